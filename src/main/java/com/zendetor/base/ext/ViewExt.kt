/*
 * View helpers: a debounced click setter using SafeClickListener's default one-second interval,
 * plus toggles that dim disabled views to 0.4 alpha.
 */
package com.zendetor.base.ext

import android.view.View

/**
 * 防快速点击事件
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.statusDisable() {
    isClickable = false
    isEnabled = false
    alpha = 0.4f
}

fun View.statusEnable() {
    isClickable = true
    isEnabled = true
    alpha = 1f
}

fun View.statusTextDisableAlpha() {
    alpha = 0.4f
}

fun View.statusTextEnableAlpha() {
    alpha = 1f
}
