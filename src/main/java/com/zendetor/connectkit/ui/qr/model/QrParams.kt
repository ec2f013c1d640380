/*
 * Pairs the content and background color ints for drawing a QR code.
 */
package com.zendetor.connectkit.ui.qr.model

import androidx.annotation.ColorInt

data class QrParams(
    @ColorInt val contentColor: Int,
    @ColorInt val backgroundColor: Int
)
