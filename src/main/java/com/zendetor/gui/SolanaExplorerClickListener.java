/*
 * Click callback that opens the block explorer page for an NFT's mint account on Solana, choosing
 * the cluster from the chain the app is on. The URL is built from the Solana chain's explorer URL,
 * the account query type and the mint. It is then loaded through BrowserUtils in the fragment's
 * activity.
 */
package com.zendetor.gui;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import com.zendetor.gui.utils.QueryType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import network.particle.chains.ChainInfo;

public final class SolanaExplorerClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailFragment fragment;

    public SolanaExplorerClickListener(SolWalletNftDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        FragmentActivity activity = this.fragment.requireActivity();
        QueryType queryType = QueryType.Account;
        NftDetailParams nftDetailParams = this.fragment.nftDetailParams;
        // Throws UninitializedPropertyAccessException when the fragment's params were never set.
        if (nftDetailParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
            throw null;
        }
        String mint = nftDetailParams.getMint();
        ChainInfo.Companion companion = ChainInfo.Companion;
        StringBuilder append = new StringBuilder().append(companion.getSolana().getBlockExplorerUrl()).append("/").append(queryType.getValue()).append("/").append(mint);
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Mainnet adds no query. The testnet id adds ?cluster=testnet, and any other chain id adds
        // ?cluster=devnet. For example, on testnet with mint M, the URL ends in
        // /M?cluster=testnet.
        StringBuilder append2 = append.append(particleNetwork.getChainId() == companion.getSolana().getId() ? "" : "?cluster=" + (particleNetwork.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet"));
        Uri parse = Uri.parse(append2.toString());
        browserUtils.loadURI(activity, parse);
        return Unit.INSTANCE;
    }
}
