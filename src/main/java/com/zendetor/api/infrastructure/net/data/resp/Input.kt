/*
 * A named, typed entry whose two fields are plain strings with no validation here.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Input(
    val name: String,
    val type: String
)
