/*
 * Error reply data: a message string and an integer code.
 */
package com.vellenor.adapter.service

data class PhantomServiceError(
        val message: String,
        val code: Int
)
