package com.zendetor.core

import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.fragment.app.Fragment

/** Shows the "learn more" link in the theme's accent colour, without underline. */
class SecondLinkSpan(private val fragment: Fragment, private val kind: Int) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        val typedArray = fragment.requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent))
        tp.color = typedArray.getColor(0, tp.linkColor)
        typedArray.recycle()
        tp.isUnderlineText = false
    }
}
