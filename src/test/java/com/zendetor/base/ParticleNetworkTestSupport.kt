package com.zendetor.base

/**
 * ParticleNetwork is a process-wide object that inits once; each Robolectric test starts it anew
 * on its own application.
 */
object ParticleNetworkTestSupport {
    fun reset() {
        val type = ParticleNetwork::class.java
        type.getDeclaredField("sdkInitialized").apply { isAccessible = true }.setBoolean(null, false)
        type.getDeclaredField("iAAService").apply { isAccessible = true }.set(null, null)
        type.getDeclaredField("mapAAServices").apply { isAccessible = true }.set(null, mutableMapOf<String, Any>())
        type.getDeclaredField("countryFilter").apply { isAccessible = true }.set(null, null)
    }
}
