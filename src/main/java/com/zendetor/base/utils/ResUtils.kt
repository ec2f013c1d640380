/*
 * Resolves a drawable id by name within the app package; getIdentifier returns 0 when no drawable
 * matches.
 */
package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork

object ResUtils {

    fun getChainIconId(drawableResName: String): Int {
        return ParticleNetwork.context.resources.getIdentifier(
            drawableResName,
            "drawable",
            ParticleNetwork.context.packageName
        )
    }
}
