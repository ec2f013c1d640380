/*
 * Quick-adapter for search-history rows backed by KeyValue items. It shows each item's key and
 * registers the delete icon and the row container as child-click targets, so the owner can tell a
 * removal from a selection.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.KeyValue;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchHistoryAdapter extends BaseQuickAdapter {
    public SearchHistoryAdapter(ArrayList data) {
        super(R.layout.pn_item_search_history, data);
        Intrinsics.checkNotNullParameter(data, "data");
        // Registering both ids lets a child-click listener tell the delete icon apart from the row
        // body.
        addChildClickViewIds(R.id.ivDel);
        addChildClickViewIds(R.id.llHistory);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        KeyValue keyValue = (KeyValue) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(keyValue, "item");
        // Only the key is shown, and the value is not used for display.
        baseViewHolder.setText(R.id.tvContent, keyValue.getKey());
    }
}
