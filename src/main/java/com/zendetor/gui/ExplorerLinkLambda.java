/*
 * Callback for a View that closes the token options dialog and builds a block-explorer URL for the
 * dialog's token on the current chain. It then logs the URL and opens it in a browser through
 * BrowserUtils.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.core.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Logger3;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class ExplorerLinkLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TokenOptionsDialogFragment fragment;

    public ExplorerLinkLambda(TokenOptionsDialogFragment tokenOptionsDialogFragment) {
        super(1);
        this.fragment = tokenOptionsDialogFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.dismissAllowingStateLoss();
        String str = this.fragment.getTokenAddress();
        // A null token address stops here with NullPointerException before any URL is built.
        Intrinsics.checkNotNull(str);
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        String string;
        // The path segment depends on the chain family; every branch starts from the chain's own
        // explorer base URL.
        if (particleNetwork.getChainInfo().isSolanaChain()) {
            StringBuilder sb = ErrorUtils.builderOf(particleNetwork.getChainInfo().getBlockExplorerUrl() + "/token/" + str);
            long chainId = particleNetwork.getChainId();
            ChainInfo.Companion companion = ChainInfo.Companion;
            // The main chain id adds no query, the testnet id adds "?cluster=testnet" and any
            // other id adds "?cluster=devnet"; so for the testnet and address abc the result is
            // base + "/token/abc?cluster=testnet".
            string = sb.append(chainId == companion.getSolana().getId() ? "" : "?cluster=".concat(particleNetwork.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet")).toString();
        } else {
            if (ChainExtKt.isTron(particleNetwork.getChainInfo())) {
                string = particleNetwork.getChainInfo().getBlockExplorerUrl() + "/#/token20/" + str;
            } else if (Intrinsics.areEqual(particleNetwork.getChainInfo().getName(), "ThunderCore")) {
                string = particleNetwork.getChainInfo().getBlockExplorerUrl() + "/address/" + str;
            } else {
                string = particleNetwork.getChainInfo().getBlockExplorerUrl() + "/token/" + str;
            }
        }
        Logger3.debug(StringUtils.combine("url = ", string));
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Uri parse = Uri.parse(string);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
        return Unit.INSTANCE;
    }
}
