/*
 * PhantomOutput subtype carrying one signature string.
 */
package com.vellenor.adapter.service

data class SignAndSendTransactionOutput(var signature: String) : PhantomOutput()
