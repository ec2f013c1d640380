package com.zendetor.connectkit.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object GpUtils {
    /**
     * Opens the app's page in the store app (market://details?id=<package>).
     */
    fun navigateToGp(activity: Activity, packageName: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
