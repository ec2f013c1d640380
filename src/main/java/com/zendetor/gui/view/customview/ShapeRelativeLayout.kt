package com.zendetor.gui.view.customview

import android.content.Context
import android.util.AttributeSet

import com.zendetor.gui.ShapeViewHelper

/**
 * A layout view whose background is drawn from the ShapeView attributes (corners, solid colour,
 * stroke, gradient) by ShapeViewHelper.
 */
class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : android.widget.RelativeLayout(context, attrs, defStyleAttr) {

    val shapeHelper = ShapeViewHelper(this, attrs, defStyleAttr, 0)

    init {
        shapeHelper.applyBackground()
    }
}
