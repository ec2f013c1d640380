/*
 * Runs a scope action as a no-argument function. With action 0 it closes the scope: it logs at
 * debug level, calls onCloseScope on each callback owner, clears the callbacks, detaches the
 * parent and marks the scope closed. It then drops this scope's instance from each ScopedFactory
 * and removes the scope id from the registry. Any other action value pops the first parameter set
 * from the stack, or returns null when the stack is empty.
 */
package com.zendetor.core

/**
 * Scope actions: 0 closes the scope, 1 and 2 take the next parameters from the parameter stack.
 */
class ScopeCloseAction(private val scope: KoinScope, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val logger = scope.koin.logger
                val message = "|- (-) Scope - id:'${scope.id}'"
                if (logger.isAt(LogLevel.DEBUG)) {
                    KoinLogger.display(LogLevel.DEBUG, message)
                }
                val callbacks = scope._callbacks
                for (callback in callbacks) {
                    (callback.owner as ScopeComponent).onCloseScope()
                }
                callbacks.clear()
                scope.parentScope = null
                scope._closed = true
                val registry = scope.koin.scopeRegistry
                // The scoped factories of the instance registry; each drops its instance of this scope
                val scopedFactories = ArrayList<Any?>()
                for (factory in registry.koin.instanceRegistry.instances.values) {
                    if (factory is ScopedFactory) scopedFactories.add(factory)
                }
                val iterator = scopedFactories.iterator()
                while (iterator.hasNext()) {
                    ScopedFactories.drop(iterator.next(), scope)
                }
                // The id is removed only after every scoped factory has dropped this scope's
                // instance.
                registry.scopes.remove(scope.id)
                return Unit
            }
            1 -> {
                val stack = scope.parameterStack
                return (if (stack.isEmpty()) null else stack.removeFirst()) as ScopeParameters?
            }
            else -> {
                val stack = scope.parameterStack
                return (if (stack.isEmpty()) null else stack.removeFirst()) as ScopeParameters?
            }
        }
    }
}
