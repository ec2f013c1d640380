/*
 * Reports night mode from the uiMode night bits of the app context; the UNDEFINED and NO values
 * both yield false.
 */
package com.zendetor.base.utils

import android.content.res.Configuration
import com.zendetor.core.AppContext

object PNDeviceUtil {
    fun isNightMode(): Boolean {
        val nightModeFlags = AppContext.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }
}
