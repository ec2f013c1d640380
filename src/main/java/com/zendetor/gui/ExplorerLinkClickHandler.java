/*
 * Click callback that opens a transaction's block explorer page in a browser for the current
 * chain. On EVM chains ExplorerUrlBuilder builds the URL. Otherwise it is built from the Solana
 * explorer base URL, the Tx query segment and the signature, with a cluster query added when the
 * chain id is not Solana mainnet. The fragment supplies the activity the browser is launched from.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.utils.QueryEvmType;
import com.zendetor.gui.utils.QueryType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringBuilderUtils;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class ExplorerLinkClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Transaction signature placed at the end of the explorer path.
     */
    public final String signature;
    public final TransactionSubmittedDialog fragment;

    public ExplorerLinkClickHandler(String str, TransactionSubmittedDialog transactionSubmittedDialog) {
        super(1);
        this.signature = str;
        this.fragment = transactionSubmittedDialog;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str;
        // The argument is cast to View, so a non-View throws ClassCastException and a null fails
        // the check.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (ParticleNetwork.isEvmChain()) {
            QueryEvmType queryEvmType = QueryEvmType.Tx;
            String str2 = this.signature;
            Intrinsics.checkNotNullExpressionValue(str2, "$signature");
            str = ExplorerUrlBuilder.buildExplorerUrl(queryEvmType, str2);
        } else {
            QueryType queryType = QueryType.Tx;
            String str3 = this.signature;
            Intrinsics.checkNotNullExpressionValue(str3, "$signature");
            Intrinsics.checkNotNullParameter(queryType, "queryType");
            ChainInfo.Companion companion = ChainInfo.Companion;
            StringBuilder sb2 = StringBuilderUtils.newBuilder(companion.getSolana().getBlockExplorerUrl() + "/"
                    + queryType.getValue() + "/" + str3);
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            String str4 = "";
            // Example: mainnet adds nothing and the solanaTestnet id gives "?cluster=testnet". Any
            // other id falls to "?cluster=devnet".
            if (particleNetwork.getChainId() != companion.getSolana().getId()) {
                if (particleNetwork.getChainId() == companion.getSolanaTestnet().getId()) {
                    str4 = "?cluster=".concat("testnet");
                } else {
                    str4 = "?cluster=".concat("devnet");
                }
            }
            sb2.append(str4);
            str = sb2.toString();
        }
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click must arrive while the dialog is attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
        return Unit.INSTANCE;
    }
}
