/*
 * Debounces clicks by time so rapid repeat taps reach the callback once per interval.
 */
package com.zendetor.connectkit.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Skipped clicks leave lastTimeClicked unchanged; interval 1000, clicks at 5000, 5600,
        // 6000 ms: 5600 skipped, 6000 runs.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
