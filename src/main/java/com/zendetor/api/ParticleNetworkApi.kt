/*
 * Holds one process-wide, mutable list of priority token address strings.
 */
package com.zendetor.api

object ParticleNetworkApi {

    var priorityTokenAddresses = mutableListOf<String>()
}
