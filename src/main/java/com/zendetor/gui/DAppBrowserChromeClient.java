/*
 * WebChromeClient that mirrors page-load progress onto the browser fragment's progress bar and
 * ends its pull-to-refresh once loading completes.
 */
package com.zendetor.gui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zendetor.gui.ui.browser.DAppBrowserFragment;

public final class DAppBrowserChromeClient extends WebChromeClient {
    public final DAppBrowserFragment fragment;

    public DAppBrowserChromeClient(DAppBrowserFragment dAppBrowserFragment) {
        this.fragment = dAppBrowserFragment;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);

        DAppBrowserFragment dAppBrowserFragment = this.fragment;
        try {
            ((BrowserBindingBase) dAppBrowserFragment.getBinding()).progressBar.setProgress(i);

            // At 100 the back button is refreshed, the refresh gesture ends and the bar hides; any
            // lower value shows the bar, so a new load makes it reappear.
            if (i == 100) {
                dAppBrowserFragment.updateBackButton();
                ((BrowserBindingBase) dAppBrowserFragment.getBinding()).refreshLayout.finishRefresh();
                ((BrowserBindingBase) dAppBrowserFragment.getBinding()).progressBar.setVisibility(View.GONE);
            } else {
                ((BrowserBindingBase) dAppBrowserFragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while touching the views is printed and dropped, so a progress
            // callback cannot throw into the WebView.
            e.printStackTrace();
        }
    }
}
