/*
 * Connects to the Solana wallet app through deep links and keeps one stored session per public
 * key. open builds the link, sets ConnectManager.redirectCallback and starts the app. When
 * RedirectActivity passes the answer back, the callback checks it for an error and hands the URI
 * on. connect stores the wallet's encryption key with the session, and request uses that key with
 * the dApp's stored key pair to encrypt each payload and decrypt each answer. Only one call can
 * wait for an answer at a time, because each open replaces the callback.
 */
package com.vellenor.adapter

import android.content.Intent
import android.net.Uri
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectConfig
import com.alvalix.common.ConnectManager
import com.alvalix.common.DisconnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.RequestCallback
import com.alvalix.common.SignAllCallback
import com.alvalix.common.SignCallback
import com.alvalix.common.TransactionCallback
import com.alvalix.common.activeConnectSuccess
import com.alvalix.common.activeSignSuccess
import com.alvalix.common.eip4361.Eip4361Message
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletReadyState
import com.alvalix.common.utils.AppUtils
import com.alvalix.common.utils.PrefUtils
import com.google.gson.JsonObject
import com.vellenor.adapter.service.PhantomOutput
import com.vellenor.adapter.service.PhantomServiceError
import com.vellenor.adapter.service.SignAllTransactionsOutput
import com.vellenor.adapter.service.SignAndSendTransactionOutput
import com.vellenor.adapter.service.SignMessageOutput
import com.vellenor.adapter.service.SignTransactionOutput
import com.vellenor.adapter.tools.PhantomKeyPair
import com.vellenor.adapter.tools.TweetNacl
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.Base58Utils
import com.zendetor.base.utils.GsonUtils
import org.p2p.solanaj.core.ITransactionData
import org.p2p.solanaj.core.SolanaTransaction
import org.p2p.solanaj.utils.TweetNaclFast

/**
 * Phantom reached by its deep links (https://phantom.app/ul/v1/<method>): each request carries the
 * dApp's X25519 public key and a NaCl box of its payload; Phantom answers by opening the redirect
 * link (RedirectActivity), whose "data" is decrypted with the shared key of the session.
 */
class PhantomConnectAdapter : IConnectAdapter {
    override val name: String = MobileWCWalletName.Phantom.name

    override val icon: String = "https://static.wallets.example/wallet-icons/Phantom.png"

    override val url: String = "https://phantom.app"

    override val supportChains: List<ChainType> = listOf(ChainType.Solana)

    /**
     * Installed only when the wallet's package is visible to the package manager; otherwise open
     * stops every call with NotDetected.
     */
    override val readyState: WalletReadyState
        get() = if (AppUtils.isAppInstalled(ConnectManager.context, PACKAGE_NAME)) WalletReadyState.Installed else WalletReadyState.NotDetected

    /** A connected account: its session and Phantom's encryption key. */
    private data class PhantomSession(val publicKey: String, val session: String, val phantomPublicKey: String)

    /**
     * Every stored session, oldest first, decoded from the pref list.
     */
    private fun sessions(): List<PhantomSession> =
        PrefUtils.getList(SESSIONS).map { GsonUtils.getGson().fromJson(it, PhantomSession::class.java) }

    /**
     * connect keeps at most one session per key, so the last match is the current one.
     */
    private fun sessionOf(address: String) = sessions().lastOrNull { it.publicKey == address }

    /** The dApp's encryption key pair, made once and kept. */
    private val keyPair: PhantomKeyPair by lazy {
        // Kept as a one-item list. When the entry is missing a new pair is made and stored, so the
        // same pair survives restarts and stored sessions can still be decrypted.
        PrefUtils.getList(KEY_PAIR).firstOrNull()?.let { GsonUtils.getGson().fromJson(it, PhantomKeyPair::class.java) }
            ?: TweetNacl.generateKeyPair().also { PrefUtils.putList(KEY_PAIR, listOf(GsonUtils.toJson(it))) }
    }

    override val accounts: List<Account>
        get() = sessions().map { Account(it.publicKey, name, url, null, listOf(icon)) }

    /**
     * Chain id 101 maps to mainnet-beta, 102 to testnet, and any other id, such as 103, to devnet.
     */
    private val cluster: String
        get() = ParticleNetwork.getChainInfo().id.let { if (it == 101L) "mainnet-beta" else if (it == 102L) "testnet" else "devnet" }

