/*
 * Runs one of two actions chosen by kind, reading the four untyped fields as different types in
 * each case. With kind 0 the argument is a ForkingPointScope, and each candidate in the first list
 * is checked against the shared state, context and fourth candidate. Any other kind reads the
 * argument as a Boolean and, when it is true, launches SignFlowCoroutine on the IO dispatcher with
 * first as the exception handler.
 */
package com.zendetor.core

import com.zendetor.auth.data.SignedType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForkingCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Runs the branch checks until one of them has succeeded
                val point = arg as ForkingPointScope
                for (candidate in first as List<ForkCandidate>) {
                    val check = ForkBranchCheck(
                        second as ForkState,
                        third as ForkContext,
                        candidate,
                        fourth as ForkCandidate,
                    )
                    // After any check returns true, the later candidates are skipped, so result
                    // cannot go back to false.
                    if (point.result) {
                        continue
                    }
                    point.result = check.invoke()
                }
            }
            else -> {
                if (arg as Boolean) {
                    val scope = CoroutineScope(Dispatchers.IO + (first as CoroutineExceptionHandler))
                    scope.launch {
                        SignFlowCoroutine(second as String, third as SignedType, fourth as String)
                    }
                }
            }
        }
    }

}
