/*
 * Handles the send button on the EVM NFT detail screen. When sending is enabled, it hands off to
 * the fragment's own send flow. Otherwise it starts connecting the current wallet through its
 * connect adapter. For a WalletConnect adapter, it also shows a QR dialog built from the adapter's
 * QR code URI and keeps a reference to that dialog in the fragment.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.wallet.connect.adapter.WalletConnectAdapter;

public final class NftSendClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public NftSendClickHandler(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment = this.fragment;
        if (evmWalletNftDetailSendFragment.getSendEnabled()) {
            evmWalletNftDetailSendFragment.onSendClicked();
        } else {
            WalletUtils walletUtils = WalletUtils.INSTANCE;
            WalletInfo walletInfo = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
            // Both the current wallet and its adapter must exist here; if either is null, a
            // NullPointerException is thrown.
            Intrinsics.checkNotNull(walletInfo);
            IConnectAdapter connectAdapter = walletUtils.getConnectAdapter(walletInfo);
            Intrinsics.checkNotNull(connectAdapter);
            // The outcome of connecting arrives later through an EvmNftSendConnectCallback bound
            // to the same fragment.
            connectAdapter.connect(null, new EvmNftSendConnectCallback(this.fragment));
            if (connectAdapter instanceof WalletConnectAdapter) {
                // The URI is read only after connect has been started, and the dialog goes into
                // the child fragment manager so it belongs to this fragment.
                String qrCodeUri = ((WalletConnectAdapter) connectAdapter).qrCodeUri();
                EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment2 = this.fragment;
                WalletConnectQRFragment.Companion companion = WalletConnectQRFragment.Companion;
                FragmentManager childFragmentManager = evmWalletNftDetailSendFragment2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                Intrinsics.checkNotNull(qrCodeUri);
                evmWalletNftDetailSendFragment2.setWalletConnectQrFragment(companion.show(childFragmentManager, qrCodeUri));
            }
        }
        return Unit.INSTANCE;
    }
}
