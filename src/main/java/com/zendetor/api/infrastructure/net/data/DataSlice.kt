package com.zendetor.api.infrastructure.net.data

/**
 * Part of an account's data to return: length bytes from offset.
 */
data class DataSlice(
    val offset: Int,
    val length: Int
)
