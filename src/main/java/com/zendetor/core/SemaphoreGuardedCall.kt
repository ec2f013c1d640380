/*
 * Runs signFlow.execute for one key and context while holding a permit from a semaphore shared
 * with other calls.
 */
package com.zendetor.core

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuardedCall(
        val key: SessionKey,
        val context: RequestContext,
        val semaphore: Semaphore,
        val policy: ConcurrencyPolicy,
    ) : GuardedAction {

        override suspend fun execute(): SignResult {

            // Acquiring outside the try means release runs only after a permit was really taken.
            semaphore.acquire()

            try {
                // runInterruptible interrupts the blocking call's thread if the coroutine is
                // cancelled.
                return runInterruptible {
                    signFlow.execute(
                        key = key,
                        context = context,
                        policy = policy,
                    )
                }
            } finally {
                semaphore.release()
            }
        }
    }
