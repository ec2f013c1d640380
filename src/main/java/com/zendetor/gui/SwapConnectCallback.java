/*
 * Handles the outcome of a wallet connection started from the swap screen. Both outcomes first
 * dismiss the screen's QR bottom sheet if one is showing. On success, the connected public address
 * is compared with the current wallet's address: a match shows the approve button, and a mismatch
 * shows an error toast and returns. On failure, the error's message is shown as a toast.
 */
package com.zendetor.gui;

import com.alvalix.common.ConnectCallback;
import com.alvalix.common.model.Account;
import com.alvalix.common.model.ConnectError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils2;

import org.jetbrains.annotations.NotNull;

public final class SwapConnectCallback implements ConnectCallback {

    @NotNull
    public final SwapActivity activity;

    public SwapConnectCallback(@NotNull SwapActivity swapActivity) {
        this.activity = swapActivity;
    }

    @Override
    public final void onConnected(@NotNull Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        BottomSheetDialogFragment bottomSheetDialogFragment = this.activity.getQrFragment();
        if (bottomSheetDialogFragment != null) {
            // dismissAllowingStateLoss closes the sheet even after the activity has saved its
            // state, where a plain dismiss would throw.
            bottomSheetDialogFragment.dismissAllowingStateLoss();
        }
        String publicAddress = account.getPublicAddress();
        ParticleWallet particleWallet = ParticleWallet.INSTANCE;
        WalletInfo walletInfo = particleWallet.getWallet$particle_wallet_release();
        // Throws if no wallet is set, so this path needs a loaded wallet.
        Intrinsics.checkNotNull(walletInfo);
        // the connected account must be the wallet currently in use
        if (!StringUtils2.equals(publicAddress, walletInfo.getAddress(), true)) {
            ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            // The message text comes from the library's stored context, not from the activity.
            String string = particleNetwork.getContext().getString(R.string.pn_connect_address_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            toastyUtil.showError(string);
            return;
        }
        this.activity.showApproveButton();
    }

    @Override
    public final void onError(@NotNull ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        BottomSheetDialogFragment bottomSheetDialogFragment = this.activity.getQrFragment();
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismissAllowingStateLoss();
        }
        ToastyUtil.INSTANCE.showError(connectError.getMessage());
    }
}
