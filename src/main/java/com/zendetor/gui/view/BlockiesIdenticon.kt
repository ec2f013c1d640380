/*
 * Draws a square identicon from a BlockiesData built from an address string. initPaints copies
 * that data's three colors into paints, so it must run again whenever blockies is replaced, as the
 * constructors and setAddress do. onSizeChanged sizes bounds, and onDraw reads it for the
 * background and the gradients. onDraw clips to a rounded rectangle, fills the background, paints
 * a grid of cells from imageData, and then optionally adds the shadow and highlight.
 */
package com.zendetor.gui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.zendetor.gui.BlockiesData
import com.zendetor.gui.R
import com.zendetor.core.DensityUtil
import kotlin.math.sqrt

class BlockiesIdenticon : View {
    private val bounds: RectF = RectF()
    private var fillPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var accentPaint: Paint? = null
    private var shadowPaint: Paint? = null
    private var highlightPaint: Paint? = null

    var hasShadow = false

    /**
     * Used only when the view is created in code; the XML constructor overwrites it with the
     * dp-converted radius attribute, which defaults to 10.
     */
    private var cornerRadius = 20f

    var blockies: BlockiesData

    constructor(context: Context?) : super(context) {
        blockies = BlockiesData("")
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.theme
            .obtainStyledAttributes(attrs, R.styleable.BlockiesIdenticon, 0, 0)
        // The finally recycles the TypedArray even if a read throws; a missing address attribute
        // passes null to BlockiesData.
        val address = try {
            cornerRadius = DensityUtil.dp(ta.getFloat(R.styleable.BlockiesIdenticon_radius, 10f)).toFloat()
            ta.getString(R.styleable.BlockiesIdenticon_address)
        } finally {
            ta.recycle()
        }
        blockies = BlockiesData(address)
        initPaints()
    }

    /**
     * Only updates the field; the new radius shows at the next onDraw.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        initPaints()
    }

    private fun initPaints() {
        val colors = intArrayOf(
            blockies.fillColor,
            blockies.backgroundColor,
            blockies.accentColor
        )
        val style = Paint.Style.FILL
        fillPaint = Paint()
        fillPaint!!.style = style
        fillPaint!!.color = colors[0]

        backgroundPaint = Paint()
        backgroundPaint!!.style = style
        backgroundPaint!!.isAntiAlias = true
        backgroundPaint!!.color = colors[1]

        accentPaint = Paint()
        accentPaint!!.style = style
        accentPaint!!.color = colors[2]

        shadowPaint = Paint()
        shadowPaint!!.isAntiAlias = true
        shadowPaint!!.isDither = true

        highlightPaint = Paint()
        highlightPaint!!.isDither = true

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // set rounded corners
        val path = Path()
        // A fixed 5 px inset on every side of the clip, whatever the padding or radius.
        val inset = (0 + 10) / 2f
        path.addRoundRect(
            RectF(
                inset, inset, width.toFloat() - inset, height.toFloat() - inset
            ),
            cornerRadius, cornerRadius, Path.Direction.CW
        )
        canvas.clipPath(path)

        // now draw background
        canvas.drawRect(bounds, backgroundPaint!!)

        // draw the figure
        val imageData = blockies.imageData
        val width = width
        val height = height
        // Cells are square and sized from the width alone: 64 entries on a 160 px wide view give
        // an 8×8 grid of 20 px cells.
        val cellWidth = width.toDouble() / sqrt(imageData.size.toDouble())
        for (i in imageData.indices) {
            // Traced with 64 cells, 20 px each and a width of 160: for i = 9, row = floor(180 /
            // 160) × 20 = 20, and x = 180 % 160 = 20, so the cell starts at (20, 20).
            val row = Math.floor(i * cellWidth / width) * cellWidth
            val x = i * cellWidth % width
            val y = row
            val rect = RectF(x.toFloat(), y.toFloat(), (x + cellWidth).toFloat(), (y + cellWidth).toFloat())
            // Value 2 uses the accent color and 1 uses the fill color; any other value draws
            // nothing, so the background shows through.
            if (imageData[i] == 2) {
                canvas.drawRect(rect, accentPaint!!)
            } else if (imageData[i] == 1) {
                canvas.drawRect(rect, fillPaint!!)
            }
        }

        // Add foreground shadow and highlight
        if (hasShadow) {
            // shadow
            val shadowColors = intArrayOf(
                Color.argb(200, 50, 50, 50),
                Color.argb(100, 0, 0, 0),
                Color.TRANSPARENT
            )
            val positions = floatArrayOf(0.2f, 0.35f, 1.0f)
            val tileMode = Shader.TileMode.CLAMP
            // The gradient runs upward from the bottom edge to one cell height above it. It is
            // darkest near the bottom, fades by 35% of that span, and CLAMP keeps everything above
            // it transparent.
            val shadowShader = LinearGradient(
                (width / 2).toFloat(),
                height.toFloat(),
                (width / 2).toFloat(),
                (height - cellWidth).toFloat(),
                shadowColors,
                positions,
                tileMode
            )
            shadowPaint!!.shader = shadowShader
            val highlightColors = intArrayOf(Color.argb(100, 255, 255, 255), Color.TRANSPARENT)
            // A white tint fades out over the top cell height, and CLAMP leaves the area below it
            // untouched.
            val lightShader =
                LinearGradient((width / 2).toFloat(), 0f, (width / 2).toFloat(), cellWidth.toFloat(), highlightColors, null, tileMode)
            highlightPaint!!.shader = lightShader
            canvas.drawRect(bounds, shadowPaint!!)
            canvas.drawRect(bounds, highlightPaint!!)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val left = paddingLeft + paddingRight.toFloat()
        val top = paddingTop + paddingBottom.toFloat()
        // Kotlin indexed assignment calls RectF.set(left, top, right, bottom). The rectangle is
        // w×h, offset by the summed horizontal and summed vertical padding. Before the first size
        // change it stays empty, so the background and gradient draws cover nothing.
        bounds[left, top, w + left] = h + top
    }

    fun setAddress(address: String?) {
        blockies = BlockiesData(address)
        initPaints()
        invalidate()
    }

}
