/*
 * Thin wrapper that carries a single Methods value from a response.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class DeveloperDoc(
    val methods: Methods
)
