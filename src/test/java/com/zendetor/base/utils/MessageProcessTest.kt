package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Message encoding for signing (0x hex on EVM chains, Base58 elsewhere) and the address and hex
 * conversions it rests on.
 */
class MessageProcessTest {

    @After
    fun tearDown() {
        ParticleNetwork.setChainInfo(ChainInfo.Solana)
    }

    @Test
    fun evmMessagesBecomeHexUnlessAlreadyHex() {
        ParticleNetwork.setChainInfo(ChainInfo.Ethereum)
        assertEquals("0x68656c6c6f", MessageProcess.start("hello"))
        assertEquals("0xdeadBEEF", MessageProcess.start("0xdeadBEEF"))
        // "0x" alone and a non-hex tail are plain text.
        assertEquals("0x3078", MessageProcess.start("0x"))
        assertEquals("0x30787a7a", MessageProcess.start("0xzz"))
    }

    @Test
    fun solanaMessagesBecomeBase58UnlessAlreadyBase58() {
        ParticleNetwork.setChainInfo(ChainInfo.Solana)
        // "0" and "l" are outside the Base58 alphabet.
        val encoded = MessageProcess.start("hello world 0")
        assertEquals("hello world 0", String(Base58Utils.decode(encoded)))
        assertEquals("3mJr7AoUXx2Wqd", MessageProcess.start("3mJr7AoUXx2Wqd"))
        assertThrows(Exception::class.java) { Base58Utils.decode("0OIl") }
    }

    @Test
    fun tronAddressesConvertBetweenHexAndBase58WithChecksum() {
        val hex = "0x5cbdd86a2fa8dc4bddd8a8f69dba48572eec07fb"
        // Outside Tron addresses stay as they are.
        ParticleNetwork.setChainInfo(ChainInfo.Ethereum)
        assertEquals(hex, hex.toTronBase58())
        assertEquals(hex, hex.toTronHex())

        ParticleNetwork.setChainInfo(ChainInfo.Tron)
        val base58 = hex.toTronBase58()
        assertTrue(base58.startsWith("T"))
        assertEquals(34, base58.length)
        assertEquals(hex, base58.toTronHex())
        // Asking for another chain than Tron leaves the hex form.
        assertEquals(hex, hex.toTronBase58(ChainInfo.Ethereum))
        // A changed character breaks the checksum.
        val broken = base58.substring(0, 10) + (if (base58[10] == 'a') 'b' else 'a') + base58.substring(11)
        assertNull(broken.toTronHex())
    }

    @Test
    fun hexHelpers() {
        assertEquals("0x0aff", HexUtils.encodeWithPrefix(byteArrayOf(0x0a, 0xff.toByte())))
        assertArrayEquals(byteArrayOf(0x0a, 0xff.toByte()), HexUtils.decode("0aff"))
        assertEquals("0x6869", HexUtils.encodeWithPrefixIfNeed("hi"))
        assertEquals("0x6869", HexUtils.encodeWithPrefixIfNeed("0x6869"))
        assertEquals("hi", HexUtils.decodeWithPrefix("0x6869"))
        assertEquals("0xab", HexUtils.removePrefix("0x0xab"))
        assertEquals("0x59682f00", "1.5".gweiToHexStr())
        assertEquals(31, "0x1f".toDecimalInt())
        assertEquals("0xff", "255".toHexStr())
    }
}
