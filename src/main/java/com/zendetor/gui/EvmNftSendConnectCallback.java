/*
 * Handles the outcome of a wallet connection started from the EVM NFT send fragment. Both outcomes
 * first close the fragment's connect QR bottom sheet if one is showing. On success it compares the
 * connected account's public address with the current wallet's resolved address. A mismatch shows
 * an error toast, and a match refreshes the send button state.
 */
package com.zendetor.gui;

import com.alvalix.common.ConnectCallback;
import com.alvalix.common.model.Account;
import com.alvalix.common.model.ConnectError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils2;

public final class EvmNftSendConnectCallback implements ConnectCallback {
    public final EvmWalletNftDetailSendFragment fragment;

    public EvmNftSendConnectCallback(EvmWalletNftDetailSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConnected(Account account) {
        BottomSheetDialogFragment qrFragment = this.fragment.getWalletConnectQrFragment();
        if (qrFragment != null) {
            // dismissAllowingStateLoss does not throw if the result arrives after the fragment's
            // state has been saved.
            qrFragment.dismissAllowingStateLoss();
        }

        String publicAddress = account.getPublicAddress();
        ParticleWallet wallet = ParticleWallet.INSTANCE;
        WalletInfo walletInfo = wallet.getWallet$particle_wallet_release();
        // A current wallet is required, and a null one fails here.
        Intrinsics.checkNotNull(walletInfo);
        if (!StringUtils2.equals(publicAddress, WalletInfoKt.resolveAddress(walletInfo), true)) {
            ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
            String message = this.fragment.requireContext().getString(R.string.pn_connect_address_error);
            toastyUtil.showError(message);
        } else {
            // The send button is refreshed only when the addresses match; a mismatch leaves it as
            // it was.
            this.fragment.updateSendButtonState();
        }
    }

    @Override
    public final void onError(ConnectError error) {
        // The error is not shown to the user; the QR sheet is only closed.
        BottomSheetDialogFragment qrFragment = this.fragment.getWalletConnectQrFragment();
        if (qrFragment != null) {
            qrFragment.dismissAllowingStateLoss();
        }

    }
}
