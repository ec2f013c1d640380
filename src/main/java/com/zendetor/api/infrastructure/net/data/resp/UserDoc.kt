/*
 * Response model that wraps a single Methods object.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class UserDoc (
    val methods: Methods,
)
