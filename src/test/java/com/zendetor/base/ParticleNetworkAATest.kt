/*
 * Tests ParticleNetwork's AA service registry with two fake services that share the name BICONOMY
 * in versions 1.0.0 and 2.0.0, so their keys differ only by version. setUp resets the SDK,
 * initialises it for production on Ethereum, clears the default preferences and then registers
 * both services. This order means each test starts with no saved selection. Service answers only
 * which provider it is, the AA-mode flag and chain support from the provider's chain ids. The
 * tests cover lookup by name and version, the selection saved in preferences, and when
 * ParticleNetwork.assertAASend throws.
 */
package com.zendetor.base

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.core.PreferenceStore
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The AA service registry of ParticleNetwork: registration by "apiName_version", the saved
 * selection, AA mode and the send check.
 */
@RunWith(RobolectricTestRunner::class)
class ParticleNetworkAATest {

    /**
     * The name and version make up the registry key, and supportedChainIds drive
     * Service.isSupportChainInfo.
     */
    private class Provider(
        override val apiName: String,
        override var version: String,
        override val supportedChainIds: List<Long>,
    ) : IAAProvider {
        override val uiDisplayName: String = apiName
        override val batchTx: Boolean = true
        override val supportedChainInfos: List<ChainInfo> = emptyList()
    }

    /** An AA service that only answers which provider it is and whether AA mode is on. */
    private class Service(private val provider: IAAProvider) : IAAService {
        /**
         * Set by enableAAMode and disableAAMode; ParticleNetwork's AA mode is read from it through
         * isAAModeEnable.
         */
        var enabled = false
        override fun getIAAProvider(): IAAProvider = provider
        override fun isAAModeEnable(): Boolean = enabled
        override fun enableAAMode() { enabled = true }
        override fun disableAAMode() { enabled = false }
        override fun getSmartAddress(eosAddress: String): String? = null
        override suspend fun getSmartAccounts(eosAddresses: List<String>): List<SmartAccountInfo>? = null
        override suspend fun getAllProvidersSmartAccounts(eosAddresses: List<String>): List<SmartAccountInfo>? = null
        override suspend fun getSmartAccount(eosAddress: String): SmartAccountInfo? = null
        override fun getSmartAccountSync(eosAddress: String): SmartAccountInfo? = null
        override fun getSmartAccountSync(eoaAddress: String, apiName: String, chainId: Long, version: String): SmartAccountInfo? = null
        override suspend fun isDeploy(eoaAddress: String): Boolean? = null
        override suspend fun deployWalletContract(messageSigner: MessageSigner, feeMode: FeeMode) {}
        /**
         * The only chain check: version 1.0.0 accepts ids 1 and 137, version 2.0.0 only 1.
         */
        override fun isSupportChainInfo(chainInfo: ChainInfo): Boolean = chainInfo.id in provider.supportedChainIds
        override fun getSupportChainInfos(): List<ChainInfo> = emptyList()
        override suspend fun rpcCreateUserOp(eoaAddress: String, transactions: List<String>?, feeModeToken: FeeModeToken?, chainId: Long?): JsonRpcResponse<out VerifyingPaymasterToken?> = TODO()
        override suspend fun rpcGetFeeQuotes(eoaAddress: String, transactions: List<String>, chainId: Long?): JsonRpcResponse<out FeeQuotesResult?> = TODO()
        override suspend fun rpcGetSmartAccount(addresses: List<String>, chainId: Long?, iAAProviders: List<IAAProvider>?): JsonRpcResponse<out List<SmartAccountInfo>> = TODO()
        override suspend fun rpcSendUserOp(eoaAddress: String, userOp: UserOp, chainId: Long?): JsonRpcResponse<String> = TODO()
        override suspend fun quickSendTransaction(transactions: List<String>, feeMode: FeeMode, messageSigner: MessageSigner, sendCallback: WebServiceCallback<SignOutput>, chainId: Long?) {}
        override suspend fun quickSendTransaction(transactions: String, feeMode: FeeMode, messageSigner: MessageSigner, sendCallback: WebServiceCallback<SignOutput>, chainId: Long?) {}
    }

