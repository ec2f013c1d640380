/*
 * Click handler on the Solana token transaction detail screen that opens the transaction in a
 * block explorer. It builds the link from the Solana explorer base, the Tx query segment and the
 * transaction signature. It then adds a cluster parameter unless the current chain is Solana
 * mainnet, and hands the parsed URI to the browser helper.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity;
import com.zendetor.gui.utils.QueryType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringBuilders;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class TokenTransExplorerClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenTransDetailActivity activity;

    public TokenTransExplorerClickHandler(WalletTokenTransDetailActivity walletTokenTransDetailActivity) {
        super(1);
        this.activity = walletTokenTransDetailActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        WalletTokenTransDetailActivity walletTokenTransDetailActivity = this.activity;
        QueryType queryType = QueryType.Tx;
        TransInfo transInfo = walletTokenTransDetailActivity.transInfo;
        // transInfo must be set before the click; if it is null, an uninitialized-property error
        // is thrown instead of opening a link.
        if (transInfo != null) {
            String signature = transInfo.getSignature();
            Intrinsics.checkNotNullParameter(queryType, "queryType");
            Intrinsics.checkNotNullParameter(signature, "address");
            ChainInfo.Companion companion = ChainInfo.Companion;
            // With explorer base B, the value V of QueryType.Tx and signature S, the link so far
            // is B/V/S.
            StringBuilder append = StringBuilders.newBuilder(companion.getSolana().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + signature);
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            // Mainnet links carry no cluster parameter; other Solana networks select testnet or devnet.
            String sb = append.append(particleNetwork.getChainId() == companion.getSolana().getId() ? "" : "?cluster=".concat(particleNetwork.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet")).toString();
            // Example: with the testnet chain selected the URI is B/V/S?cluster=testnet. Any chain
            // id that is neither Solana mainnet nor Solana testnet, even a non-Solana one, gets
            // devnet.
            Uri parse = Uri.parse(sb);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            // The activity is passed as the context used to open the browser.
            browserUtils.loadURI(walletTokenTransDetailActivity, parse);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("transInfo");
            throw null;
        }
    }
}