    /**
     * Opens Phantom with the method's link; [onAnswer] gets the redirect's query (already checked
     * for an error).
     */
    private fun open(method: String, params: Map<String, String>, onError: (ConnectError) -> Unit, onAnswer: (Uri) -> Unit) {
        // Checked before the link is built, so no callback is set when the app is missing.
        if (readyState != WalletReadyState.Installed) {
            onError(ConnectError.NotDetected())
            return
        }
        val builder = Uri.parse("$PHANTOM_URL$method").buildUpon()
            .appendQueryParameter("dapp_encryption_public_key", keyPair.publicKey)
            .appendQueryParameter("redirect_link", "$REDIRECT_LINK$method")
        // Extra params are appended after the two fixed ones; a repeated key is added again, not
        // replaced.
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        // Set before the app starts so that the answer cannot arrive first. It overwrites any
        // callback still waiting from an earlier open.
        ConnectManager.redirectCallback = { uri ->
            val errorCode = uri?.getQueryParameter("errorCode")
            when {
                // A null URI has no answer to read and is treated as a rejection by the user.
                uri == null -> onError(ConnectError.Rejected())
                errorCode != null -> {
                    // A missing message becomes empty, and a code that is not a number becomes
                    // 10000.
                    val error = PhantomServiceError(uri.getQueryParameter("errorMessage") ?: "", errorCode.toIntOrNull() ?: 10000)
                    onError(ConnectError.Custom(error.code, error.message))
                }
                else -> try {
                    // Anything thrown while reading the answer, such as for a missing data
                    // parameter, becomes a System error.
                    onAnswer(uri)
                } catch (e: Exception) {
                    onError(ConnectError.System(e))
                }
            }
        }
        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        // The context is the application context, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ConnectManager.context.startActivity(intent)
    }

    private fun decrypt(data: String, nonce: String, phantomPublicKey: String): String {
        // The shared key comes from the wallet's public key and the dApp's secret key; the same
        // pair encrypts requests and decrypts answers.
        val box = TweetNacl.getSharedBox(phantomPublicKey, keyPair.secretKey)
        // Both values arrive Base58-encoded. A failed open gives null, which throws below.
        val plain = box.open(Base58Utils.decode(data), Base58Utils.decode(nonce))
            ?: throw IllegalStateException("Phantom answer could not be decrypted")
        return String(plain, Charsets.UTF_8)
    }

    /** Sends a request of a connected session: its payload is boxed with the shared key. */
    private fun <T : PhantomOutput> request(
        method: String,
        publicAddress: String,
        payload: JsonObject,
        output: Class<T>,
        onError: (ConnectError) -> Unit,
        onResult: (T) -> Unit,
    ) {
        // These checks run on the caller's thread before any link is opened.
        if (!supportChains.contains(ConnectManager.chainType)) {
            onError(ConnectError.UnSupportChain())
            return
        }
        val session = sessionOf(publicAddress)
        if (session == null) {
            onError(ConnectError.Unauthorized())
            return
        }
        // The session is written into the caller's own payload object before encryption.
        payload.addProperty("session", session.session)
        // A fresh nonce for each request travels in clear beside the encrypted payload.
        val nonce = TweetNacl.getNonce()
        val box = TweetNacl.getSharedBox(session.phantomPublicKey, keyPair.secretKey)
            .box(GsonUtils.toJson(payload).toByteArray(), Base58Utils.decode(nonce))
        open(method, mapOf("nonce" to nonce, "payload" to Base58Utils.encode(box)!!), onError) { uri ->
            val json = decrypt(uri.getQueryParameter("data")!!, uri.getQueryParameter("nonce")!!, session.phantomPublicKey)
            activeSignSuccess(publicAddress)
            // The decrypted JSON is mapped onto the output class the caller named.
            onResult(GsonUtils.getGson().fromJson(json, output))
        }
    }

    override fun <T : ConnectConfig?> connect(config: T, callback: ConnectCallback) {
        // connect has no session yet, so its parameters go in clear: the cluster and the dApp URL,
        // which is empty when no metadata is set.
        open(
            "connect",
            mapOf("cluster" to cluster, "app_url" to (ConnectManager.dAppMetadata?.url ?: "")),
            callback::onError
        ) { uri ->
            val phantomPublicKey = uri.getQueryParameter("phantom_encryption_public_key")!!
            // The wallet's key arrives in clear beside the answer and is the key that decrypts
            // data.
            val json = GsonUtils.getGson().fromJson(
                decrypt(uri.getQueryParameter("data")!!, uri.getQueryParameter("nonce")!!, phantomPublicKey),
                JsonObject::class.java
            )
            // public_key and session are read from the decrypted JSON; a missing field throws and
            // ends as a System error.
            val session = PhantomSession(json.get("public_key").asString, json.get("session").asString, phantomPublicKey)
            // Drops any older session with the same key and appends the new one, keeping one
            // session per key.
            PrefUtils.putList(SESSIONS, (sessions().filter { it.publicKey != session.publicKey } + session).map { GsonUtils.toJson(it) })
            activeConnectSuccess(publicAddress = session.publicKey)
            callback.onConnected(Account(session.publicKey, name, url, null, listOf(icon)))
        }
    }

