/*
 * A reusable click handler that ignores the clicked view and opens the DApp browser.
 */
package com.zendetor.gui

import android.view.View

object OpenDAppBrowserAction : (View) -> Unit {
    override fun invoke(it: View) {
        ParticleWallet.navigatorDAppBrowser()
    }
}
