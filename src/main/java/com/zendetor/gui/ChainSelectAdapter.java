/*
 * Binds network entries in a chain-selection list, one pn_item_chain_change row per
 * NetWorkItemData. createBaseViewHolder supplies a data-binding holder, which convert then casts
 * to reach the row's views. convert shows a check image only for the selected entry. It sets the
 * title to the chain's full name passed through StringUtils2.replace with " Mainnet" and an empty
 * string. It loads the chain icon, with a circular placeholder, through the app's image loader.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.bridge.data.NetWorkItemData;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils2;

public final class ChainSelectAdapter extends BaseQuickAdapter {

    public ChainSelectAdapter() {
        super(R.layout.pn_item_chain_change, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The cast holds because createBaseViewHolder below makes every holder a
        // BaseDataBindingHolder.
        BaseDataBindingHolder<AbstractLabelBinding> baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        NetWorkItemData networkItem = (NetWorkItemData) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(networkItem, "item");
        AbstractLabelBinding abstractLabelBinding = baseDataBindingHolder.getDataBinding();
        // When no binding is attached, the row is left as it is.
        if (abstractLabelBinding != null) {
            // Visibility is set in both branches because rows are recycled; setting only VISIBLE
            // would leave a stale check on a reused row.
            if (networkItem.isSelected()) {
                abstractLabelBinding.imageView.setVisibility(View.VISIBLE);
            } else {
                abstractLabelBinding.imageView.setVisibility(View.GONE);
            }
            abstractLabelBinding.titleView.setText(StringUtils2.replace(networkItem.getChainInfo().getFullname(), " Mainnet", ""));
            ImageView imageView = abstractLabelBinding.iconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivChainIcon");
            String chainIcon = ChainInfoKt.getChainIcon(networkItem.getChainInfo());
            ImageLoader imageLoader2With = ImageLoaders.imageLoader(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.model = chainIcon;
            imageRequestBuilder.into(imageView);
            // The same drawable is used while loading and on error, so a failed icon looks the
            // same as one still loading.
            imageRequestBuilder.placeholder(R.drawable.pn_ic_placeholder_circle);
            imageRequestBuilder.error(R.drawable.pn_ic_placeholder_circle);
            coil.request.ImageRequest imageRequestBuild = imageRequestBuilder.build();
            ((ImageLoaderImpl) imageLoader2With).load(imageRequestBuild);
            // Applies the pending binding changes now rather than on the next frame, so a recycled
            // row does not briefly show the previous item.
            abstractLabelBinding.executePendingBindings();
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder<>(view);
    }
}
