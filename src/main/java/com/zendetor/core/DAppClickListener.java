/*
 * One click listener class serves several buttons of the DApp browser fragment. The action code
 * given at construction picks which static fragment handler receives the fragment and the clicked
 * view, so each button only needs its own code.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.ui.browser.DAppBrowserFragment;

public final class DAppClickListener implements View.OnClickListener {
    public final int action;
    public final DAppBrowserFragment fragment;

    public DAppClickListener(DAppBrowserFragment dAppBrowserFragment, int i) {
        this.action = i;
        this.fragment = dAppBrowserFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 go to search, search from the bar, back and finish. Any other value,
        // negative ones included, falls through to the close handler.
        switch (this.action) {
            case 0:
                DAppBrowserFragment.openSearch(this.fragment, view);
                return;
            case 1:
                DAppBrowserFragment.openSearchFromBar(this.fragment, view);
                return;
            case 2:
                DAppBrowserFragment.onBackClick(this.fragment, view);
                return;
            case 3:
                DAppBrowserFragment.onFinishClick(this.fragment, view);
                return;
            default:
                DAppBrowserFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
