/*
 * Shows theme choices in a list with two item types, using one layout for type 0 and another for
 * type 1. It marks the row whose theme matches the app's current appearance.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppearanceAdapter extends BaseMultiItemQuickAdapter {
    public AppearanceAdapter(List data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        super.addItemType(0, R.layout.pn_item_appearence_follow_system);
        super.addItemType(1, R.layout.pn_item_appearence_user_setting);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter((ThemeItem) item, "item");
        // Only the matching row shows the status icon, and INVISIBLE rather than GONE keeps every
        // row the same size. The item's index is used as a string resource id to set the name.
        if (ParticleNetwork.getAppearence() == ((ThemeItem) item).theme) {
            ((ImageView) holder.getView(R.id.ivSelectStatus)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.getView(R.id.ivSelectStatus)).setVisibility(View.INVISIBLE);
        }

        ((TextView) holder.getView(R.id.tvName)).setText(this.getContext().getString(((ThemeItem) item).index));
    }
}
