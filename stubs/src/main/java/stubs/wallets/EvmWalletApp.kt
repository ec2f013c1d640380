// Stand-in for an EVM wallet app reached by WalletConnect (MetaMask, Rainbow, the SDK's own wallet app):
// it keeps a secp256k1 key, pairs with the "wc:" URI of its deep link (<scheme>://wc?uri=...) on the
// in-process relay (com.walletconnect.android.relay.LocalRelay), approves or rejects the session as
// told, and answers personal_sign, eth_signTypedData(_v4) and eth_sendTransaction by signing with its key.
package stubs.wallets

import android.net.Uri
import com.google.gson.JsonParser
import com.walletconnect.android.Core
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.Sign
import java.math.BigInteger
import org.web3j.crypto.Credentials
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign as EcSign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

class EvmWalletApp(
    val name: String = "MetaMask",
    val chainId: Long = 1,
    val credentials: Credentials = Credentials.create(Keys.createEcKeyPair()),
) : LocalRelay.WalletEndpoint {
    val address: String get() = credentials.address

    /** What the wallet's user answers to the next proposals and requests. */
    var approve = true

    val metaData = Core.Model.AppMetaData(name, "$name wallet", "https://wallets.example", emptyList(), null)

    /** Transactions it signed for eth_sendTransaction (raw hex), newest last. */
    val sentTransactions = mutableListOf<String>()

    /** Android hands the wallet the deep link the dApp opened. */
    fun open(deepLink: Uri) {
        val wcUri = deepLink.getQueryParameter("uri") ?: return
        LocalRelay.pair(wcUri, this)
    }

    override fun onProposal(proposal: Sign.Model.SessionProposal) {
        if (!approve) {
            LocalRelay.reject(proposal.proposerPublicKey, "User rejected the request")
            return
        }
        val requested = proposal.requiredNamespaces["eip155"]
        val chains = requested?.chains?.takeIf { it.isNotEmpty() } ?: listOf("eip155:$chainId")
        val session = Sign.Model.Namespace.Session(
            chains,
            chains.map { "$it:$address" },
            requested?.methods ?: emptyList(),
            requested?.events ?: emptyList(),
        )
        LocalRelay.approve(proposal.proposerPublicKey, mapOf("eip155" to session), metaData, this)
    }

    override fun onRequest(request: Sign.Model.SessionRequest) {
        val id = request.request.id
        val response = if (!approve) {
            Sign.Model.JsonRpcResponse.JsonRpcError(id, 4001, "User rejected the request")
        } else try {
            Sign.Model.JsonRpcResponse.JsonRpcResult(id, answer(request.request.method, request.request.params))
        } catch (e: Exception) {
            Sign.Model.JsonRpcResponse.JsonRpcError(id, -32602, e.message ?: "invalid params")
        }
        LocalRelay.respond(request.topic, response)
    }

    private fun sig(data: EcSign.SignatureData): String =
        Numeric.toHexString(data.r + data.s + data.v)

    private fun answer(method: String, params: String): String {
        val array = JsonParser.parseString(params).asJsonArray
        return when (method) {
            "personal_sign" -> {
                // Unlike MetaMask, which uses the address in params[1] to choose the signing
                // account, this ignores that address and always signs with its own key.
                val message = array[0].asString
                val bytes = if (message.startsWith("0x")) Numeric.hexStringToByteArray(message) else message.toByteArray()
                sig(EcSign.signPrefixedMessage(bytes, credentials.ecKeyPair))
            }
            "eth_signTypedData", "eth_signTypedData_v4" -> {
                val hash = StructuredDataEncoder(array[1].asString).hashStructuredData()
                sig(EcSign.signMessage(hash, credentials.ecKeyPair, false))
            }
            "eth_sendTransaction" -> {
                val tx = array[0].asJsonObject
                fun big(key: String) = tx.get(key)?.takeUnless { it.isJsonNull }?.asString?.let { Numeric.toBigInt(it) } ?: BigInteger.ZERO
                // Missing nonce, gasPrice or gasLimit become zero here, and the signed transaction
                // is only recorded in sentTransactions and never broadcast. A real wallet fills
                // those fields in and sends the transaction before it answers with the hash.
                val raw = RawTransaction.createTransaction(
                    big("nonce"), big("gasPrice"), big("gasLimit"),
                    tx.get("to")?.asString ?: "", big("value"), tx.get("data")?.asString ?: "0x"
                )
                val signed = Numeric.toHexString(TransactionEncoder.signMessage(raw, chainId, credentials))
                sentTransactions.add(signed)
                Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(signed)))
            }
            else -> throw IllegalArgumentException("Unsupported method $method")
        }
    }

    override fun onDeleted(topic: String) {}
}
