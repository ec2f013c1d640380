/*
 * Holds how many slots the node reports being behind within a health error.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HealthErrorData(
    val numSlotsBehind: Int
)
