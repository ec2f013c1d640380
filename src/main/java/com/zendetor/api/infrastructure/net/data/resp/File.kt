package com.zendetor.api.infrastructure.net.data.resp

/**
 * One source file entry of a compiled contract's properties.
 */
data class File(
    val name: String?,
    val content: String?,
)
