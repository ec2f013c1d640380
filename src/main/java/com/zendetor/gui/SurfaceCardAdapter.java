/*
 * List adapter that binds string items into pn_item_did cards, cycling through three background
 * tints and three theme surface colors by row position. For each bound row it reads the pnSurface1
 * to pnSurface3 colors from the current theme, colors the card, title and icon, and shows the item
 * either as an abbreviated address or as plain text.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.core.ListHashing;
import com.zendetor.core.ThemeAttrs;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCardAdapter extends BaseQuickAdapter {

    /**
     * Three translucent tints, each with alpha byte 0x33 in its #AARRGGBB value.
     */
    public final List tagColors = kotlin.collections.CollectionsKt.listOf(new Integer[]{Color.parseColor("#3333C759"), Color.parseColor("#334DAFFF"), Color.parseColor("#33F59E0B")});
    public final ArrayList surfaceColors = new ArrayList();

    public SurfaceCardAdapter() {
        super(R.layout.pn_item_did, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        BaseDataBindingHolder bindingHolder = (BaseDataBindingHolder) holder;
        String item = (String) data;
        Context context = this.getContext();
        int[] attrs = new int[]{ThemeAttrs.pnSurface1};
        int surface1 = ListHashing.getStyledColor(context, attrs, "obtainStyledAttributes(...)", 0, 0);

        context = this.getContext();
        attrs = new int[]{ThemeAttrs.pnSurface2};
        int surface2 = ListHashing.getStyledColor(context, attrs, "obtainStyledAttributes(...)", 0, 0);

        context = this.getContext();
        attrs = new int[]{ThemeAttrs.pnSurface3};
        int surface3 = ListHashing.getStyledColor(context, attrs, "obtainStyledAttributes(...)", 0, 0);
        this.surfaceColors.add(surface1);
        this.surfaceColors.add(surface2);
        this.surfaceColors.add(surface3);
        CardTextBinding binding = (CardTextBinding) bindingHolder.getDataBinding();
        // getDataBinding is null when the item view has no binding, and then nothing is styled.
        if (binding != null) {
            // Example: adapter position 4 gives 4 % 3 = 1, so the card gets the second tint and
            // the title and icon the pnSurface2 color.
            binding.card.setCardBackgroundColor((Integer) this.tagColors.get(bindingHolder.getAdapterPosition() % 3));
            binding.title.setTextColor((Integer) this.surfaceColors.get(bindingHolder.getAdapterPosition() % 3));
            binding.icon.setImageTintList(ColorStateList.valueOf((Integer) this.surfaceColors.get(bindingHolder.getAdapterPosition() % 3)));
            // Valid addresses are shortened for display; any other string is shown unchanged.
            if (ConvertUtils.isValidAddress(item)) {
                binding.title.setText(TokenAmountFormatter.abbreviateAddress(item));
            } else {
                binding.title.setText(item);
            }

        }

    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        // Returns the data-binding holder type that convert casts each holder to.
        return new BaseDataBindingHolder<>(view);
    }
}
