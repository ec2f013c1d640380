/*
 * Feeds SignDetailsUtils JSON objects shaped like the sign sheet's transactions, a top-level type
 * plus a data object, and checks the exact strings it produces for the fee, the nonce, the
 * recipient and the called function, including empty and token-transfer cases.
 */
package com.zendetor.auth

import com.google.gson.JsonParser
import com.zendetor.api.ApiTestSupport
import com.zendetor.auth.ui.sign.utils.SignDetailsUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the sign details sheet reads a deserialized transaction (fields, fee, nonce, recipient). */
@RunWith(RobolectricTestRunner::class)
class SignDetailsUtilsTest {
    /**
     * Starts the shared API test set-up before each test, so the utilities run with the SDK
     * started.
     */
    @Before
    fun setUp() {
        ApiTestSupport.start()
    }

    /**
     * Parses the text into a JsonObject; text that is not a JSON object throws.
     */
    private fun tx(json: String) = JsonParser.parseString(json).asJsonObject

    @Test
    fun feeNonceAndFunctionAreReadFromTheTransaction() {
        val eip1559 = tx("""{"type":"native","data":{"from":"0xa","to":"0xb","nonce":"0x1a","type":"0x2",
            "maxFeePerGas":"0x3B9ACA00","gasLimit":"0x5208","data":"0x"}}""")
        // Fee is maxFeePerGas times gasLimit: 0x3B9ACA00 is 1,000,000,000 wei and 0x5208 is
        // 21,000, giving 2.1e13 wei, shown as 0.000021 ETH with ten decimals.
        assertEquals("0.0000210000 ETH", SignDetailsUtils.getFee(eip1559))
        // 0x1a is 26, shown with a leading "#".
        assertEquals("#26", SignDetailsUtils.getNonce(eip1559))
        assertEquals("0xb", SignDetailsUtils.getTo(eip1559))
        val legacy = tx("""{"data":{"gasPrice":"0x3B9ACA00","gasLimit":"0x5208"}}""")
        // A legacy transaction uses gasPrice instead, giving the same product but printed with
        // eight decimals.
        assertEquals("0.00002100 ETH", SignDetailsUtils.getFee(legacy))
        // A type-2 transaction with no fee fields yields an empty string, not zero.
        assertEquals("", SignDetailsUtils.getFee(tx("""{"data":{"type":"0x2"}}""")))
        val call = tx("""{"data":{"function":{"name":"transfer","params":[{"type":"address"},{"type":"uint256"}]}}}""")
        // The label uses a full-width colon and a newline, then the name with its parameter types
        // joined by commas.
        assertEquals("Function：\ntransfer(address,uint256)", SignDetailsUtils.getFunction(call))
    }

    @Test
    fun theRecipientOfATokenTransferComesFromItsParams() {
        // For erc20_transfer the recipient is read from the function params, so data.to, the
        // token's address, is not returned.
        val twoParams = tx("""{"type":"erc20_transfer","data":{"to":"0xtoken","function":{"params":[{"value":"0xr1"},{"value":"5"}]}}}""")
        val threeParams = tx("""{"type":"erc20_transfer","data":{"function":{"params":[{"value":"0xf"},{"value":"0xr2"},{"value":"5"}]}}}""")
        // With two params the recipient is the first; with three it is the second, after the
        // sender.
        assertEquals("0xr1", SignDetailsUtils.getTo(twoParams))
        assertEquals("0xr2", SignDetailsUtils.getTo(threeParams))
    }
}
