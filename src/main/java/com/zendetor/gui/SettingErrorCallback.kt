/*
 * Shows a settings error as a toast and, for two specific error codes, also runs SettingLogoutJob.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.Result1Callback
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

internal class SettingErrorCallback(val activity: SettingActivity) : Result1Callback {
    override fun success() {}

    override fun failure(error: ErrorInfo) {
        ToastyUtil.showError(error.message)
        // Only these codes start the logout job. It runs in the activity's lifecycleScope, so it
        // is cancelled if the activity is destroyed.
        if (error.code == 10005 ||
            error.code == 8005
        ) {
            activity.lifecycleScope.launch {
                SettingLogoutJob(activity).run()
            }
        }
    }
}
