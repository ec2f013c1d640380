/*
 * Does nothing on success. On failure with code 10005 or 8005 it runs a settings logout job in the
 * activity's lifecycle scope. All other failures are dropped.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.ui.setting.SettingActivity
import kotlinx.coroutines.launch

internal class SettingWebCallback(private val activity: SettingActivity): WebServiceCallback<WebOutput> {
    override fun success(output: WebOutput) {
    }

    override fun failure(errMsg: ErrorInfo) {
        if (errMsg.code == 10005 || errMsg.code == 8005) {
            activity.lifecycleScope.launch {
                SettingLogoutJob(activity).run()
            }
        }
    }
}
