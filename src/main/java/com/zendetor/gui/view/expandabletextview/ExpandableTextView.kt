/*
 * One TextView child fills the width. The expanded flag is flipped by taps on the layout and reset
 * by setText, and applyState turns it into maxLines and ellipsize.
 */
package com.zendetor.gui.view.expandabletextview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text (the NFT description) shown in a few lines; a tap shows all of it, another tap
 * collapses it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private var expanded = false

    init {
        orientation = VERTICAL
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Applied once here so the text starts collapsed even before setText is called.
        applyState()
        setOnClickListener {
            expanded = !expanded
            applyState()
        }
    }

    fun setText(text: CharSequence?) {
        textView.text = text
        expanded = false
        applyState()
    }

    private fun applyState() {
        // Int.MAX_VALUE lifts the line limit; when collapsed, text past COLLAPSED_LINES lines ends
        // in an ellipsis.
        textView.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        textView.ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
