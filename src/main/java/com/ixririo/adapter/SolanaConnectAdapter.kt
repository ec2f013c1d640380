/*
 * A Solana wallet adapter that keeps keys on the device. connect creates a fresh account from a
 * new mnemonic, and the import methods derive one from a mnemonic or a Base58 secret key; each
 * saves the address, Base58 secret key and any mnemonic through AccountStorage. request and the
 * Solana signing methods first check that ConnectManager's current chain is Solana and that the
 * address has a stored account. They then work in a ConnectScope coroutine on the IO dispatcher
 * and switch to Main to run the callback. String overloads parse Base58 transaction bytes and hand
 * the result to the typed versions.
 */
package com.ixririo.adapter

import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectConfig
import com.alvalix.common.ConnectManager
import com.alvalix.common.DisconnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.ILocalAdapter
import com.alvalix.common.RequestCallback
import com.alvalix.common.SignAllCallback
import com.alvalix.common.SignCallback
import com.alvalix.common.TransactionCallback
import com.alvalix.common.activeConnectSuccess
import com.alvalix.common.activeSignSuccess
import com.alvalix.common.eip4361.Eip4361Message
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletImportedException
import com.alvalix.common.model.WalletReadyState
import com.alvalix.common.utils.ConnectScope
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import com.ixririo.adapter.utils.AccountStorage
import com.ixririo.adapter.utils.RpcRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Base58
import org.p2p.solanaj.core.Account
import org.p2p.solanaj.core.ITransactionData
import org.p2p.solanaj.core.MnemonicUtils
import org.p2p.solanaj.core.SolanaTransaction
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.p2p.solanaj.utils.crypto.Base64Utils

/**
 * When rpcUrl is null, the lazy repository below falls back to a built-in default endpoint.
 */
