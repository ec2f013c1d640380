/*
 * Static helpers that turn chain data into what the UI shows. A null chain resolves to the chain
 * currently selected in ParticleNetwork, native currencies get icon URLs, chains are looked up by
 * id, and a wallet's icon is found among the registered connect adapters. CHAIN_ORDER sorts chain
 * lists through compareChains. Lookups fall back to Ethereum or an Ethereum drawable when nothing
 * matches, except getChainInfoById, which throws.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.alvalix.common.IConnectAdapter;
import com.alvalix.common.IParticleConnectAdapter;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.MobileWCWalletName;
import com.zendetor.connect.ParticleConnect;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import network.particle.chains.ChainInfo;

public abstract class ChainInfoKt {
    /**
     * Comparator form of compareChains, so lists of ChainInfo can be sorted with it directly.
     */
    public static final Comparator CHAIN_ORDER = (Comparator<ChainInfo>) ChainInfoKt::compareChains;

    public static final String getChainIcon(ChainInfo chainInfo) {
        // A null argument means the chain currently selected in ParticleNetwork.
        ChainInfo chainInfo2 = chainInfo == null ? ParticleNetwork.INSTANCE.getChainInfo() : chainInfo;
        return chainInfo2.getIcon();
    }

    public static final String getNativeChainIcon(ChainInfo chainInfo) {
        if (chainInfo == null) {
            chainInfo = ParticleNetwork.INSTANCE.getChainInfo();
        }
        Intrinsics.checkNotNullParameter(chainInfo, "<this>");
        String symbol = chainInfo.getNativeCurrency().getSymbol();
        // The symbol's hash is compared first and equals then confirms the match, so a colliding
        // hash cannot pick the wrong icon; ETH and BNB reuse the icons of the Ethereum and BNB
        // Chain entries, and BTC uses a fixed image URL.
        int hashCode = symbol.hashCode();
        if (hashCode != 65910) {
            if (hashCode != 66097) {
                if (hashCode == 68985 && symbol.equals("ETH")) {
                    return ChainInfo.Companion.getEthereum().getIcon();
                }
            } else if (symbol.equals("BTC")) {
                return "https://static.tokens.example/token-list/btc/native.png";
            }
        } else if (symbol.equals("BNB")) {
            return ChainInfo.Companion.getBNBChain().getIcon();
        }
        // Any other symbol uses the chain's own native icon when it is non-empty, and the chain
        // icon otherwise.
        String icon;
        if (!TextUtils.isEmpty(chainInfo.getNativeIcon())) {
            icon = chainInfo.getNativeIcon();
            Intrinsics.checkNotNull(icon);
        } else {
            icon = chainInfo.getIcon();
        }
        return icon;
    }

    public static final ChainInfo getChainInfo(String chainName, long j) {
        Intrinsics.checkNotNullParameter(chainName, "chainName");
        // The id and name are looked up together; an unknown pair yields Ethereum rather than
        // null.
        ChainInfo chain = ChainInfo.Companion.getChain(j, chainName);
        if (chain != null) {
            return chain;
        }
        return ChainInfo.Companion.getEthereum();
    }

    public static final ChainInfo getChainInfoById(long j) {
        // EVM chains are searched before Solana chains; if neither knows the id, a
        // RuntimeException is thrown, so callers must pass a known id.
        ChainInfo evmChain = ChainInfo.Companion.getEvmChain(j);
        if (evmChain == null) {
            evmChain = ChainInfo.Companion.getSolanaChain(j);
        }
        if (evmChain == null) {
            throw new RuntimeException("chainId " + j + " is not exist");
        }
        return evmChain;
    }

    public static final Object getWalletIcon(String walletName) {
        IConnectAdapter iConnectAdapter;
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // AuthCore always maps to the bundled particle drawable, without consulting any adapter.
        if (walletName.equals(MobileWCWalletName.AuthCore.name())) {
            return R.drawable.pn_ic_wallet_particle;
        }
        // Finds the first adapter whose name equals walletName; iConnectAdapter stays null when
        // none matches.
        Iterator<IConnectAdapter> it = ParticleConnect.getAdapters().iterator();
        while (true) {
            iConnectAdapter = null;
            if (!it.hasNext()) {
                break;
            }
            IConnectAdapter iConnectAdapter2 = it.next();
            if (Intrinsics.areEqual(iConnectAdapter2.getName(), walletName)) {
                iConnectAdapter = iConnectAdapter2;
                break;
            }
        }
        IConnectAdapter iConnectAdapter3 = iConnectAdapter;
        // A particle adapter prefers the icon configured in ParticleWalletSetting when one is set,
        // and otherwise falls through to the adapter's own icon.
        if (iConnectAdapter3 instanceof IParticleConnectAdapter) {
            ParticleWalletSetting particleWalletSetting = ParticleWalletSetting.INSTANCE;
            if (particleWalletSetting.getWalletIcon() != null) {
                String walletIcon = particleWalletSetting.getWalletIcon();
                Intrinsics.checkNotNull(walletIcon);
                return walletIcon;
            }
        }
        if (iConnectAdapter3 != null) {
            Object icon = iConnectAdapter3.getIcon();
            if (icon != null) {
                return icon;
            }
        }
        // Reached when no adapter matched or the matched one has no icon; the return type is
        // Object because results mix drawable resource ids and URL strings.
        return R.drawable.pn_ic_chain_ethereum;
    }

    // Listed chains come first in list order, the rest by name; a mainnet precedes other networks of the same chain.
    public static final int compareChains(ChainInfo chainInfo, ChainInfo chainInfo2) {
        // Worked example: Ethereum against Polygon compares index 1 with index 4, so Ethereum
        // sorts first; two unlisted chains named Zeta and alpha compare case-insensitively, so
        // alpha comes first.
        List listOf = CollectionsKt.listOf(new String[]{"Solana", "Ethereum", "BSC", "opBNB", "Polygon", "Avalanche", "Moonbeam", "Moonriver", "Heco", "Fantom", "Arbitrum", "Harmony", "Aurora", "Optimism", "KCC", "PlatON", "Tron"});
        if (listOf.contains(chainInfo.getName()) && listOf.contains(chainInfo2.getName())) {
            if (Intrinsics.areEqual(chainInfo.getName(), chainInfo2.getName())) {
                if (!Intrinsics.areEqual(chainInfo.getNetwork(), "Mainnet")) {
                    return Intrinsics.areEqual(chainInfo2.getNetwork(), "Mainnet") ? 1 : 0;
                }
            } else if (listOf.indexOf(chainInfo.getName()) > listOf.indexOf(chainInfo2.getName())) {
                return 1;
            }
        } else if (!listOf.contains(chainInfo.getName())) {
            if (listOf.contains(chainInfo2.getName())) {
                return 1;
            }
            if (!Intrinsics.areEqual(chainInfo.getName(), chainInfo2.getName())) {
                String name = chainInfo.getName();
                String name2 = chainInfo2.getName();
                Intrinsics.checkNotNullParameter(name, "<this>");
                Intrinsics.checkNotNullParameter(name2, "other");
                // Unlisted chains with different names sort case-insensitively by name.
                return name.compareToIgnoreCase(name2);
            }
            if (!Intrinsics.areEqual(chainInfo.getNetwork(), "Mainnet")) {
                // For the same unlisted chain, a non-mainnet first entry goes after a mainnet
                // second one; two non-mainnet networks are ordered by full name.
                return Intrinsics.areEqual(chainInfo2.getNetwork(), "Mainnet") ? 1 : chainInfo.getFullname().compareTo(chainInfo2.getFullname());
            }
        }
        // -1 covers every remaining case: a listed chain with the lower index, a listed chain
        // against an unlisted one, and a same-name pair whose first entry is on Mainnet.
        return -1;
    }
}
