/*
 * One-argument Kotlin function that ignores its argument, hides the soft keyboard from the search
 * input and then finishes the browser search activity.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.core.ViewUtils;

public final class DAppSearchCloseAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DAppBrowserSearchActivity activity;

    public DAppSearchCloseAction( DAppBrowserSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object view) {
        // The keyboard is hidden first, while the search input still belongs to a running
        // activity.
        ViewUtils.hideKeyboard(((BrowserSearchBinding)this.activity.getBinding()).searchInput);
        this.activity.finish();
        // Function1 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
