/*
 * Checks that EIP-4361 sign-in messages are written and parsed back unchanged, that a
 * personal-sign signature verifies only for its signer and text, and which strings pass as EVM
 * addresses.
 */
package com.alvalix.common.eip4361

import com.alvalix.common.utils.AddressUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

class Eip4361MessageTest {
    /**
     * Each test instance gets a new random key.
     */
    private val signer = Credentials.create(Keys.createEcKeyPair())

    @Test
    fun messageIsWrittenAsEip4361AndReadBack() {
        val message = Eip4361Message.createWithRequiredParameter("demo.example", "https://demo.example/login", signer.address)
        val text = message.toString()
        // After the address come two empty lines, since no statement is set.
        assertTrue(text.startsWith("demo.example wants you to sign in with your Ethereum account:\n${signer.address}\n\n\nURI: https://demo.example/login\nVersion: 1\nChain ID: "))
        assertEquals(message, Eip4361Message.fromString(text))
    }

    @Test
    fun statementAndOptionalFieldsAreParsed() {
        val text = "demo.example wants you to sign in with your Ethereum account:\n0xabc\n\nSign in to Demo\n\n" +
            "URI: https://demo.example\nVersion: 1\nChain ID: 137\nNonce: n0nce\nIssued At: 2024-01-01T00:00:00Z\n" +
            "Request ID: 7\nResources:\n- ipfs://a\n- https://demo.example/b"
        val message = Eip4361Message.fromString(text)
        assertEquals("Sign in to Demo", message.description)
        assertEquals(137L, message.chainId)
        assertEquals(listOf("ipfs://a", "https://demo.example/b"), message.resources)
        // Writing the parsed message gives back the exact input text.
        assertEquals(text, message.toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun textWithoutNonceIsRejected() {
        // The text has no Nonce line, and parsing must throw.
        Eip4361Message.fromString("demo.example wants you to sign in with your Ethereum account:\n0xabc\n\n\nURI: https://demo.example\nVersion: 1\nChain ID: 1")
    }

    @Test
    fun signedMessageVerifiesOnlyForItsSigner() {
        val text = Eip4361Message.createWithRequiredParameter("demo.example", "https://demo.example", signer.address).toString()
        val data = Sign.signPrefixedMessage(text.toByteArray(), signer.ecKeyPair)
        // The signature is 65 bytes as hex: r, s, then v.
        val signature = Numeric.toHexString(data.r + data.s + data.v)
        // The address is upper-cased apart from its 0x prefix, so matching ignores letter case.
        assertTrue(Web3jSignatureVerifier.verifySignature(signer.address.uppercase().replace("0X", "0x"), signature, text))
        // A different key's address or an altered text fails.
        assertFalse(Web3jSignatureVerifier.verifySignature(Keys.toChecksumAddress(Credentials.create(Keys.createEcKeyPair()).address), signature, text))
        assertFalse(Web3jSignatureVerifier.verifySignature(signer.address, signature, "$text!"))
    }

    @Test
    fun evmAddressCheck() {
        assertTrue(AddressUtils.isEVMAddress(signer.address))
        // Uppercase hex with 0x and 40 digits passes.
        assertTrue(AddressUtils.isEVMAddress("0xF39FD6E51AAD88F6F4CE6AB8827279CFFFB92266"))
        // Rejected in turn: 39 digits, no 0x prefix, a non-hex g, and a Base58 Solana address.
        assertFalse(AddressUtils.isEVMAddress("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb9226"))
        assertFalse(AddressUtils.isEVMAddress("f39Fd6e51aad88F6F4ce6aB8827279cffFb92266aa"))
        assertFalse(AddressUtils.isEVMAddress("0xg39Fd6e51aad88F6F4ce6aB8827279cffFb92266"))
        assertFalse(AddressUtils.isEVMAddress("7EcDhSYGxXyscszYEp35KHN8vvw3svAuLKTzXwCFLtV"))
    }
}
