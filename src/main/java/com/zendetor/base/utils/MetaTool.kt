/*
 * Reads a manifest meta-data value by key as a string.
 */
package com.zendetor.base.utils

import android.content.pm.PackageManager
import com.zendetor.core.AppContext

object MetaTool {
    fun getMetaData(key: String): String {
        try {
            val pm = AppContext.context.packageManager
            val info = pm.getApplicationInfo(
                AppContext.context.packageName, PackageManager.GET_META_DATA
            )
            // A missing bundle or key, or any thrown exception, falls through to the empty string;
            // non-string values come back via toString.
            val obj = info.metaData?.get(key)
            if (obj != null) {
                return obj.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
