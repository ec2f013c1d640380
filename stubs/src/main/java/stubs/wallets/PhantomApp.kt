// Stand-in for the Phantom wallet app reached by its deep links (https://phantom.app/ul/v1/<method>):
// it keeps an ed25519 Solana account and an X25519 encryption key, decrypts the dApp's NaCl-boxed
// payload, signs with its account, and answers with the redirect link (encrypted data, or an
// errorCode when its user rejects), which Android opens in the dApp (RedirectActivity).
package stubs.wallets

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import org.p2p.solanaj.core.Account
import org.p2p.solanaj.core.SerializeConfig
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base58Utils

class PhantomApp {
    val account = Account(TweetNaclFast.randombytes(32))
    private val secretKey = TweetNaclFast.randombytes(32)
    private val publicKey = ByteArray(32).also { TweetNaclFast.scalarMultBase(it, secretKey) }
    private val sessions = mutableSetOf<String>()

    /** What the wallet's user answers to the next requests. */
    var approve = true

    val address: String get() = account.publicKey.toBase58()

    /** Handles one deep link and returns the redirect link Phantom opens. */
    fun open(link: Uri): Uri {
        val method = link.lastPathSegment!!
        val redirect = Uri.parse(link.getQueryParameter("redirect_link")!!).buildUpon()
        if (!approve) {
            return redirect.appendQueryParameter("errorCode", "4001")
                .appendQueryParameter("errorMessage", "User rejected the request").build()
        }
        val dappKey = Base58Utils.decode(link.getQueryParameter("dapp_encryption_public_key")!!)
        val box = TweetNaclFast.Box(dappKey, secretKey)
        val answer = JsonObject()
        if (method == "connect") {
            val session = UUID.randomUUID().toString()
            sessions.add(session)
            answer.addProperty("public_key", address)
            answer.addProperty("session", session)
            redirect.appendQueryParameter("phantom_encryption_public_key", Base58Utils.encode(publicKey))
        } else {
            val payload = box.open(
                Base58Utils.decode(link.getQueryParameter("payload")!!),
                Base58Utils.decode(link.getQueryParameter("nonce")!!)
            ) ?: return redirect.appendQueryParameter("errorCode", "-32000")
                .appendQueryParameter("errorMessage", "Could not decrypt the payload").build()
            val request = JsonParser.parseString(String(payload)).asJsonObject
            if (request.get("session")?.asString !in sessions) {
                return redirect.appendQueryParameter("errorCode", "4100")
                    .appendQueryParameter("errorMessage", "Unauthorized").build()
            }
            fun sign(b58: String) = Transaction.from(Base58Utils.decode(b58)).apply { partialSign(account) }
            when (method) {
                "signMessage" -> answer.addProperty(
                    "signature",
                    Base58Utils.encode(
                        TweetNaclFast.Signature(account.publicKey.toByteArray(), account.secretKey)
                            .detached(Base58Utils.decode(request.get("message").asString))
                    )
                )
                "signTransaction" -> answer.addProperty(
                    "transaction", Base58Utils.encode(sign(request.get("transaction").asString).serialize(SerializeConfig(false, false)))
                )
                "signAllTransactions" -> answer.add("transactions", com.google.gson.JsonArray().apply {
                    request.getAsJsonArray("transactions").forEach {
                        add(Base58Utils.encode(sign(it.asString).serialize(SerializeConfig(false, false))))
                    }
                })
                "signAndSendTransaction" -> {
                    // Unlike Phantom, which submits the signed transaction to the network, this
                    // only signs it and returns its first signature, so nothing is ever sent.
                    val signed = sign(request.get("transaction").asString).serialize(SerializeConfig(false, false))
                    // A transaction's id is its first signature.
                    answer.addProperty("signature", Base58Utils.encode(signed.copyOfRange(1, 65)))
                }
                else -> return redirect.appendQueryParameter("errorCode", "-32601")
                    .appendQueryParameter("errorMessage", "Unsupported method").build()
            }
        }
        val nonce = TweetNaclFast.randombytes(24)
        val data = box.box(answer.toString().toByteArray(), nonce)
        return redirect.appendQueryParameter("nonce", Base58Utils.encode(nonce))
            .appendQueryParameter("data", Base58Utils.encode(data)).build()
    }
}
