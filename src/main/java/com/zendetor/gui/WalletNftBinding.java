/*
 * Keeps final references to a nested TextFieldBinding, a RecyclerView and a SmartRefreshLayout of
 * one layout, set once by a generated subclass; no variables are bound.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the layout that RefreshListBinding binds (see its constructor for the slots).
 */
public abstract class WalletNftBinding extends ViewDataBinding {
    /**
     * A nested binding, so the header's own views are read through its fields.
     */
    public final TextFieldBinding headerLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public WalletNftBinding(Object bindingComponent, View root, TextFieldBinding headerLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
