/*
 * Data-binding base class for a layout with a RecyclerView and a SmartRefreshLayout; the
 * constructor keeps both views as public fields and declares no observed local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding3(Object obj, View view, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
