/*
 * Base data binding for a layout holding a nested binding, a RecyclerView and a SmartRefreshLayout
 * that wraps the list for pull-to-refresh.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final TextFieldBinding headerLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(Object obj, View view, TextFieldBinding emptyRecordBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        // This base declares one observed local field, where the other bindings here declare none.
        super(obj, view, 1);
        // The parameter named emptyRecordBinding is stored as headerLayout; both names refer to
        // the same nested binding.
        this.headerLayout = emptyRecordBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
