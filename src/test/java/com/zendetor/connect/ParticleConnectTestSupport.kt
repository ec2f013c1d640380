package com.zendetor.connect

import com.zendetor.base.ParticleNetworkTestSupport
import java.lang.reflect.InvocationTargetException

/**
 * ParticleConnect is a process-wide object that inits once and builds its adapters once; this
 * lets a test start it anew, so that the next init builds the adapters from its own factory.
 */
object ParticleConnectTestSupport {
    fun reset() {
        ParticleNetworkTestSupport.reset()
        val type = ParticleConnect::class.java
        type.getDeclaredField("sdkInitialized").apply { isAccessible = true }.setBoolean(null, false)
        val lazy = type.getDeclaredField("adapters\$delegate").apply { isAccessible = true }.get(null)
        val create = type.getDeclaredMethod("lazyCreateAdapters").apply { isAccessible = true }
        val initializer: () -> Any? = {
            try {
                create.invoke(ParticleConnect)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, initializer)
        val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getDeclaredField("INSTANCE").get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
    }
}
