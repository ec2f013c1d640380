/*
 * List adapter that fills one data-bound row for each smart-account item. For each row it loads
 * the provider's icon through the Coil image loader and sets the provider's display name. It shows
 * the arrow only on the selected item and enables or disables the row based on whether it can be
 * selected.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.base.ext.ViewExtKt;
import com.zendetor.base.utils.ResUtils;
import com.zendetor.gui.ui.setting.experimental.adapter.SmartAccountItem;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.CollectionJoiner;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaderProvider;
import com.zendetor.core.ImageRequestBuilder;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformations;

import java.util.Locale;

public final class SmartAccountAdapter extends BaseQuickAdapter {
    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        // Returns a data-binding holder so convert can get the row's binding; convert casts the
        // holder to this type.
        return new BaseDataBindingHolder(view);
    }

    public SmartAccountAdapter() {
        // null starts the adapter with no items.
        super(R.layout.pn_item_smart_account, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        SmartAccountItem accountItem = (SmartAccountItem) item;

        WalletItemBinding4 binding = (WalletItemBinding4) dataBindingHolder.getDataBinding();

        // getDataBinding gives null when the row view has no binding, and then the row is left as
        // it is.
        if (binding != null) {
            ImageView ivIcon = binding.ivIcon;
            ResUtils resUtils = ResUtils.INSTANCE;
            // Locale.ROOT keeps lowercasing the same in every device language. For an API name
            // "ABC", the icon key becomes "pn_ic_abc".
            String apiName = accountItem.getIaaService().getIAAProvider().getApiName().toLowerCase(Locale.ROOT);
            Integer iconId = resUtils.getChainIconId( "pn_ic_" + apiName);
            ImageLoader imageLoader = ImageLoaderProvider.getImageLoader(ivIcon.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(ivIcon.getContext());
            builder.data = iconId;
            // The single transformation is built from this builder and the target view.
            builder.transformations = ImageTransformations.copyOf(ArrayUtils.toList(new Transformation[]{CollectionJoiner.transformationFor(builder, ivIcon)}));
            // enqueue runs the request asynchronously, and the icon appears when loading finishes.
            coil.request.ImageRequest request = builder.build();
            ((ImageLoaderImpl)imageLoader).enqueue(request);
            binding.tvTitle.setText(accountItem.getIaaService().getIAAProvider().getUiDisplayName());
            if (accountItem.getSelected()) {
                binding.ivArrow.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the arrow's space reserved in unselected rows.
                binding.ivArrow.setVisibility(View.INVISIBLE);
            }

            // A row that cannot be selected is shown disabled through the view extension and is
            // otherwise enabled.
            if (accountItem.getCanSelect()) {
                View root = binding.getRoot();
                ViewExtKt.statusEnable(root);
            } else {
                View root = binding.getRoot();
                ViewExtKt.statusDisable(root);
            }
        }

    }
}
