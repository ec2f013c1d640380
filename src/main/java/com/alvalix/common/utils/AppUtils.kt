package com.alvalix.common.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    /**
     * True when the package is installed (on Android 11+ it must be listed in the manifest's
     * queries to be visible).
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
