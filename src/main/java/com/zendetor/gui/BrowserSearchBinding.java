/*
 * Holds final references to the views of a search layout, including a text input, a history
 * RecyclerView and a nested binding for an included block, so that the code using this binding can
 * reach them by field. A concrete subclass hands every view in once, through the constructor.
 */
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
    public final AppCompatEditText searchInput;
    /**
     * A nested binding of an included layout, not a plain view, so its own fields give access to
     * the views inside it.
     */
    public final TextFieldBinding includePnViewNoRecord;
    public final MaterialCardView searchCard;
    public final RecyclerView historyList;

    /**
     * The 0 tells ViewDataBinding that no observable local fields are tracked, so nothing in this
     * class triggers a rebind.
     */
    public BrowserSearchBinding(Object bindingComponent, View root, TextView cancel, TextView clearAll, AppCompatEditText searchInput, TextFieldBinding includePnViewNoRecord, MaterialCardView searchCard, RecyclerView historyList) {
        super(bindingComponent, root, 0);
        this.cancel = cancel;
        this.clearAll = clearAll;
        this.searchInput = searchInput;
        this.includePnViewNoRecord = includePnViewNoRecord;
        this.searchCard = searchCard;
        this.historyList = historyList;
    }
}
