/*
 * Renders one bridge-supported token per row. Each row shows a title, an icon and a formatted
 * amount. The title and icon depend on whether the token address is the EVM native address. Coil
 * builds the icon request with one transformation and a circular placeholder.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.base.ChainExtKt;
import com.zendetor.base.utils.ChainUtils;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.CollectionJoiner;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformations;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeTokenAdapter2 extends BaseQuickAdapter<BridgeSupportedToken, BaseDataBindingHolder<ImageTwoTextBinding>> {
    public BridgeTokenAdapter2() {
        // Null means the adapter starts with no items; data arrives later through the base
        // adapter's setters.
        super(R.layout.pn_item_bridge_choice_token, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseDataBindingHolder<ImageTwoTextBinding> baseDataBindingHolder, BridgeSupportedToken bridgeSupportedToken) {
        String str;
        BaseDataBindingHolder<ImageTwoTextBinding> baseDataBindingHolder2 = baseDataBindingHolder;
        BridgeSupportedToken bridgeSupportedToken2 = bridgeSupportedToken;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder2, "holder");
        Intrinsics.checkNotNullParameter(bridgeSupportedToken2, "item");
        ImageTwoTextBinding binding = baseDataBindingHolder2.getDataBinding();
        // The holder may return no binding; the row is then left as it is.
        if (binding != null) {
            TextView textView = binding.titleView;
            // Title precedence: a non-empty symbol wins. With no symbol, the native address uses
            // the chain's native currency symbol, and any other address is shortened by
            // abbreviateAddressSafe. For example, an empty symbol on a token contract gives an
            // abbreviated address.
            if (!TextUtils.isEmpty(bridgeSupportedToken2.getSymbol())) {
                str = bridgeSupportedToken2.getSymbol();
            } else {
                Intrinsics.checkNotNullParameter(bridgeSupportedToken2.getAddress(), "<this>");
                if (ChainExtKt.isEvmNativeAddress(bridgeSupportedToken2.getAddress())) {
                    // The chain info is looked up by the token's chainId, so an unknown id depends
                    // on how ChainUtils handles it.
                    str = ChainUtils.INSTANCE.getChainInfo(bridgeSupportedToken2.getChainId()).getNativeCurrency().getSymbol();
                } else {
                    str = TokenAmountFormatter.abbreviateAddressSafe(bridgeSupportedToken2.getAddress());
                }
            }
            textView.setText(str);
            String address = bridgeSupportedToken2.getAddress();
            Intrinsics.checkNotNullParameter(address, "<this>");
            // The same native-address test picks the icon source: the chain's native icon or the
            // token's own logoURI.
            if (ChainExtKt.isEvmNativeAddress(address)) {
                ImageView appCompatImageView = binding.iconView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivIcon");
                String nativeChainIcon = ChainInfoKt.getNativeChainIcon(ChainInfoKt.getChainInfoById(bridgeSupportedToken2.getChainId()));
                ImageLoader q = ImageLoaders.imageLoader(appCompatImageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(appCompatImageView.getContext());
                imageRequestBuilder.data = nativeChainIcon;
                // Exactly one transformation is applied, built from the request and the target
                // view by CollectionJoiner.transformationFor.
                imageRequestBuilder.transformations = ImageTransformations.fromList(ArrayUtils.toList(new Transformation[]{CollectionJoiner.transformationFor(imageRequestBuilder, appCompatImageView)}));
                // Shown while the image loads.
                imageRequestBuilder.placeholder(R.drawable.pn_ic_placeholder_circle);
                // Starts the load on the given loader; pn_ic_token_normal is the second drawable
                // handed to the helper.
                ImageLoadHelper.loadIcon(imageRequestBuilder, R.drawable.pn_ic_token_normal, q);
            } else {
                ImageView appCompatImageView2 = binding.iconView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivIcon");
                // The logo URI is used exactly as received.
                String logoURI = bridgeSupportedToken2.getLogoURI();
                ImageLoader q2 = ImageLoaders.imageLoader(appCompatImageView2.getContext());
                ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(appCompatImageView2.getContext());
                imageRequestBuilder2.data = logoURI;
                imageRequestBuilder2.transformations = ImageTransformations.fromList(ArrayUtils.toList(new Transformation[]{CollectionJoiner.transformationFor(imageRequestBuilder2, appCompatImageView2)}));
                imageRequestBuilder2.placeholder(R.drawable.pn_ic_placeholder_circle);
                ImageLoadHelper.loadIcon(imageRequestBuilder2, R.drawable.pn_ic_token_normal, q2);
            }
            // The subtitle comes from the raw amount and the token's decimals, which are passed in
            // two argument positions along with two empty strings.
            binding.subtitleView.setText(TokenAmountFormatter2.formatAmount(bridgeSupportedToken2.getAmount(), bridgeSupportedToken2.getDecimals(), "", "", bridgeSupportedToken2.getDecimals()));
        }
    }
}
