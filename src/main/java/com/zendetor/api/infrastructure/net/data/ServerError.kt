/*
 * Holds a server error payload whose single Error field may be null.
 */
package com.zendetor.api.infrastructure.net.data

data class ServerError(
    val error: Error?
)
