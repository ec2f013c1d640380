/*
 * A fun interface, so a lambda can implement it; the flag is true in password mode.
 */
package com.zendetor.core

fun interface PayModeChangeCallback {
    fun onPayModeChange(isPasswordMode: Boolean)
}
