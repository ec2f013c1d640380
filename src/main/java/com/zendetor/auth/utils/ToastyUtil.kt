/*
 * Shows error and success toasts through the shared toast factory, each with its own icon and
 * color, using the application context so callers need no Context. The object's init block sets
 * the global toast configuration once, on first access of the object, so it runs before the first
 * toast is built.
 */
package com.zendetor.auth.utils

import android.view.Gravity
import androidx.annotation.Keep
import com.zendetor.core.AppContext
import com.zendetor.core.ColorIds
import com.zendetor.core.ColorRes
import com.zendetor.core.DensityUtil
import com.zendetor.core.DrawableIds
import com.zendetor.core.ToastConfig
import com.zendetor.core.ToastFactory

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
object ToastyUtil {

    init {
        // Toasts are shown at the top of the screen, 100dp from the edge
        ToastConfig.getInstance().apply {
            allowQueue = false
            val topOffset = DensityUtil.dpToPx(100f)
            gravity = Gravity.TOP
            offsetX = 0
            offsetY = topOffset
            commit()
        }
    }

    fun showError(message: String) {
        ToastFactory.create(
            AppContext.get(),
            message,
            DrawableIds.ac_ic_toast_error,
            ColorRes.pn_theme_light_textError,
            0,
            true
        ).show()
    }

    fun showSuccess(message: String) {
        ToastFactory.create(
            AppContext.get(),
            message,
            DrawableIds.ac_ic_toast_success,
            ColorIds.acToastSuccess,
            0,
            false
        ).show()
    }
}
