/*
 * Builds the keypad as a vertical LinearLayout holding a single GridView, whose adapter draws each
 * entry of keys as a centred TextView.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The payment password keypad: 1-9, an empty key, 0 and delete, in a 3-column grid (positions 0 to
 * 11 in that order).
 */
class VirtualKeyboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * A key's position in the grid is its index here, so position 9 is the blank key and 11 is
     * delete.
     */
    val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫")

    val gridView: GridView = GridView(context).apply {
        numColumns = 3
        adapter = object : BaseAdapter() {
            override fun getCount() = keys.size
            override fun getItem(position: Int) = keys[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
                (convertView as? TextView ?: TextView(context)).apply {
                    text = keys[position]
                    textSize = 22f
                    gravity = Gravity.CENTER
                    // This is 48 dp in pixels, e.g. 96 at density 2.0, so each of the four rows is
                    // at least that tall.
                    minHeight = (48 * resources.displayMetrics.density).toInt()
                }
        }
    }

    init {
        orientation = VERTICAL
        addView(gridView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
