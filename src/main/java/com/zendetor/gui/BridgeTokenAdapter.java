/*
 * List adapter that binds one bridge token row per TokenInfoJoinSplTokenRates item: the resolved
 * symbol as title, the formatted amount as subtitle, and an icon loaded with the Coil image
 * loader. Native tokens take the icon of the chain found by their chain id, and other tokens take
 * the joined row's logo URI. Both paths build the same kind of request with one transformation and
 * a circle placeholder. View holders are data-binding holders, so convert reads the binding from
 * the holder created in createBaseViewHolder.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.core.ArrayConversions;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.ListConversions;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.TransformationFactory;

public final class BridgeTokenAdapter extends BaseQuickAdapter {
    public BridgeTokenAdapter() {
        // One row layout for every item, and the adapter starts with no data list.
        super(R.layout.pn_item_bridge_choice_token, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) obj;
        RuntimeChecks.checkParameter(baseDataBindingHolder, "holder");
        RuntimeChecks.checkParameter(tokenInfoJoinSplTokenRates, "item");
        ImageTwoTextBinding imageTwoTextBinding = (ImageTwoTextBinding) baseDataBindingHolder.getDataBinding();
        // A holder whose view has no data binding gets nothing bound, leaving the row as inflated.
        if (imageTwoTextBinding != null) {
            TokenInfo tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
            imageTwoTextBinding.titleView.setText(TokenUtils.resolveTokenSymbol(tokenInfo));
            // The only difference between the branches is the image source: chain icon for native
            // tokens, logo URI for the rest.
            if (tokenInfo.isNative()) {
                ImageView imageView = imageTwoTextBinding.iconView;
                RuntimeChecks.checkExpression(imageView, "ivIcon");
                String nativeChainIcon = ChainInfoKt.getNativeChainIcon(ChainInfoKt.getChainInfoById(tokenInfo.getChainId()));
                ImageLoader loader = ImageLoaders.get(imageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.data = nativeChainIcon;
                // The single transformation is built from the request builder and the target view,
                // then wrapped into a list for the builder's transformations field.
                imageRequestBuilder.transformations = ListConversions.toList(ArrayConversions.toList(new ImageTransformation[]{TransformationFactory.create(imageRequestBuilder, imageView)}));
                imageRequestBuilder.placeholder(R.drawable.pn_ic_placeholder_circle);
                // loadIcon receives the finished builder, a default token drawable and the loader
                // obtained for the view's context.
                ImageLoadHelper.loadIcon(imageRequestBuilder, R.drawable.pn_ic_token_normal, loader);
            } else {
                ImageView imageView2 = imageTwoTextBinding.iconView;
                RuntimeChecks.checkExpression(imageView2, "ivIcon");
                String logoURI = tokenInfoJoinSplTokenRates.getLogoURI();
                ImageLoader loader2 = ImageLoaders.get(imageView2.getContext());
                ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(imageView2.getContext());
                imageRequestBuilder2.data = logoURI;
                imageRequestBuilder2.transformations = ListConversions.toList(ArrayConversions.toList(new ImageTransformation[]{TransformationFactory.create(imageRequestBuilder2, imageView2)}));
                imageRequestBuilder2.placeholder(R.drawable.pn_ic_placeholder_circle);
                ImageLoadHelper.loadIcon(imageRequestBuilder2, R.drawable.pn_ic_token_normal, loader2);
            }
            // Set after either icon branch, so every bound row shows the token's formatted amount.
            imageTwoTextBinding.subtitleView.setText(TokenUtils.formatTokenAmount(tokenInfo));
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        RuntimeChecks.checkParameter(view, "view");
        // Returning a BaseDataBindingHolder is what lets convert cast the holder and call
        // getDataBinding.
        return new BaseDataBindingHolder(view);
    }
}
