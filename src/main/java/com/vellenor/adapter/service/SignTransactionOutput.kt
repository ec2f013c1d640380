/*
 * PhantomOutput subtype carrying one transaction string.
 */
package com.vellenor.adapter.service

data class SignTransactionOutput(var transaction: String) : PhantomOutput()
