/*
 * One item provider class serves three row kinds in a multi-type list, chosen by the constructor's
 * view type. The same number selects the item view type, the layout and the binding in convert: 0
 * is a single text row, 1 is a label/value row with optional color and bold, and any other value
 * is a line row that binds nothing.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class TransactionDetailProvider extends BaseItemProvider<TransDetailItem> {
    public final int viewType;

    @Override
    public final int getItemViewType() {
        // Unknown view types all report 3, so constructing with 2 or 3 gives the same line row.
        switch (this.viewType) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 3;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return LayoutIds.ac_item_trans_details_all_text;
            case 1:
                return LayoutIds.ac_item_trans_details_from_to;
            default:
                return LayoutIds.ac_item_trans_details_line;
        }
    }

    public TransactionDetailProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final void convert(BaseViewHolder holder, TransDetailItem obj) {
        switch (this.viewType) {
            case 0:
                TransDetailItem dataItem = (TransDetailItem) obj;
                Intrinsics.checkNotNullParameter(holder, "helper");
                Intrinsics.checkNotNullParameter(dataItem, "data");
                ((TextView) holder.getView(ViewIds.tvAllText)).setText(dataItem.text);
                return;
            case 1:
                TransDetailItem fromToItem = (TransDetailItem) obj;
                Intrinsics.checkNotNullParameter(holder, "helper");
                Intrinsics.checkNotNullParameter(fromToItem, "item");
                ((TextView) holder.getView(ViewIds.tvStart)).setText(fromToItem.label);
                ((TextView) holder.getView(ViewIds.tvEnd)).setText(fromToItem.value);
                // The value color is applied only when present; a null color leaves the end text's
                // current color as it is.
                Number color = fromToItem.valueColor;
                if (color != null) {
                    ((TextView) holder.getView(ViewIds.tvEnd)).setTextColor(color.intValue());
                }
                // Any non-null bold flag, whatever its value, gives the start label style 1
                // (bold); null resets it to style 0.
                if (fromToItem.bold != null) {
                    ((TextView) holder.getView(ViewIds.tvStart)).setTypeface(null, 1);
                    return;
                }
                ((TextView) holder.getView(ViewIds.tvStart)).setTypeface(null, 0);
                return;
            default:
                // Line rows only check their arguments, since their layout takes no data.
                TransDetailItem lineItem = (TransDetailItem) obj;
                Intrinsics.checkNotNullParameter(holder, "helper");
                Intrinsics.checkNotNullParameter(lineItem, "item");
                return;
        }
    }
}
