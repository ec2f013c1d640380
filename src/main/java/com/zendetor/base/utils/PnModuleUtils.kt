/*
 * Detects which SDK modules are bundled by checking, through ClassUtil.isClassExists, whether a
 * known entry class of each can be found by its fully qualified name. isModuleImplementation sends
 * each PnModuleName to its matching probe. The extra probes cover auth, auth core, wallet connect
 * and the debug demos, none of which has an enum constant. The class names here must match the
 * packages the modules actually ship, or a bundled module reads as absent.
 */
package com.zendetor.base.utils

import androidx.annotation.Keep

@Keep
object PnModuleUtils {

    /**
     * An exhaustive when over PnModuleName, so a new constant forces a new branch here. Each
     * branch reuses one of the public probes below.
     */
    fun isModuleImplementation(moduleName: PnModuleName): Boolean {
        return when (moduleName) {
            PnModuleName.connectAuthAdapter -> isAuthAdapterImplementation()
            PnModuleName.connectAuthCoreAdapter -> isAuthCoreAdapterImplementation()
            PnModuleName.connectEvmAdapter -> isEvmAdapterImplementation()
            PnModuleName.connectSolanaAdapter -> isSolanaAdapterImplementation()
            PnModuleName.connectPhantomAdapter -> isPhantomAdapterImplementation()
            PnModuleName.connectWallectConnectAdapter -> isWalletConnectAdapterImplementation()
            PnModuleName.apiService -> isAPIServiceImplementation()
            PnModuleName.walletService -> isWalletServiceImplementation()
            PnModuleName.aaService -> isAAServiceImplementation()
            PnModuleName.connectKit -> isConnectKitImplementation()
        }
    }

    /**
     * This probe and the two after it have no PnModuleName constant, so callers reach them only
     * directly.
     */
    fun isParticleAuthImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.network.ParticleNetworkAuth")
    }

    fun isParticleWalletConnectImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.walletconnect.ParticleWalletConnect")
    }

    fun isParticleDemosImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.demos.ParticleSdkDebugActivity")
    }

    fun isAAServiceImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.erc4337.ParticleNetworkAA")
    }

    fun isAPIServiceImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.api.ParticleNetworkApi")
    }

    fun isAuthCoreAdapterImplementation(): Boolean {
        // This probe checks the adapter package, while isAuthCoreImplementation checks the auth
        // core class in com.zendetor.auth, so the two can differ.
        return ClassUtil.isClassExists("auth.core.adapter.AuthCoreAdapter")
    }

    fun isAuthAdapterImplementation(): Boolean {
        return ClassUtil.isClassExists("particle.auth.adapter.ParticleConnectAdapter")
    }

    fun isAuthCoreImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.auth.AuthCore")
    }

    fun isConnectKitImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.connectkit.ParticleConnectKit")
    }

    fun isEvmAdapterImplementation(): Boolean {
        return ClassUtil.isClassExists("com.solvetra.adapter.EVMConnectAdapter")
    }

    fun isSolanaAdapterImplementation(): Boolean {
        return ClassUtil.isClassExists("com.ixririo.adapter.SolanaConnectAdapter")
    }

    fun isPhantomAdapterImplementation(): Boolean {
        return ClassUtil.isClassExists("com.vellenor.adapter.PhantomConnectAdapter")
    }

    fun isWalletConnectAdapterImplementation(): Boolean {
        // This probe looks in com.wallet.connect, whereas the version lookup in PnModuleName reads
        // its BuildConfig from com.wallet.connect.adapter.
        return ClassUtil.isClassExists("com.wallet.connect.WalletConnectAdapterManager")
    }

    fun isWalletServiceImplementation(): Boolean {
        return ClassUtil.isClassExists("com.zendetor.gui.ParticleWallet")
    }
}
