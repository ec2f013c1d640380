/*
 * A single-method interface, so a Kotlin lambda can act as the click handler.
 */
package com.zendetor.core

fun interface SignDetailsCallback {
    fun onClick()
}
