/*
 * Loads a model resource for the Solana NFT detail send screen. It combines models/ with the given
 * uri through StringUtils.combine and returns whatever the fragment's loadAssetBuffer yields for
 * that path.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class NftModelUriHandler extends Lambda implements Function1 {
    public final SolWalletNftDetailSendFragment fragment;

    public NftModelUriHandler(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String uri = (String) obj;
        // A null uri throws here before any asset lookup.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return this.fragment.loadAssetBuffer(StringUtils.combine("models/", uri));
    }
}
