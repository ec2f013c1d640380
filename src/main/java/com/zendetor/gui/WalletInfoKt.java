/*
 * Helpers for wallet records. resolveAddress finds the connect adapter whose name matches the
 * record's wallet name and returns the address to show. isParticleWallet tells whether the record
 * belongs to the Particle or AuthCore wallet.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.alvalix.common.IParticleConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.ChainType;
import com.zendetor.base.model.MobileWCWalletName;
import com.zendetor.base.model.UserInfo;
import com.zendetor.base.model.Wallet;
import com.zendetor.connect.ParticleConnect;
import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public abstract class WalletInfoKt {
    public static final String resolveAddress(WalletInfo walletInfo) {
        String address;
        Wallet wallet;
        Wallet wallet2;
        Intrinsics.checkNotNullParameter(walletInfo, "<this>");
        // Only the first adapter with a matching name is used; if none matches,
        // NoSuchElementException is thrown, so the record's wallet must have a registered adapter.
        for (IConnectAdapter iConnectAdapter : ParticleConnect.getAdapters()) {
            if (!Intrinsics.areEqual(iConnectAdapter.getName(), walletInfo.getWalletName())) {
                continue;
            }
            // For a particle adapter, the address comes from the user's EVM or Solana wallet,
            // chosen by whether the current chain is EVM; a missing user, wallet or address yields
            // "".
            if (iConnectAdapter instanceof IParticleConnectAdapter) {
                String str = null;
                if (ParticleNetwork.isEvmChain()) {
                    UserInfo userInfo = ((IParticleConnectAdapter) iConnectAdapter).getUserInfo();
                    if (userInfo == null || (wallet2 = userInfo.getWallet(ChainType.EVM)) == null || (str = wallet2.getPublicAddress()) == null) {
                        address = "";
                    } else {
                        address = str;
                    }
                } else {
                    UserInfo userInfo2 = ((IParticleConnectAdapter) iConnectAdapter).getUserInfo();
                    if (userInfo2 == null || (wallet = userInfo2.getWallet(ChainType.Solana)) == null || (str = wallet.getPublicAddress()) == null) {
                        address = "";
                    } else {
                        address = str;
                    }
                }
            } else {
                // Other adapters use the address stored in the record.
                address = walletInfo.getAddress();
            }
            return address;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final boolean isParticleWallet(WalletInfo walletInfo) {
        // A null record yields false, because both comparisons then compare null with a non-null
        // enum name.
        return Intrinsics.areEqual(walletInfo != null ? walletInfo.getWalletName() : null, MobileWCWalletName.Particle.name()) || Intrinsics.areEqual(walletInfo != null ? walletInfo.getWalletName() : null, MobileWCWalletName.AuthCore.name());
    }
}
