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
    public final ImageView close;
    public final AppCompatEditText etSearch;
    public final EmptyRecordBinding includePnViewNoRecord;
    public final ImageView ivClear;
    public final MaterialCardView mcvSearch;
    public final RecyclerView recyclerView;
    public final RelativeLayout slot2;
    public final SmartRefreshLayout smartRefresh;

    public WalletChoiceTokensBinding(Object bindingComponent, View root, ImageView close, AppCompatEditText etSearch, EmptyRecordBinding includePnViewNoRecord, ImageView ivClear, MaterialCardView mcvSearch, RecyclerView recyclerView, RelativeLayout slot2, SmartRefreshLayout smartRefresh) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.etSearch = etSearch;
        this.includePnViewNoRecord = includePnViewNoRecord;
        this.ivClear = ivClear;
        this.mcvSearch = mcvSearch;
        this.recyclerView = recyclerView;
        this.slot2 = slot2;
        this.smartRefresh = smartRefresh;
    }
}
