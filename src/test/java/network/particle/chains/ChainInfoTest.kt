package network.particle.chains

import com.zendetor.base.dAppSwapUrl
import com.zendetor.base.getSupportedBridgeChains
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDID
import com.zendetor.base.isTron
import com.zendetor.base.utils.ChainUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The chain catalogue: lookups by id and name, the default order and the per-chain checks.
 */
class ChainInfoTest {

    @Test
    fun lookupByNameAndIdFindsTheCatalogueEntry() {
        assertSame(ChainInfo.BNBChain, ChainInfo.getChain(56, "BSC"))
        // The name must belong to the id.
        assertNull(ChainInfo.getChain(97, "Ethereum"))
        assertSame(ChainInfo.Ethereum, ChainInfo.getEvmChain(1))
        // Solana ids are not EVM chains, and EVM ids are not Solana chains.
        assertNull(ChainInfo.getEvmChain(101))
        assertSame(ChainInfo.Solana, ChainInfo.getSolanaChain(101))
        assertNull(ChainInfo.getSolanaChain(1))
        // An unknown id falls back to Ethereum.
        assertSame(ChainInfo.Ethereum, ChainUtils.getChainInfo(987654321))
        assertSame(ChainInfo.SolanaDevnet, ChainUtils.getChainInfo(103))
    }

    @Test
    fun lowerCaseNamesAreTheSameChains() {
        assertSame(ChainInfo.Ethereum, ChainInfo.ethereum)
        assertSame(ChainInfo.Solana, ChainInfo.solana)
        assertSame(ChainInfo.PolygonzkEVM, ChainInfo.polygonzkEVM)
        assertSame(ChainInfo.ConfluxeSpace, ChainInfo.confluxeSpace)
    }

    @Test
    fun defaultOrderPutsThePriorityListFirstAndMainnetsAheadOfTestnets() {
        val all = ChainInfo.getAllChains()
        assertEquals(ChainInfo.getAllChains(Comparator { _, _ -> 0 }).size, all.size)
        assertEquals(listOf("Solana", "Solana", "Solana", "Ethereum"), all.take(4).map { it.name })
        assertSame(ChainInfo.Solana, all[0])
        assertSame(ChainInfo.Ethereum, all[3])
        assertTrue(all.indexOf(ChainInfo.BNBChain) < all.indexOf(ChainInfo.Polygon))
        // Listed names come before unlisted ones, whatever their network.
        assertTrue(all.indexOf(ChainInfo.TronNile) < all.indexOf(ChainInfo.Base))
        // A given comparator replaces the default order.
        assertSame(ChainInfo.Ethereum, ChainInfo.getAllChains(compareBy { it.id }).first())
    }

    @Test
    fun chainChecksFollowTypeNetworkAndFeatures() {
        assertTrue(ChainInfo.Ethereum.isEvmChain() && ChainInfo.Ethereum.isEvmChain)
        assertTrue(ChainInfo.Solana.isSolanaChain())
        assertFalse(ChainInfo.Solana.isEvmChain)
        assertTrue(ChainInfo.Ethereum.isMainnet)
        assertFalse(ChainInfo.SolanaDevnet.isMainnet())
        assertTrue(ChainInfo.Ethereum.isEIP1559Supported)
        // Tron is EVM-typed but offers no WalletConnect.
        assertTrue(ChainInfo.Tron.isEvmChain())
        assertFalse(ChainInfo.Tron.isSupportWalletConnect())
        assertTrue(ChainInfo.Tron.isTron && ChainInfo.TronNile.isTron())
        assertTrue(ChainInfo.Polygon.isSupportWalletConnect())
    }

    @Test
    fun supportListsOfTheChainExtensions() {
        assertTrue(ChainInfo.Ethereum.isSupportedDID)
        assertFalse(ChainInfo.Solana.isSupportedDID())
        assertTrue(ChainInfo.Solana.isSupportedBuy)
        assertEquals("https://harmony.mochiswap.io/swap", ChainInfo.Harmony.dAppSwapUrl)
        assertNull(ChainInfo.Ethereum.dAppSwapUrl)
        // Bridge chains come in the default order.
        val bridge = ChainInfo.getSupportedBridgeChains()
        assertEquals(bridge.sortedWith(ChainInfo.defaultComparator), bridge)
        assertTrue("0xEeeeeEeeeEeEeeEeEeEeeEEEeeeeEeeeeeeeEEeE".isEvmNativeAddress)
        assertFalse("0x1111111111111111111111111111111111111111".isEvmNativeAddress)
    }
}
