package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that SearchHistoryBinding binds (see its constructor for the slots).
 */
public abstract class BrowserSearchBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView clearAll;
    public final AppCompatEditText etSearch;
    public final EmptyRecordBinding includePnViewNoRecord;
    public final MaterialCardView mcvSearch;
    public final RecyclerView recyclerView;

    public BrowserSearchBinding(Object bindingComponent, View root, TextView cancel, TextView clearAll, AppCompatEditText etSearch, EmptyRecordBinding includePnViewNoRecord, MaterialCardView mcvSearch, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.cancel = cancel;
        this.clearAll = clearAll;
        this.etSearch = etSearch;
        this.includePnViewNoRecord = includePnViewNoRecord;
        this.mcvSearch = mcvSearch;
        this.recyclerView = recyclerView;
    }
}
