/*
 * List adapter for wallet-connect adapters. Each row is inflated from a fixed layout and wrapped
 * in a data-binding holder. convert then fills the row with the item's icon, loaded through Coil
 * with a 12 dp transformation and an empty-icon placeholder, and with the item's name.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.DensityUtil;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.ImageTransformations;
import kotlin.jvm.internal.Intrinsics;
import com.wallet.connect.adapter.BaseWalletConnectAdapter;

public final class SecondaryWalletAdapter extends BaseQuickAdapter<BaseWalletConnectAdapter, BaseDataBindingHolder<? extends IconLabelBinding>> {

    @Override
    public final BaseDataBindingHolder<? extends IconLabelBinding> createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder<>(view);
    }

    public SecondaryWalletAdapter() {
        super(R.layout.pn_item_secondory_wallet_adapter);
    }

    @Override
    public final void convert(BaseDataBindingHolder<? extends IconLabelBinding> baseDataBindingHolder, BaseWalletConnectAdapter baseWalletConnectAdapter) {
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(baseWalletConnectAdapter, "item");
        IconLabelBinding iconLabelBinding = (IconLabelBinding) baseDataBindingHolder.getDataBinding();
        // A row view that has no binding is left unchanged.
        if (iconLabelBinding != null) {
            ImageView imageView = iconLabelBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
            coil.ImageLoader imageLoader = ImageLoaders.with(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.url = baseWalletConnectAdapter.getIcon();
            builder.into(imageView);
            // Placeholder and error use the same drawable, so a missing or failing icon URL shows
            // the same empty icon as while loading.
            builder.placeholder(R.drawable.pn_fav_empty);
            builder.error(R.drawable.pn_fav_empty);
            // DensityUtil.dp converts 12 dp to pixels before the value reaches the transformation,
            // so the result scales with screen density.
            builder.transformations = ImageTransformations.combine(ArrayUtils.asList(new Transformation[]{new ImageTransformation(DensityUtil.dp(12.0f))}));
            coil.request.ImageRequest request = builder.build();
            ((ImageLoaderImpl) imageLoader).load(request);
            iconLabelBinding.label.setText(baseWalletConnectAdapter.getName());
        }
    }
}
