/*
 * List adapter for popular DApp entries. It fills each row of pn_item_popular_dapp with the item's
 * title and loads the item's logo into the icon view. Each convert call builds a new image request
 * with the logo as source and the icon as target, then submits it through the loader for that
 * view's context.
 */
package com.zendetor.gui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.api.data.DAppsItem;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaderProvider;
import com.zendetor.core.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DAppsAdapter extends BaseQuickAdapter<DAppsItem, BaseViewHolder> {
    public DAppsAdapter(ArrayList<DAppsItem> arrayList) {
        super(R.layout.pn_item_popular_dapp, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, DAppsItem dAppsItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(dAppsItem, "item");
        baseViewHolder.setText(R.id.tvName, dAppsItem.getTitle());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivIcon);
        String logo = dAppsItem.getLogo();
        ImageLoader imageLoader2 = ImageLoaderProvider.with(imageView.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
        imageRequestBuilder.source = logo;
        // The target is set before build so the built request carries it. The loader returned by
        // the provider must be an ImageLoaderImpl for the cast on the next line to succeed.
        imageRequestBuilder.into(imageView);
        ((ImageLoaderImpl) imageLoader2).load(imageRequestBuilder.build());
    }
}
