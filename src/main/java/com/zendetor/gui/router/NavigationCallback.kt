/*
 * Callback that reports whether navigation to a route arrived or was interrupted.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep

@Keep
interface NavigationCallback {
    fun onInterrupt(metadata: RouterMeta, error: Throwable)

    fun onArrival(metadata: RouterMeta)
}
