/*
 * Names each SDK module with its dependency coordinate and sorts the modules into adapters and
 * services. getDependVersion reads a module's version by reflection on that module's BuildConfig
 * class, so it yields a value only when that class is on the classpath. PnModuleUtils checks
 * whether a module is present with its own class-name probes, which are separate from these
 * BuildConfig names.
 */
package com.zendetor.base.utils

import androidx.annotation.Keep

@Keep
enum class PnModuleName(
    val dependName: String
) {
    // adapter
    connectAuthAdapter("network.particle:connect-auth-adapter"),
    connectAuthCoreAdapter("network.particle:connect-auth-core-adapter"),
    connectEvmAdapter("network.particle:connect-evm-adapter"),
    connectSolanaAdapter("network.particle:connect-solana-adapter"),
    connectPhantomAdapter("network.particle:connect-phantom-adapter"),
    connectWallectConnectAdapter("network.particle:connect-wallet-connect-adapter"),

    // service
    apiService("network.particle:api-service"),
    walletService("network.particle:wallet-service"),
    aaService("network.particle:aa-service"),
    connectKit("network.particle:connect-kit"),
    ;

    fun getAllModules() = listOf(
        connectAuthAdapter,
        connectAuthCoreAdapter,
        connectEvmAdapter,
        connectSolanaAdapter,
        connectPhantomAdapter,
        apiService,
        walletService,
        aaService,
    )

    /**
     * Every constant declared in the adapter group counts, including the wallet-connect adapter.
     */
    fun isConnectAdapter() =
        this == connectAuthAdapter ||
        this == connectAuthCoreAdapter ||
        this == connectEvmAdapter ||
        this == connectSolanaAdapter ||
        this == connectPhantomAdapter ||
        this == connectWallectConnectAdapter

    fun isWalletService() = this == walletService

    fun isApiService() = this == apiService

    fun isAAService() = this == aaService

    /**
     * The when is exhaustive over all ten constants, so adding a constant without a branch here
     * fails to compile.
     */
    fun getDependVersion(): String? {
        return when (this) {
            connectAuthAdapter -> getFieldValue("particle.auth.adapter.BuildConfig")
            connectAuthCoreAdapter -> getFieldValue("auth.core.adapter.BuildConfig")
            connectEvmAdapter -> getFieldValue("com.solvetra.adapter.BuildConfig")
            connectSolanaAdapter -> getFieldValue("com.ixririo.adapter.BuildConfig")
            connectPhantomAdapter -> getFieldValue("com.vellenor.adapter.BuildConfig")
            connectWallectConnectAdapter -> getFieldValue("com.wallet.connect.adapter.BuildConfig")
            apiService -> getFieldValue("com.zendetor.api.BuildConfig")
            walletService -> getFieldValue("com.zendetor.gui.BuildConfig")
            aaService -> getFieldValue("com.zendetor.aa.BuildConfig")
            connectKit -> getFieldValue("com.zendetor.connectkit.BuildConfig")
        }
    }

    /**
     * Reads a public static PN_SDK_VERSION field. A missing class, a missing field, or a null or
     * non-String value each throws inside the try and returns null.
     */
    private fun getFieldValue(className: String): String? {
        return try {
            Class.forName(className).getField("PN_SDK_VERSION").get(null) as String
        } catch (ignore: Exception) {
            null
        }
    }
}
