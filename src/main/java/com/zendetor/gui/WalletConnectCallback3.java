/*
 * Connection callback that checks the connected account against the current wallet. A public
 * address that differs from the wallet's resolved address shows an error toast, and a connection
 * error shows its message as a toast. A matching address produces no feedback.
 */
package com.zendetor.gui;

import com.alvalix.common.ConnectCallback;
import com.alvalix.common.model.Account;
import com.alvalix.common.model.ConnectError;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.StringComparisons;

public final class WalletConnectCallback3 implements ConnectCallback {
    public WalletConnectCallback3() {
    }

    @Override
    public final void onConnected(Account account) {
        RuntimeChecks.checkParameter(account, "account");
        String publicAddress = account.getPublicAddress();
        WalletInfo walletInfo = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
        // A current wallet must exist when this runs; checkNotNull rejects a null one.
        RuntimeChecks.checkNotNull(walletInfo);
        // The wallet's own address comes from resolveAddress, and only a mismatch reaches the
        // error toast.
        if (!StringComparisons.isEqual(publicAddress, WalletInfoKt.resolveAddress(walletInfo), true)) {
            ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
            String string = ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_connect_address_error);
            RuntimeChecks.checkExpression(string, "getString(...)");
            toastyUtil.showError(string);
        }
    }

    @Override
    public final void onError(ConnectError connectError) {
        RuntimeChecks.checkParameter(connectError, "error");
        ToastyUtil.INSTANCE.showError(connectError.getMessage());
    }
}
