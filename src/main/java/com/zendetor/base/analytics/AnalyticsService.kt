package com.zendetor.base.analytics

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.core.JsonUtils
import com.zendetor.core.Logger3

/**
 * Records the SDK's analytics events. No endpoint for them is known, so they are written to the
 * log and kept in [events] (the newest last, at most [MAX_EVENTS]).
 */
@Keep
object AnalyticsService {
    private const val MAX_EVENTS = 100

    private val recorded = ArrayDeque<String>()

    /** The recorded events as JSON text, oldest first. */
    val events: List<String>
        get() = synchronized(recorded) { recorded.toList() }

    /**
     * An event of the SDK itself (no account involved): the action with the current chain.
     */
    @JvmStatic
    fun logWithParticle(action: AnalyticsAction) {
        record(
            mapOf(
                "action" to action.value(),
                "chain_id" to ParticleNetwork.getChainId(),
                "project_id" to ParticleNetwork.getProjectUUID(),
            )
        )
    }

    /**
     * An event of the active account.
     */
    @JvmStatic
    fun active(body: AnalyticsBody) {
        record(body)
    }

    private fun record(event: Any) {
        val json = JsonUtils.toJson(event)
        Logger3.log("Analytics", json)
        synchronized(recorded) {
            recorded.addLast(json)
            while (recorded.size > MAX_EVENTS) recorded.removeFirst()
        }
    }
}
