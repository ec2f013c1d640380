package com.zendetor.core

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zendetor.auth.controller.AuthCoreWebActivity
import java.lang.ref.WeakReference

/** The OAuth web screen that is open and the launcher it opens the provider's page with. */
object CallbackHolder {
    var activity: WeakReference<AuthCoreWebActivity>? = null
    var launcher: ActivityResultLauncher<Intent>? = null

    fun register(activity: AuthCoreWebActivity, launcher: ActivityResultLauncher<Intent>) {
        this.activity = WeakReference(activity)
        this.launcher = launcher
    }
}
