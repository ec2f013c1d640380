/*
 * PhantomOutput subtype whose only field is a signature string.
 */
package com.vellenor.adapter.service

data class SignMessageOutput(var signature: String) : PhantomOutput()
