/*
 * Binding base for a refreshable list screen made of a header text-field binding, a RecyclerView
 * and a SmartRefreshLayout. It passes a count of one observable local field to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final TextFieldBinding header;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding2(Object obj, View view, TextFieldBinding textFieldBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, 1);
        this.header = textFieldBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
