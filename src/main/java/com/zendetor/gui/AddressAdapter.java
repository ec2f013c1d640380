/*
 * Binds a list of strings to rows of a quick-adapter list, using data-binding holders so each
 * row's text view is reached through its generated binding. Strings that pass the address check
 * are shown shortened, and all others are shown as they are.
 */
package com.zendetor.gui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends BaseQuickAdapter {
    public AddressAdapter() {
        // Every row inflates the same item layout, and the adapter starts with no data list.
        super(R.layout.pn_item_address, null);
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A data-binding holder is required because convert casts every holder to this type to
        // fetch the row's binding.
        return new BaseDataBindingHolder(view);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        TextViewBinding textViewBinding = (TextViewBinding) baseDataBindingHolder.getDataBinding();
        // When no binding is attached to the row view, the row is left untouched.
        if (textViewBinding == null) {
            return;
        }
        // Valid addresses are abbreviated for display, and any other string is written unchanged.
        if (ConvertUtils.isValidAddress(str)) {
            textViewBinding.textView.setText(TokenAmountFormatter.abbreviateAddress(str));
        } else {
            textViewBinding.textView.setText(str);
        }
    }
}
