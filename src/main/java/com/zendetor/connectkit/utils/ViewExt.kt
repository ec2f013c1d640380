/*
 * View helpers: a debounced click setter and a pair switching clickability, enabled state and
 * opacity together.
 */
package com.zendetor.connectkit.utils

import android.view.View

/**
 * Uses the default 1000 ms interval and replaces any listener already set.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.statusDisable() {
    try {
        isClickable = false
        isEnabled = false
        // Dims to 0.4 alpha; statusEnable restores 1.
        alpha = 0.4F
    } catch (ignore: Exception) {
        ignore.printStackTrace()
    }
}

fun View.statusEnable() {
    try {
        isClickable = true
        isEnabled = true
        alpha = 1f
    } catch (ignore: Exception) {
        ignore.printStackTrace()
    }
}
