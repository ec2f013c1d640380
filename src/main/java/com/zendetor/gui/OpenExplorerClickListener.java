/*
 * Click callback on the EVM NFT detail screen that builds a web address for the NFT and opens it
 * through BrowserUtils. It reads the mint and token id from the fragment's nftDetailParams. It
 * then picks a URL pattern from the current chain in ParticleNetwork. Solana and Tron use block
 * explorer token pages. BNB Chain, Ethereum and Polygon use an external NFT asset page. Any other
 * chain uses the explorer token page with the token id as a query parameter.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import com.zendetor.core.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class OpenExplorerClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailFragment fragment;

    public OpenExplorerClickListener(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        NftDetailParams nftDetailParams = this.fragment.nftDetailParams;
        // nftDetailParams must be initialized before the click; it is read twice, and either read
        // throws if it is null.
        if (nftDetailParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
            throw null;
        }
        String mint = nftDetailParams.getMint();
        NftDetailParams nftDetailParams2 = this.fragment.nftDetailParams;
        if (nftDetailParams2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
            throw null;
        }
        String tokenId = nftDetailParams2.getTokenId();
        // tokenId must be non-null even on chains whose URL never uses it; otherwise this throws
        // NullPointerException.
        Intrinsics.checkNotNull(tokenId);
        String mint2 = mint;
        Intrinsics.checkNotNullParameter(mint2, "tokenAddress");
        String uri;
        String blockExplorerUrl = ParticleNetwork.INSTANCE.getChainInfo().getBlockExplorerUrl();
        // On Solana chains the mainnet id gets no suffix, the testnet id gets ?cluster=testnet,
        // and any other Solana id falls back to ?cluster=devnet.
        if (ParticleNetwork.INSTANCE.getChainInfo().isSolanaChain()) {
            StringBuilder sb = new StringBuilder(ErrorUtils.joinParts(blockExplorerUrl, "/token/", mint2));
            sb.append(ParticleNetwork.INSTANCE.getChainId() == ChainInfo.Companion.getSolana().getId() ? "" : "?cluster=".concat(ParticleNetwork.INSTANCE.getChainId() == ChainInfo.Companion.getSolanaTestnet().getId() ? "testnet" : "devnet"));
            uri = sb.toString();
        } else if (ChainExtKt.isTron(ParticleNetwork.INSTANCE.getChainInfo())) {
            uri = ErrorUtils.joinParts(blockExplorerUrl, "/#/token20/", mint2);
        } else {
            // Chains are matched by comparing whole ChainInfo objects. For example, with mint
            // 0xabc and token 7, Ethereum or Polygon yields an asset path ending in the chain's
            // getName() value then /0xabc/7, while an unlisted chain yields the explorer URL plus
            // /token/0xabc?a=7.
            uri = Intrinsics.areEqual(ParticleNetwork.INSTANCE.getChainInfo(), ChainInfo.Companion.getBNBChain()) ? "https://nft.footprint.network/nft/asset/BNB%20Chain/" + mint2 + '/' + tokenId : (Intrinsics.areEqual(ParticleNetwork.INSTANCE.getChainInfo(), ChainInfo.Companion.getEthereum()) || Intrinsics.areEqual(ParticleNetwork.INSTANCE.getChainInfo(), ChainInfo.Companion.getPolygon())) ? "https://nft.footprint.network/nft/asset/" + ParticleNetwork.INSTANCE.getChainInfo().getName() + '/' + mint2 + '/' + tokenId : blockExplorerUrl + "/token/" + mint2 + "?a=" + tokenId;
        }
        // The string is parsed without any encoding, so mint and tokenId appear in the address
        // exactly as given.
        Uri parse = Uri.parse(uri);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
        return Unit.INSTANCE;
    }
}
