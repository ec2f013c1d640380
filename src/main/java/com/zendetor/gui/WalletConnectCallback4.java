/*
 * Wallet-connect tab callback that checks, on connection, the connected account's public address
 * against the current wallet's resolved address and shows an error toast when they differ. It
 * takes the message from the application context held by the network singleton. It does nothing on
 * a match or on a connection error.
 */
package com.zendetor.gui;

import com.alvalix.common.model.Account;
import com.alvalix.common.model.ConnectError;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils2;

public final class WalletConnectCallback4 implements WallectConnectTabCallback {
    @Override
    public final void onConnect(Account account, String wallectName) {
        String publicAddress = account.getPublicAddress();
        ParticleWallet wallet = ParticleWallet.INSTANCE;
        WalletInfo walletInfo = wallet.getWallet$particle_wallet_release();
        // A current wallet is required, and a null one fails here.
        Intrinsics.checkNotNull(walletInfo);
        if (!StringUtils2.equals(publicAddress, WalletInfoKt.resolveAddress(walletInfo), true)) {
            ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
            // The application context is used because this callback has no screen of its own.
            String message =ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_connect_address_error);
            toastyUtil.showError(message);
        }

    }

    @Override
    public final void onConnectError(ConnectError error) {
    }
}
