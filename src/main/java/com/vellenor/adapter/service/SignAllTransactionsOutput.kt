/*
 * PhantomOutput subtype carrying a list of transaction strings.
 */
package com.vellenor.adapter.service

data class SignAllTransactionsOutput(var transactions: List<String>) : PhantomOutput()
