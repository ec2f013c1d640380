/*
 * Shows success, error and plain toasts through Toasty, always using the context from
 * ParticleNetwork. The init block runs once, when the object is first accessed. It sets Toasty's
 * shared configuration: untinted icons, placed at the top with a 50dp offset. The String overloads
 * pass resource ids for the icon and tint. The Int overloads resolve a string resource and colors
 * themselves and use the theme's default text color. The title overloads use white text.
 */
package com.zendetor.gui.utils

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.R
import com.zendetor.core.DensityUtil
import com.zendetor.core.ThemeColors
import es.dmoral.toasty.Toasty

@Keep
internal object ToastyUtil {
    /**
     * Runs before the first toast from this object, so every toast shown here uses this placement.
     * Toasts shown elsewhere before this object is first used keep Toasty's defaults.
     */
    init {
        val config = Toasty.Config.getInstance()
        config.tintIcon = false
        val marginTop = DensityUtil.dp2px(50f)
        config.gravity = Gravity.TOP
        config.xOffset = 0
        config.yOffset = marginTop
        // Toasty's config is global, so these settings also reach toasts shown by any other caller
        // after this point.
        config.apply()
    }

    fun showSuccess(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_success,
            R.color.toastSuccess,
            Toast.LENGTH_SHORT,
            false
        ).show()
    }

    /**
     * Identical to showSuccess(String) apart from LENGTH_LONG.
     */
    fun showSuccessLong(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_success,
            R.color.toastSuccess,
            Toast.LENGTH_LONG,
            false
        ).show()
    }

    /**
     * Differs from the success variant in icon, tint color and the final flag, which is true here.
     */
    fun showError(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_error,
            R.color.toastError,
            Toast.LENGTH_SHORT,
            true
        ).show()
    }

    fun showErrorLong(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_error,
            R.color.toastError,
            Toast.LENGTH_LONG,
            true
        ).show()
    }

    /**
     * message is a string resource id resolved with getString. An id that does not exist throws
     * Resources.NotFoundException before anything is shown.
     */
    fun showSuccess(message: Int) {
        with(ParticleNetwork.getContext()) {
            Toasty.custom(
                this, "", getString(message),
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.pn_ic_toast_success
                ),
                ContextCompat.getColor(this, R.color.toastSuccess),
                ContextCompat.getColor(this, ThemeColors.defaultTextColor),
                Toast.LENGTH_SHORT, true, true
            ).show()
        }
    }

    fun showError(message: Int) {
        with(ParticleNetwork.getContext()) {
            Toasty.custom(
                this, "", getString(message),
                AppCompatResources.getDrawable(this, R.drawable.pn_ic_toast_error),
                ContextCompat.getColor(this, R.color.toastError),
                ContextCompat.getColor(this, ThemeColors.defaultTextColor),
                Toast.LENGTH_SHORT, true, true
            ).show()
        }
    }

    /**
     * Passes a null icon and false for the first flag, unlike the success and error Int overloads.
     */
    fun showNormal(message: Int) {
        with(ParticleNetwork.getContext()) {
            Toasty.custom(
                this, "", getString(message), null,
                ContextCompat.getColor(this, R.color.toastNormal),
                ContextCompat.getColor(this, ThemeColors.defaultTextColor),
                Toast.LENGTH_SHORT, false, true
            ).show()
        }
    }

    /**
     * Unlike the Int overloads, this one calls Context.getDrawable and getColor directly rather
     * than the compat helpers, and shows for LENGTH_LONG.
     */
    fun showSuccess(title: CharSequence, message: String) {
        with(ParticleNetwork.getContext()) {
            Toasty.custom(
                this, title, message, getDrawable(R.drawable.pn_ic_toast_success),
                getColor(R.color.toastSuccess),
                getColor(R.color.white),
                Toast.LENGTH_LONG, true, false
            ).show()
        }
    }

    /**
     * Shows for LENGTH_SHORT, while the titled success toast is long, and passes true for its
     * final flag.
     */
    fun showError(title: CharSequence, message: String) {
        with(ParticleNetwork.getContext()) {
            Toasty.custom(
                this, title, message, getDrawable(R.drawable.pn_ic_toast_error),
                getColor(R.color.toastError),
                getColor(R.color.white),
                Toast.LENGTH_SHORT, true, true
            ).show()
        }
    }
}
