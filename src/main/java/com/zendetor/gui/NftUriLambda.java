/*
 * Turns a model URI into the bytes of an asset under "models/" by calling the NFT detail
 * fragment's readAssetBuffer.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class NftUriLambda extends Lambda implements Function1 {

    public final EvmWalletNftDetailFragment fragment;

    public NftUriLambda(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "uri");
        // For "a.glb" the asset path read is "models/a.glb"; a null uri fails the check above
        // first.
        return this.fragment.readAssetBuffer(StringUtils.combine("models/", str));
    }
}
