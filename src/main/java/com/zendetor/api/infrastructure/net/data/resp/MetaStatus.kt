/*
 * Holds a single Ok value typed Any, so callers must cast it.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class MetaStatus(
    val Ok: Any
)
