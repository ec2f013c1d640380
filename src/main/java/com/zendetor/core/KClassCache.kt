/*
 * Keeps one shared KClassImpl for each Java class. getKotlinClass reads the jClassCache map and
 * builds a missing entry with that cache's factory. It then uses putIfAbsent, so callers that race
 * for the same class all get one instance.
 */
package com.zendetor.core

import java.util.concurrent.ConcurrentHashMap

internal object KClassCache {
    val jClassCache: KClassProvider =
        KClassProvider(ClassCacheKey.JCLASS)

    val kClassCache: KClassProvider =
        KClassProvider(ClassCacheKey.KCLASS)

    fun getKotlinClass(jClass: Class<*>): KClassImpl<*> {
        @Suppress("UNCHECKED_CAST")
        val cache = jClassCache.cache as ConcurrentHashMap<Class<*>, Any>
        var kClass = cache[jClass]
        if (kClass == null) {
            @Suppress("UNCHECKED_CAST")
            kClass = (jClassCache.factory as (Class<*>) -> Any).invoke(jClass)
            // If another thread stored an instance first, that instance is returned and the one
            // just built is dropped.
            val previous = cache.putIfAbsent(jClass, kClass)
            if (previous != null) {
                kClass = previous
            }
        }
        return kClass as KClassImpl<*>
    }
}
