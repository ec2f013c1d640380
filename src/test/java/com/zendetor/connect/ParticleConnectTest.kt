package com.zendetor.connect

import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectConfig
import com.alvalix.common.ConnectManager
import com.alvalix.common.DisconnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.RequestCallback
import com.alvalix.common.SignAllCallback
import com.alvalix.common.SignCallback
import com.alvalix.common.TransactionCallback
import com.alvalix.common.eip4361.Eip4361Message
import com.alvalix.common.model.Account
import com.alvalix.common.model.WalletReadyState
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.core.ITransactionData
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ParticleConnect's jobs: init with the host's adapters, chain switching, adapters by chain type
 * and by address.
 */
@RunWith(RobolectricTestRunner::class)
class ParticleConnectTest {

    /** An adapter that only has a name, chain types and accounts. */
    private class Adapter(
        override val name: String,
        override val supportChains: List<ChainType>,
        vararg addresses: String,
    ) : IConnectAdapter {
        override val icon = ""
        override val url = ""
        override val readyState = WalletReadyState.Installed
        /**
         * Each vararg address becomes one Account, so an adapter built with no addresses reports
         * an empty account list, as the Solana-only fixture does.
         */
        override val accounts: List<Account> = addresses.map { Account(it) }
        override fun <T : ConnectConfig?> connect(config: T, callback: ConnectCallback) = TODO()
        /**
         * This compares exactly, letter case included. With "0xAbC1" stored, connected("0xABC1")
         * is false here, so the case-insensitive lookup tested below cannot be coming from this
         * method alone.
         */
        override fun connected(publicAddress: String) = accounts.any { it.publicAddress == publicAddress }
        override fun disconnect(publicAddress: String, callback: DisconnectCallback) = TODO()
        override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) = TODO()
        override fun verify(publicAddress: String, signedMessage: String, originalMessage: String) = TODO()
        override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) = TODO()
        override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) = TODO()
        override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) = TODO()
        override fun signTransaction(publicAddress: String, transaction: ITransactionData, callback: SignCallback, chainId: Long?) = TODO()
        override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) = TODO()
        override fun signAllTransactions(publicAddress: String, transactions: List<ITransactionData>, callback: SignAllCallback, chainId: Long?) = TODO()
        override fun signAllTransactions(publicAddress: String, transactions: Array<String>, callback: SignAllCallback, chainId: Long?) = TODO()
        override fun signAndSendTransaction(publicAddress: String, transaction: ITransactionData, callback: TransactionCallback, chainId: Long?) = TODO()
        override fun signAndSendTransaction(publicAddress: String, transaction: String, callback: TransactionCallback, chainId: Long?) = TODO()
        override fun signAndSendTransaction(publicAddress: String, transaction: String, feeMode: FeeMode, callback: TransactionCallback, chainId: Long?) = TODO()
    }

    /**
     * There are three fixtures: one EVM-only with one address, one Solana-only with none, and one
     * supporting both chain types whose EVM address differs from the first fixture's only in
     * letter case.
     */
    private val metaMask = Adapter(MobileWCWalletName.MetaMask.name, listOf(ChainType.EVM), "0xAbC1")
    private val phantom = Adapter(MobileWCWalletName.Phantom.name, listOf(ChainType.Solana))
    private val authCore = Adapter(MobileWCWalletName.AuthCore.name, listOf(ChainType.EVM, ChainType.Solana), "0xabc1", "SoL1")

    @Before
    fun setUp() {
        // Without this reset, the first test's init would stay in place for the whole process, and
        // later inits, together with their adapter factories, would have no effect.
        ParticleConnectTestSupport.reset()
    }

    /**
     * The defaults are the Ethereum chain and all three fixtures in declaration order. Passing
     * null for adapters covers a host that supplies no factory at all.
     */
    private fun init(chain: ChainInfo = ChainInfo.Ethereum, adapters: (() -> List<IConnectAdapter>)? = { listOf(metaMask, phantom, authCore) }) {
        ParticleConnect.init(RuntimeEnvironment.getApplication(), Env.DEV, chain, adapters)
    }

    @Test
    fun initStartsParticleNetworkAndTheConnectLayerOnce() {
        // The chain given here has id 56 and is EVM, and the asserts below read both facts back
        // through each layer.
        init(ChainInfo.BNBChain)
        assertTrue(ParticleNetwork.isSdkInitialized())
        assertTrue(ParticleNetwork.isDebug())
        assertSame(ChainInfo.BNBChain, ConnectManager.chainInfo)
        assertEquals(56L, ParticleConnect.chainId)
        assertEquals(ChainType.EVM, ParticleConnect.chainType)

        // A second init is ignored. The id stays 56 in ParticleConnect and in ParticleNetwork
        // instead of moving to the Solana chain.
        init(ChainInfo.Solana)
        assertEquals(56L, ParticleConnect.chainId)
        assertEquals(56L, ParticleNetwork.getChainId())
    }

    @Test
    fun adaptersAreOfferedByTheChainTypesTheyAllSupport() {
        init()
        // With no argument, every adapter comes back in registration order. With types given, only
        // adapters supporting all of those types remain, so asking for EVM and Solana together
        // keeps just the dual fixture.
        assertEquals(listOf(metaMask, phantom, authCore), ParticleConnect.getAdapters())
        assertEquals(listOf(metaMask, authCore), ParticleConnect.getAdapters(ChainType.EVM))
        assertEquals(listOf(phantom, authCore), ParticleConnect.getAdapters(ChainType.Solana))
        assertEquals(listOf(authCore), ParticleConnect.getAdapters(ChainType.EVM, ChainType.Solana))

        // One entry comes back per Solana-capable adapter, in order. The Solana-only fixture gives
        // an empty list, and the dual fixture lists every address it holds, its EVM one included.
        val accounts = ParticleConnect.getAccounts(ChainType.Solana)
        assertEquals(listOf(emptyList(), listOf("0xabc1", "SoL1")), accounts.map { entry -> entry.accounts.map { it.publicAddress } })
        // Registration is checked by wallet name, so a name absent from the fixtures reports
        // false.
        assertTrue(ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom))
        assertFalse(ParticleConnect.isAdapterRegister(MobileWCWalletName.Rainbow))
    }

    @Test
    fun adaptersAreFoundByAddressIgnoringCase() {
        init()
        // The upper-case query matches both the mixed-case and the lower-case EVM address. The
        // lower-case Solana query matches the dual fixture's mixed-case address. An unknown
        // address gives an empty list, not null.
        assertEquals(listOf(metaMask, authCore), ParticleConnect.getAdapterByAddress("0xABC1"))
        assertEquals(listOf(authCore), ParticleConnect.getAdapterByAddress("sol1"))
        assertEquals(emptyList<IConnectAdapter>(), ParticleConnect.getAdapterByAddress("0xdef"))
    }

    @Test
    fun chainSwitchReachesTheConnectLayerAndParticleNetwork() {
        init()
        // setChain updates ParticleConnect and ParticleNetwork together. The devnet id 103 and the
        // non-EVM answer confirm that both layers saw the Solana chain.
        ParticleConnect.setChain(ChainInfo.SolanaDevnet)
        assertEquals(ChainType.Solana, ParticleConnect.chainType)
        assertEquals(103L, ParticleConnect.chainId)
        assertSame(ChainInfo.SolanaDevnet, ParticleConnect.chainInfo)
        assertSame(ChainInfo.SolanaDevnet, ParticleNetwork.getChainInfo())
        assertFalse(ParticleNetwork.isEvmChain())

        // Switching back to an EVM chain flips the chain type again, and ParticleNetwork then
        // reports that chain's lower-case name.
        ParticleConnect.setChain(ChainInfo.Polygon)
        assertEquals(ChainType.EVM, ParticleConnect.chainType)
        assertEquals("polygon", ParticleNetwork.getChainName())
    }

    @Test
    fun withoutAdaptersThereIsNothingToOffer() {
        // With no adapter factory there is no list to return, so getAdapters throws a
        // RuntimeException rather than returning an empty list.
        init(adapters = null)
        assertThrows(RuntimeException::class.java) { ParticleConnect.getAdapters() }
    }
}
