/*
 * Keeps final references to the views of one list layout, all set once by a generated subclass.
 * They include a text input, a nested TextFieldBinding for an included layout, a RecyclerView and
 * a SmartRefreshLayout. No variables are bound, so the superclass tracks no observable fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the layout that TokenSearchBinding2 binds (see its constructor for the slots).
 */
public abstract class WalletChoiceTokensBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final AppCompatEditText etSearch;
    /**
     * Nested binding: the included layout's views are reached through its own fields, not through
     * this class.
     */
    public final TextFieldBinding emptyLayout;
    public final ImageView btnClear;
    public final MaterialCardView cvSearch;
    public final RecyclerView recyclerView;
    public final RelativeLayout slot2;
    public final SmartRefreshLayout refreshLayout;

    /**
     * btnBack and btnClear are both ImageViews but are not adjacent, so check each position when
     * changing the order.
     */
    public WalletChoiceTokensBinding(Object bindingComponent, View root, ImageView btnBack, AppCompatEditText etSearch, TextFieldBinding emptyLayout, ImageView btnClear, MaterialCardView cvSearch, RecyclerView recyclerView, RelativeLayout slot2, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.emptyLayout = emptyLayout;
        this.btnClear = btnClear;
        this.cvSearch = cvSearch;
        this.recyclerView = recyclerView;
        this.slot2 = slot2;
        this.refreshLayout = refreshLayout;
    }
}
