/*
 * Callback for wallet session disconnects. Each call ignores its parameters and reloads the
 * connected-site list in the activity's lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.launch

internal class DisconnectListener(private val activity: ConnectedSiteActivity) : Function1<Sign.Params.Disconnect, Unit> {

    override fun invoke(it: Sign.Params.Disconnect) {
        activity.lifecycleScope.launch {
            ConnectedSiteLoader(activity).load()
        }
    }
}
