/*
 * Builds a SemaphoreGuardedCall for each request, all sharing one semaphore, so at most permits of
 * them run at once.
 */
package com.zendetor.core

import kotlinx.coroutines.sync.Semaphore

class SemaphoreRunnerFactory(
    permits: Int,
    val policy: ConcurrencyPolicy,
) : Resolver {
    
    /**
     * The kotlinx Semaphore needs at least one permit and throws otherwise.
     */
    val semaphore = Semaphore(permits)
    
    override fun resolve(
        request: SessionRequest,
        context: RequestContext,
    ): GuardedAction {
        return SemaphoreGuardedCall(
            key = request.key,
            context = context,
            semaphore = semaphore,
            policy = policy,
        )
    }
    
    /**
     * Every instance equals every other, whatever its permits or policy, and hashCode matches by
     * using the class hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is SemaphoreRunnerFactory
    }
    
    override fun hashCode(): Int {
        return SemaphoreRunnerFactory::class.java.hashCode()
    }
}