class SolanaConnectAdapter constructor(private val rpcUrl: String? = null) :
    IConnectAdapter, ILocalAdapter {
    /**
     * This name and the icon below are copied into every Account this adapter returns.
     */
    override val name: String = MobileWCWalletName.SolanaConnect.name

    override val icon: String = "https://static.particle.network/wallet-icons/Solana.png"

    override val url: String = ""

    override val supportChains: List<ChainType> = listOf(ChainType.Solana)

    /**
     * Built lazily, so no repository exists until request or signAndSendTransaction first runs.
     */
    private val rpcRepository: RpcRepository by lazy {
        RpcRepository(rpcUrl ?: "https://rpc.particle.network/solana/")
    }

    /**
     * The config argument is never read. The method returns as soon as the coroutine is launched,
     * and the callback fires later on Main. Each call generates a new mnemonic, so repeated calls
     * create and store separate accounts.
     */
    override fun <T : ConnectConfig?> connect(config: T, callback: ConnectCallback) {
        return try {
            ConnectScope.launch(Dispatchers.IO) {
                val mnemonic = MnemonicUtils.generateMnemonic()
                // Derivation index 0 matches importWalletFromMnemonic, so importing this same
                // mnemonic later yields the same address and hits its duplicate check.
                val account = Account.fromBip44Mnemonic(mnemonic, 0)
                val address = account.publicKey.toBase58()
                val mnemonicString = mnemonic.joinToString(" ")
                val wallet = com.alvalix.common.model.Account(
                    publicAddress = address,
                    name = name,
                    icons = listOf(icon),
                    mnemonic = mnemonicString
                )
                // The secret key is stored Base58-encoded; every signing path decodes it with
                // Base58Utils before building a signer.
                AccountStorage.saveAccount(
                    address,
                    Base58Utils.encode(account.secretKey),
                    mnemonicString,
                )
                // activeConnectSuccess runs before the callback, so it has already been recorded
                // when onConnected is reached.
                withContext(Dispatchers.Main) {
                    activeConnectSuccess(publicAddress = address)
                    callback.onConnected(wallet)
                }
            }
            // launch returns a Job, so Unit makes the try expression evaluate to Unit like the
            // catch branch.
            Unit
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
        }
    }

    /**
     * This is a pure storage lookup, with no chain check.
     */
    override fun connected(publicAddress: String): Boolean {
        return AccountStorage.hasAccount(publicAddress)
    }

    /**
     * The account is removed whether or not it exists, and onDisconnected is called synchronously
     * on the caller's thread.
     */
    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        AccountStorage.removeAccount(publicAddress)
        callback.onDisconnected()
    }

    /**
     * Returns the secret key in the Base58 form it was stored in, or null when no account is
     * stored for the address.
     */
    override suspend fun exportWalletPrivateKey(address: String): String? {
        return withContext(Dispatchers.IO) {
            AccountStorage.getAccount(address)?.privateKey
        }
    }

    /**
     * Rebuilt from storage on every read. Accounts imported by private key were saved without a
     * mnemonic argument, so their mnemonic is whatever storage keeps for that case.
     */
    override val accounts: List<com.alvalix.common.model.Account> get() {
        return AccountStorage.loadAccounts().map { account ->
            com.alvalix.common.model.Account(
                publicAddress = account.publicKey,
                name = name,
                icons = listOf(icon),
                mnemonic = account.mnemonic
            )
        }
    }

    /**
     * Evaluated on each read: the adapter is Loadable only while ConnectManager's chain is Solana.
     */
    override val readyState: WalletReadyState get() {
        return if (supportChains.contains(ConnectManager.chainType)) {
            WalletReadyState.Loadable
        } else {
            WalletReadyState.Unsupported
        }
    }

    /**
     * The phrase is split on single spaces only, so "a  b" with two spaces yields an empty word.
     * An already stored address throws WalletImportedException before anything is saved. The
     * returned Account does not include the mnemonic, unlike the one from connect.
     */
    override suspend fun importWalletFromMnemonic(mnemonic: String): com.alvalix.common.model.Account {
        return withContext(Dispatchers.IO) {
            val account = Account.fromBip44Mnemonic(mnemonic.split(" "), 0)
            val address = account.publicKey.toBase58()
            if (AccountStorage.hasAccount(address)) {
                throw WalletImportedException()
            }
            AccountStorage.saveAccount(
                address,
                Base58Utils.encode(account.secretKey),
                mnemonic
            )
            com.alvalix.common.model.Account(
                publicAddress = address,
                name = name,
                icons = listOf(icon)
            )
        }
    }

    /**
     * The input is Base58-decoded straight into a key pair, and the address is derived from its
     * public key. A duplicate address throws before saving, as in the mnemonic import.
     */
    override suspend fun importWalletFromPrivateKey(privateKey: String): com.alvalix.common.model.Account {
        return withContext(Dispatchers.IO) {
            val account = Account(Base58Utils.decode(privateKey))
            val address = account.publicKey.toBase58()
            if (AccountStorage.hasAccount(address)) {
                throw WalletImportedException()
            }
            AccountStorage.saveAccount(
                address,
                Base58Utils.encode(account.secretKey),
            )
            com.alvalix.common.model.Account(
                publicAddress = address,
                name = name,
                icons = listOf(icon),
            )
        }
    }

    /**
     * The message is turned into Base58 text because signMessage Base58-decodes its input back
     * into raw bytes before signing.
     */
    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) {
        signMessage(publicAddress, message.toBase58(), callback)
    }

    override fun request(
        publicAddress: String,
        method: String,
        params: List<Any>?,
        callback: RequestCallback
    ) {
        if (!supportChains.contains(ConnectManager.chainType)) {
            callback.onError(ConnectError.UnSupportChain())
            return
        }
        // Only the presence of a stored account is checked here; the RPC call itself uses no key.
        if (AccountStorage.getAccount(publicAddress) == null) {
            callback.onError(ConnectError.Unauthorized())
            return
        }
        try {
            ConnectScope.launch(Dispatchers.IO) {
                val response = try {
                    // A transport failure goes to onError, and the return ends the coroutine so
                    // the callback is not called a second time.
                    rpcRepository.rpc(method, params)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback.onError(ConnectError.System(e))
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    // A JSON-RPC error object becomes a Custom error with its code narrowed to
                    // Int; otherwise the raw result is passed through untouched.
                    response.error?.let {
                        callback.onError(ConnectError.Custom(it.code.toInt(), it.message))
                    } ?: run {
                        callback.onRequestCallback(
                            response.result
                        )
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
        }
    }

    override fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        if (!supportChains.contains(ConnectManager.chainType)) {
            callback.onError(ConnectError.UnSupportChain())
            return
        }
        val account = AccountStorage.getAccount(publicAddress)
        if (account == null) {
            callback.onError(ConnectError.Unauthorized())
            return
        }
        // An empty list is rejected as a parameter error rather than answered with an empty signed
        // list.
        if (transactions.isEmpty()) {
            callback.onError(ConnectError.Params())
            return
        }
        // A single non-SolanaTransaction item rejects the whole batch before any signing starts.
        if (transactions.isNotEmpty() && transactions.any { it !is SolanaTransaction }) {
            callback.onError(ConnectError.Params())
            return
        }
        try {
            ConnectScope.launch(Dispatchers.IO) {
                val signedTransactions = ArrayList<String>()
                val serializedTransactions = try {
                    // Outputs keep the input order. If any one signature or serialization throws,
                    // the catch reports one error and no partial results are delivered.
                    transactions.map {
                        val transaction = (it as SolanaTransaction)
                        // The stored secret key is decoded again for each transaction in the list.
                        transaction.sign(Account(Base58Utils.decode(account.privateKey)))
                        Base64Utils.encode(transaction.serialize())
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback.onError(ConnectError.System(e))
                    }
                    return@launch
                }
                signedTransactions.addAll(serializedTransactions)
                withContext(Dispatchers.Main) {
                    activeSignSuccess(publicAddress)
                    callback.onSigned(signedTransactions)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onError(ConnectError.System(e))
        }
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        if (!supportChains.contains(ConnectManager.chainType)) {
            callback.onError(ConnectError.UnSupportChain())
            return
        }
        val account = AccountStorage.getAccount(publicAddress)
        if (account == null) {
            callback.onError(ConnectError.Unauthorized())
            return
        }
        if (transaction !is SolanaTransaction) {
            callback.onError(ConnectError.Params())
            return
        }
        try {
            ConnectScope.launch(Dispatchers.IO) {
                val response = try {
                    // This path uses partialSign, whereas signTransaction and signAllTransactions
                    // call sign. The serialized bytes are Base64-encoded before being submitted.
                    transaction.partialSign(Account(Base58Utils.decode(account.privateKey)))
                    val signedTransaction = Base64Utils.encode(transaction.serialize())
                    rpcRepository.sendTransaction(signedTransaction)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback.onError(ConnectError.System(e))
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    response.error?.let {
                        callback.onError(
                            ConnectError.Custom(it.code.toInt(), it.message)
                        )
                    } ?: run {
                        // activeSignSuccess is recorded only when the node returned no error for
                        // the submission.
                        activeSignSuccess(publicAddress)
                        callback.onTransaction(response.result)
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
        }
    }

    /**
     * The message must be Base58 text, since it is decoded to raw bytes before signing. The result
     * is Base64 of the Base58 signature text: a 64-byte signature becomes about 87–88 Base58
     * characters, and then about 116–120 Base64 characters.
     */
    override fun signMessage(
        publicAddress: String,
        message: String,
        callback: SignCallback,
        chainId: Long?
    ) {
        if (!supportChains.contains(ConnectManager.chainType)) {
            callback.onError(ConnectError.UnSupportChain())
            return
        }
        val account = AccountStorage.getAccount(publicAddress)
        if (account == null) {
            callback.onError(ConnectError.Unauthorized())
            return
        }
        try {
            ConnectScope.launch(Dispatchers.IO) {
                val signatureBase64 = try {
                    // The detached signer is built from the stored public key and secret key, both
                    // Base58-decoded.
                    val signature = TweetNaclFast.Signature(
                        Base58Utils.decode(account.publicKey),
                        Base58Utils.decode(account.privateKey)
                    ).detached(Base58Utils.decode(message))
                    val signatureBase58 = Base58Utils.encode(signature)
                    Base64Utils.encodeFromString(signatureBase58)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback.onError(ConnectError.System(e))
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    activeSignSuccess(publicAddress)
                    callback.onSigned(signatureBase64)
                }
            }
        } catch (e: Exception) {
            callback.onError(ConnectError.System(e))
        }
    }

    override fun signTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: SignCallback,
        chainId: Long?
    ) {
        if (!supportChains.contains(ConnectManager.chainType)) {
            callback.onError(ConnectError.UnSupportChain())
            return
        }
        val account = AccountStorage.getAccount(publicAddress)
        if (account == null) {
            callback.onError(ConnectError.Unauthorized())
            return
        }
        if (transaction !is SolanaTransaction) {
            callback.onError(ConnectError.Params())
            return
        }
        try {
            ConnectScope.launch(Dispatchers.IO) {
                val signedTransaction = try {
                    transaction.sign(Account(Base58Utils.decode(account.privateKey)))
                    Base64Utils.encode(transaction.serialize())
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback.onError(ConnectError.System(e))
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    activeSignSuccess(publicAddress)
                    callback.onSigned(signedTransaction)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onError(ConnectError.System(e))
        }
    }

    /**
     * Typed data signing is not offered on Solana; the callback always gets UnSupportMethod, with
     * no chain or account check.
     */
    override fun signTypedData(
        publicAddress: String,
        data: String,
        callback: SignCallback,
        chainId: Long?
    ) {
        callback.onError(ConnectError.UnSupportMethod())
    }

    /**
     * Unlike the signing methods, this method has no chain check, and it returns false for an
     * address with no stored account.
     */
    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean {
        val account = AccountStorage.getAccount(publicAddress)
        if (account == null) {
            return false
        }
        val signature = TweetNaclFast.Signature(
            Base58Utils.decode(account.publicKey),
            Base58Utils.decode(account.privateKey)
        )
        // This undoes signMessage's wrapping: Base64 to Base58 text, then Base58 to raw signature
        // bytes.
        val decodedSignature = Base58.decode(
            Base64Utils.decodeToString(signedMessage)
        )

        // Kotlin's toByteArray defaults to UTF-8, so the original message is checked as its UTF-8
        // bytes.
        return signature.detached_verify(originalMessage.toByteArray(), decodedSignature)
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?,
    ) {
        // The transaction string is Base58-decoded and parsed on the caller's thread before
        // delegation, outside any try, and chainId is not forwarded.
        signAndSendTransaction(
            publicAddress,
            Transaction.from(Base58Utils.decode(transaction)),
            callback,
        )
    }

    override fun signTransaction(
        publicAddress: String,
        transaction: String,
        callback: SignCallback,
        chainId: Long?
    ) {
        // This uses the same Base58 parsing as the string signAndSendTransaction before handing
        // over to the typed signTransaction.
        signTransaction(
            publicAddress,
            Transaction.from(Base58Utils.decode(transaction)),
            callback,
        )
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?,
    ) {
        // This overload throws synchronously, and the callback is never called.
        throw UnsupportedOperationException("not supported")
    }

    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long?,
    ) {
        // Each string is decoded in order, so results from the typed overload line up with this
        // array's order.
        signAllTransactions(
            publicAddress,
            transactions.map {
                Transaction.from(Base58Utils.decode(it))
            },
            callback
        )
    }
}
