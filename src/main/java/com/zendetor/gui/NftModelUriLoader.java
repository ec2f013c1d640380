/*
 * Turns a model uri string into asset data for SolWalletNftDetailFragment: the uri is combined
 * with the "models/" prefix and read through the fragment's readAssetBuffer, whose result is
 * returned unchanged. A null uri is rejected before any read.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class NftModelUriLoader extends Lambda implements Function1 {
    public final SolWalletNftDetailFragment fragment;

    public NftModelUriLoader(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    @Override // com.zendetor.core.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "uri");
        SolWalletNftDetailFragment solWalletNftDetailFragment = this.fragment;
        return solWalletNftDetailFragment.readAssetBuffer(StringUtils.combine("models/", str));
    }
}
