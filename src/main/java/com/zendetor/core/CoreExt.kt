/*
 * Kotlin extensions and top-level helpers for views, sizes, numbers, images, theme colours and
 * logging. Most forward to ViewUtils, DensityUtil, CollectionUtils, ImageLoaders, ListHashing or
 * Logger3. The file name is fixed with JvmName, and two functions are renamed, so Java sees
 * distinct names where signatures would clash.
 */
@file:JvmName("CoreExtKt")

package com.zendetor.core

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.os.SystemClock
import java.math.BigDecimal
import java.math.RoundingMode

/** Small view, size and number extensions the screens import from core. */

fun View.showKeyboard() = ViewUtils.showSoftInput(this)

/**
 * A plain-argument overload of the same keyboard call.
 */
fun showKeyboard(view: EditText) = ViewUtils.showSoftInput(view)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/**
 * Returns whole pixels through DensityUtil. The float variant below uses the system display
 * density directly.
 */
fun Float.dpToPx(): Int = DensityUtil.dpToPx(this)

fun screenWidth(): Int = ViewUtils.getScreenWidth()

val screenWidth: Int
    get() = ViewUtils.getScreenWidth()

/** dp to pixels as a float (for radii and ratios). */
@JvmName("dpToPxFloat")
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * Reads the system display metrics, not the metrics of any context's configuration.
 */
val displayHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * Uses half-up rounding. For example, 2.345 rounded to 2 gives 2.35, and 2.344 gives 2.34.
 */
fun BigDecimal.roundTo(scale: Int): BigDecimal = setScale(scale, RoundingMode.HALF_UP)

/** Clicks within a second of the last accepted one are dropped. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    // Each listener has its own timestamp, which starts at zero, so the first click passes once a
    // second has elapsed since boot.
    var last = 0L
    // This replaces any click listener already on the view.
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The comparison is inclusive. For example, clicks at 5000, 5400 and 6000 ms run the first
        // and the third.
        if (now - last >= 1000) {
            last = now
            onClick(it)
        }
    }
}

/**
 * This is an alias of setOnSafeClickListener with the same one-second window.
 */
fun View.onSingleClick(onClick: (View) -> Unit) = setOnSafeClickListener(onClick)

fun <T> List<T>.toImmutableList(): List<T> = CollectionUtils.toImmutableList(this)

fun imageLoaderOf(context: Context): ImageLoaderImpl = ImageLoaders.imageLoader(context)

/**
 * The attribute is wrapped in a one-element array, with zero for both trailing arguments, before
 * being handed to ListHashing.
 */
fun Context.getThemeColor(attr: Int): Int =
    ListHashing.getThemeColor(this, intArrayOf(attr), "obtainStyledAttributes(...)", 0, 0)

@JvmName("themeColorOf")
fun getThemeColor(context: Context, attr: Int): Int = context.getThemeColor(attr)

/**
 * The tag and the message go to Logger3.log as two parts.
 */
fun mLoggerD(tag: String, message: Any?) = Logger3.log(tag, message)