    /**
     * Same name with different versions and chains: the keys are BICONOMY_1.0.0 and
     * BICONOMY_2.0.0.
     */
    private val biconomyV1 = Service(Provider("BICONOMY", "1.0.0", listOf(1L, 137L)))
    private val biconomyV2 = Service(Provider("BICONOMY", "2.0.0", listOf(1L)))

    @Before
    fun setUp() {
        ParticleNetworkTestSupport.reset()
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), Env.PRODUCTION, ChainInfo.Ethereum)
        // Preferences are cleared after init and before registration, so no selection saved by an
        // earlier test survives.
        PreferenceStore.getDefault().sharedPreferences.edit().clear().commit()
        ParticleNetwork.registerAAServices { listOf(biconomyV1, biconomyV2) }
    }

    @Test
    fun servicesAreRegisteredByNameAndVersion() {
        assertEquals(setOf("BICONOMY_1.0.0", "BICONOMY_2.0.0"), ParticleNetwork.getRegisterAAServices().keys)
        // Only the name is upper-cased for the lookup.
        assertSame(biconomyV2, ParticleNetwork.getAAServiceByNameVersion("biconomy", "2.0.0"))
        assertSame(biconomyV2, ParticleNetwork.getIAAService())
        // An unknown pair keeps the current service.
        assertSame(biconomyV2, ParticleNetwork.getAAServiceByNameVersion("SIMPLE", "1.0.0"))
    }

    @Test
    fun withoutASelectionThereIsNoService() {
        // With no current and no saved service, both lookups throw NullPointerException; the
        // unknown pair has no current service to fall back on.
        assertThrows(NullPointerException::class.java) { ParticleNetwork.getAAService() }
        assertThrows(NullPointerException::class.java) { ParticleNetwork.getAAServiceByNameVersion("SIMPLE", "1.0.0") }
        assertFalse(ParticleNetwork.isAAModeEnable())
        assertFalse(ParticleNetwork.isAAServiceEnable())
        // Nothing to check without a service.
        ParticleNetwork.assertAASend()
    }

    @Test
    fun theSelectionIsSavedAndReadBack() {
        ParticleNetwork.setAAService(biconomyV1)
        // Only the name is checked under this key; the version sits under
        // pn_setting_aa_service_verison, which the test overwrites next.
        assertEquals("BICONOMY", PreferenceStore.getDefault().getString("pn_setting_aa_service"))
        assertTrue(ParticleNetwork.isAAServiceEnable())

        // The saved selection wins over the one in memory.
        PreferenceStore.getDefault().put("pn_setting_aa_service_verison", "2.0.0", true)
        // The saved name BICONOMY plus the edited version 2.0.0 resolve to biconomyV2, and
        // aaService then holds it too.
        assertSame(biconomyV2, ParticleNetwork.getAAService())
        assertSame(biconomyV2, ParticleNetwork.aaService)
    }

    @Test
    fun aaModeFollowsTheServiceAndSendingNeedsASupportedChain() {
        ParticleNetwork.setAAService(biconomyV1)
        // AA mode is the service's own flag, so it stays off until the service turns it on.
        assertFalse(ParticleNetwork.isAAModeEnable())
        biconomyV1.enableAAMode()
        assertTrue(ParticleNetwork.isAAModeEnable)

        ParticleNetwork.setChainInfo(ChainInfo.Polygon)
        assertTrue(ParticleNetwork.chainInfo.isSupportedERC4337)
        // Polygon, id 137, is in version 1.0.0's chain ids, so the check passes.
        ParticleNetwork.assertAASend()

        ParticleNetwork.setChainInfo(ChainInfo.BNBChain)
        // BNB Chain is not in the provider's ids, so with AA mode on the check throws.
        assertThrows(RuntimeException::class.java) { ParticleNetwork.assertAASend() }

        biconomyV1.disableAAMode()
        // With AA mode off the same chain passes.
        ParticleNetwork.assertAASend()
    }
}
