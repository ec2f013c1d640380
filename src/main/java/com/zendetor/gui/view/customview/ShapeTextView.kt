package com.zendetor.gui.view.customview

import android.content.Context
import android.util.AttributeSet

import com.zendetor.gui.ShapeViewHelper

/**
 * A text view whose background is drawn from the ShapeView attributes (corners, solid colour,
 * stroke, gradient) by ShapeViewHelper.
 */
class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    val shapeHelper = ShapeViewHelper(this, attrs, defStyleAttr, 0)

    init {
        shapeHelper.applyBackground()
    }
}
