/*
 * Captures a view's reference, id and original layout params at construction. It also has mutable
 * slots for the current view, parent group and content view, and an integer state that starts at
 * 0.
 */
package com.zendetor.gui;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSwapState {
    public View contentView;
    public ViewGroup parentGroup;
    public int state = 0;
    public final View view;
    public final ViewGroup.LayoutParams originalParams;
    public View currentView;
    public final int viewId;

    public ViewSwapState(View view) {
        this.view = view;
        this.originalParams = view.getLayoutParams();
        this.currentView = view;
        this.viewId = view.getId();
    }
}