    override fun connected(publicAddress: String): Boolean = sessionOf(publicAddress) != null

    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        // Only the local session is dropped. The wallet app is not contacted, and success is
        // always reported.
        PrefUtils.putList(SESSIONS, sessions().filter { it.publicKey != publicAddress }.map { GsonUtils.toJson(it) })
        callback.onDisconnected()
    }

    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) {
        // The EIP-4361 text is passed Base58-encoded, the form signMessage expects.
        signMessage(publicAddress, message.toBase58(), callback)
    }

    /** [signedMessage] is the Base58 ed25519 signature of [originalMessage]'s UTF-8 bytes. */
    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        TweetNaclFast.Signature(Base58Utils.decode(publicAddress), ByteArray(0))
            .detached_verify(originalMessage.toByteArray(), Base58Utils.decode(signedMessage))

    override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) {
        // Raw JSON-RPC requests are not passed on to the wallet app.
        callback.onError(ConnectError.UnSupportMethod())
    }

    /** [message] is Base58 of the bytes to sign; the signature comes back in Base58. */
    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) {
        val payload = JsonObject().apply {
            addProperty("message", message)
            addProperty("display", "utf8")
        }
        request("signMessage", publicAddress, payload, SignMessageOutput::class.java, callback::onError) {
            callback.onSigned(it.signature)
        }
    }

    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) {
        // Typed data is an EVM form, so this Solana adapter reports UnSupportMethod.
        callback.onError(ConnectError.UnSupportMethod())
    }

    /**
     * Only a SolanaTransaction can be serialized here. Any other type gives null, which the
     * callers report as Params.
     */
    private fun base58Of(transaction: ITransactionData): String? =
        (transaction as? SolanaTransaction)?.let { Base58Utils.encode(it.serialize(org.p2p.solanaj.core.SerializeConfig(false, false))) }

    /** [transaction] is Base58 of the serialized transaction; the signed one comes back in Base58. */
    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) {
        val payload = JsonObject().apply { addProperty("transaction", transaction) }
        request("signTransaction", publicAddress, payload, SignTransactionOutput::class.java, callback::onError) {
            callback.onSigned(it.transaction)
        }
    }

    override fun signTransaction(publicAddress: String, transaction: ITransactionData, callback: SignCallback, chainId: Long?) {
        base58Of(transaction)?.let { signTransaction(publicAddress, it, callback, chainId) } ?: callback.onError(ConnectError.Params())
    }

    override fun signAllTransactions(publicAddress: String, transactions: Array<String>, callback: SignAllCallback, chainId: Long?) {
        val payload = JsonObject().apply {
            // The Base58 strings go as one JSON array under transactions.
            add("transactions", GsonUtils.getGson().toJsonTree(transactions.toList()))
        }
        request("signAllTransactions", publicAddress, payload, SignAllTransactionsOutput::class.java, callback::onError) {
            callback.onSigned(it.transactions)
        }
    }

    override fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        val encoded = transactions.map { base58Of(it) }
        // An empty batch, or any item that is not a SolanaTransaction, fails the whole batch
        // before anything is sent.
        if (encoded.isEmpty() || encoded.any { it == null }) {
            callback.onError(ConnectError.Params())
            return
        }
        // After the check no item is null, so filterNotNull keeps every transaction in its order.
        signAllTransactions(publicAddress, encoded.filterNotNull().toTypedArray(), callback, chainId)
    }

    override fun signAndSendTransaction(publicAddress: String, transaction: String, callback: TransactionCallback, chainId: Long?) {
        val payload = JsonObject().apply { addProperty("transaction", transaction) }
        request("signAndSendTransaction", publicAddress, payload, SignAndSendTransactionOutput::class.java, callback::onError) {
            // The transaction signature the wallet returns serves as the transaction id.
            callback.onTransaction(it.signature)
        }
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        base58Of(transaction)?.let { signAndSendTransaction(publicAddress, it, callback, chainId) } ?: callback.onError(ConnectError.Params())
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        // Fee modes are not handled here, so this overload always reports UnSupportMethod.
        callback.onError(ConnectError.UnSupportMethod())
    }

    private companion object {
        const val PACKAGE_NAME = "app.phantom"
        const val PHANTOM_URL = "https://phantom.app/ul/v1/"
        const val REDIRECT_LINK = "particleconnect://redirect/"
        const val SESSIONS = "phantom-sessions"
        const val KEY_PAIR = "phantom-dapp-key-pair"
    }
}
