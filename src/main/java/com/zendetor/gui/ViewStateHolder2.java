package com.zendetor.gui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Remembers where a view sits in its parent, so ShimmerWrapper can put a placeholder in its place
 * and ShimmerToggleCallback can put the view back: the parent, index and layout params are those
 * of the original view; currentView is the one shown now, contentView the placeholder.
 */
public final class ViewStateHolder2 {
    public final View view;
    public final ViewGroup.LayoutParams originalParams;
    public final int viewId;
    public ViewGroup parentGroup;
    public int childIndex;
    public View currentView;
    public View contentView;

    public ViewStateHolder2(View view) {
        this.view = view;
        this.originalParams = view.getLayoutParams();
        this.viewId = view.getId();
        this.currentView = view;
    }
}
