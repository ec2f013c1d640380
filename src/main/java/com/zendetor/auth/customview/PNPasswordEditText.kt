/*
 * Draws six boxes over a numeric EditText whose own text is transparent, so only the digits
 * painted in onDraw are seen. The length filter caps input, the text watcher reports each change
 * to the listener and then redraws, and the setters change spacing, height or digit color before a
 * redraw or relayout.
 */
package com.zendetor.auth.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A six-cell code entry: one digit per box. The listener hears every change, with whether all
 * six digits are in.
 */
class PNPasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val count = 6
    private var itemMargin = 0f
    private var textItemColor = Color.BLACK
    private var listener: ((String?, Boolean) -> Unit)? = null
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2f; color = Color.GRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Capping the length at count means the listener's full flag can only be true for exactly
        // six digits.
        filters = arrayOf(InputFilter.LengthFilter(count))
        isCursorVisible = false
        // With the native text hidden and no background, onDraw's boxes and digits are the only
        // visible content.
        setTextColor(Color.TRANSPARENT)
        background = null
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null text counts as length 0 and is reported as not full.
                listener?.invoke(s?.toString(), (s?.length ?: 0) == this@PNPasswordEditText.count)
                invalidate()
            }
        })
    }

    fun setItemMargin(margin: Int) {
        itemMargin = margin.toFloat()
        invalidate()
    }

    fun setViewHeight(height: Int) {
        layoutParams = layoutParams?.apply { this.height = height }
        requestLayout()
    }

    fun setTextItemColor(color: Int) {
        textItemColor = color
        invalidate()
    }

    fun setOnTextChangeListener(listener: (String?, Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // Box width example: width 600 and margin 12 give (600 - 60) / 6 = 90 per box, with box i
        // starting at i * 102.
        val itemWidth = (width - itemMargin * (count - 1)) / count
        val text = text?.toString().orEmpty()
        textPaint.color = textItemColor
        // Digits are half the view height tall, with their baseline at 68% of the height, near the
        // vertical middle.
        textPaint.textSize = height * 0.5f
        for (i in 0 until count) {
            val left = i * (itemWidth + itemMargin)
            // The 1 px insets keep the 2 px stroke, which straddles the edge, from being clipped
            // at top and bottom.
            canvas.drawRect(left, 1f, left + itemWidth, height - 1f, boxPaint)
            if (i < text.length) {
                canvas.drawText(text[i].toString(), left + itemWidth / 2, height * 0.68f, textPaint)
            }
        }
    }
}
