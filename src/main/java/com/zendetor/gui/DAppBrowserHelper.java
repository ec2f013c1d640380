/*
 * Holds a reference to the browser fragment and carries the Tagged marker; it defines no methods
 * itself.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.browser.DAppBrowserFragment;

public final class DAppBrowserHelper implements Tagged {
    public final DAppBrowserFragment fragment;
    public DAppBrowserHelper(DAppBrowserFragment dAppBrowserFragment) {
        this.fragment = dAppBrowserFragment;
    }
}
