package com.zendetor.core

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds the top corners of the account (kind 0) and Cloudflare (kind 1) web views. */
class RoundedOutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = 16 * view.resources.displayMetrics.density
        // The bottom edge is pushed below the view so only the top corners show rounded.
        outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
    }
}
