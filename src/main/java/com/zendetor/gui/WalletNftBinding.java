package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the layout that RefreshListBinding binds (see its constructor for the slots).
 */
public abstract class WalletNftBinding extends ViewDataBinding {
    public final EmptyRecordBinding includePnViewNoRecord;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefresh;

    public WalletNftBinding(Object bindingComponent, View root, EmptyRecordBinding includePnViewNoRecord, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
        super(bindingComponent, root, 0);
        this.includePnViewNoRecord = includePnViewNoRecord;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }
}
