/*
 * Counts down on TransferFeeViewModel: each tick decrements maxRetries, waits tickPeriodMs and
 * publishes the value to feeData.
 */
package com.zendetor.gui

import kotlinx.coroutines.delay

fun interface CountdownApi {
    suspend operator fun invoke()
}

class CountdownApiImpl(private val viewModel: TransferFeeViewModel) : CountdownApi {
    override suspend operator fun invoke() {
        // loop forever
        repeat(Int.MAX_VALUE) {
            viewModel.maxRetries--
            delay(viewModel.tickPeriodMs)
            // For example, from 0 the decrement gives -1, so 10 is published instead; in practice
            // the loop runs until its coroutine is cancelled.
            if (viewModel.maxRetries < 0) {
                // Once below 0, reset counter
                viewModel.maxRetries = 10
            }
            viewModel.feeData.value = viewModel.maxRetries
        }
    }
}
