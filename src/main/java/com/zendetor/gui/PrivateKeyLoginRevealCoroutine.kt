/*
 * After a 200 ms suspension, shows the login button and bottom layout of the private key login
 * screen; cancelling during the wait leaves them unchanged.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import kotlinx.coroutines.delay

suspend fun showPrivateKeyLoginAfterDelay(activity: PrivateKeyLoginActivity) {
    delay(200)
    activity.binding.btLogin.visibility = View.VISIBLE
    activity.binding.layoutBottom.visibility = View.VISIBLE
}
