/*
 * Function that maps a URI string to the bytes of an asset under the models/ folder, read through
 * the held EVM send fragment.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
public final class NftUriLoader extends Lambda implements Function1 {

    public final EvmWalletNftDetailSendFragment this$0;

    public NftUriLoader(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.this$0 = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "uri");
        // StringUtils.combine joins the "models/" prefix with the URI to form the asset path
        // passed to readAssetBytes.
        String path = StringUtils.combine("models/", str);
        return this.this$0.readAssetBytes(path);
    }
}
