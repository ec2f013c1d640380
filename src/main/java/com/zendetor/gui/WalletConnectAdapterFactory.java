/*
 * Resolves the connect adapter for a wallet by passing the wallet's stored WalletInfo to
 * WalletUtils.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;

import java.util.Objects;

public abstract class WalletConnectAdapterFactory {
    public static IConnectAdapter connectAdapterFor(ParticleWallet particleWallet, WalletUtils walletUtils) {
        WalletInfo walletInfo = particleWallet.getWallet$particle_wallet_release();
        // A wallet without WalletInfo throws NullPointerException instead of reaching
        // getConnectAdapter.
        Objects.requireNonNull(walletInfo);
        return walletUtils.getConnectAdapter(walletInfo);
    }
}
