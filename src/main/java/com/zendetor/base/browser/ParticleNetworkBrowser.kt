/*
 * Keeps one shared fraction of screen height for sizing browser tabs, set through a validated
 * setter that the ParticleNetwork extension also forwards to.
 */
package com.zendetor.base.browser

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger
import kotlin.jvm.JvmStatic

@Keep
object ParticleNetworkBrowser {

    /**
     * BrowserUtils multiplies screen height by this, so 0.9 on a 2000 px screen gives 1800 px.
     */
    internal var percent = 0.9f

    @JvmStatic
    fun ParticleNetwork.setBrowserHeightPercent(percent: Float) {
        ParticleNetworkBrowser.setBrowserHeightPercent(percent)
    }

    @JvmStatic
    fun setBrowserHeightPercent(percent: Float) {
        Logger.log("setBrowserHeightPercent", "percent = $percent")
        // Logging runs before the check, so a rejected value such as 0 or 1.5 is still logged,
        // then an IllegalArgumentException is thrown.
        require(percent > 0f && percent <= 1f) { "percent must be in (0,1]" }
        ParticleNetworkBrowser.percent = percent
    }

}
