/*
 * Runs the activity's fetchSmartAddress on the main dispatcher, so load can be called from any
 * coroutine context.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConnectedSiteLoader(private val activity: ConnectedSiteActivity) {
    suspend fun load(){
        withContext(Dispatchers.Main){
            activity.fetchSmartAddress()
        }
    }
}
