/*
 * Keeps EVM key pairs on the device and signs with them directly, so no wallet app is involved.
 * Accounts are stored in preferences as a list of JSON records holding the address, the hex
 * private key and an optional mnemonic, and every public call looks the address up there first.
 * Signing runs through withKey on the IO dispatcher of ConnectScope, and results are posted back
 * on Main. Sends and nonce lookups go to the JSON-RPC endpoint through RpcRepository.
 */
package com.solvetra.adapter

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
import com.alvalix.common.eip4361.Web3jSignatureVerifier
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletImportedException
import com.alvalix.common.model.WalletReadyState
import com.alvalix.common.utils.ConnectScope
import com.alvalix.common.utils.PrefUtils
import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.GsonUtils
import com.zendetor.base.utils.HexUtils
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.p2p.solanaj.core.ITransactionData
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

/**
 * EVM wallet whose keys are kept on the device (pref "evm-wallets-storage"): created from a new
 * mnemonic (m/44'/60'/0'/0/0) or imported from a mnemonic or a private key; signs locally and sends
 * signed transactions through the chain's JSON-RPC.
 */
class EVMConnectAdapter constructor(private val rpcUrl: String? = null) : IConnectAdapter, ILocalAdapter {
    override val name: String = MobileWCWalletName.EVMConnect.name

    override val icon: String = "https://static.wallets.example/wallet-icons/EVM.png"

    override val url: String = ""

    override val supportChains: List<ChainType> = listOf(ChainType.EVM)

    /**
     * Built on first use, so an adapter used only for message signing never creates it. Without a
     * constructor URL the default endpoint is used.
     */
    private val rpcRepository: RpcRepository by lazy {
        RpcRepository(rpcUrl ?: "https://rpc.particle.network/evm-chain/")
    }

    /**
     * One stored wallet. publicKey holds the address that the credentials produce, not the public
     * key itself.
     */
    private data class StoredAccount(val publicKey: String, val privateKey: String, val mnemonic: String?)

    /**
     * Decodes each JSON string of the pref list into one record, keeping insertion order.
     */
    private fun loadAccounts(): List<StoredAccount> = synchronized(this) {
        PrefUtils.getList(STORAGE).map { GsonUtils.getGson().fromJson(it, object : TypeToken<StoredAccount>() {}.type) }
    }

    /**
     * Reads and rewrites the whole list under the same lock as loadAccounts. The lock is
     * reentrant, so the nested call does not block.
     */
    private fun saveAccount(account: StoredAccount) = synchronized(this) {
        PrefUtils.putList(STORAGE, (loadAccounts() + account).map { GsonUtils.toJson(it) })
    }

    /**
     * Matches without regard to case, so a checksummed form and a lower-case form of an address
     * find the same record. The first match wins.
     */
    private fun getAccount(address: String) = loadAccounts().firstOrNull { it.publicKey.equals(address, true) }

    /**
     * The mnemonic is exposed only when asked for: accounts and connect include it, and the
     * imports do not.
     */
    private fun toAccount(stored: StoredAccount, withMnemonic: Boolean = false) =
        Account(stored.publicKey, name, url, null, listOf(icon), if (withMnemonic) stored.mnemonic else null)

    override val accounts: List<Account>
        get() = loadAccounts().map { toAccount(it, true) }

    /**
     * Loadable only while the current chain type is EVM; no app has to be installed.
     */
    override val readyState: WalletReadyState
        get() = if (supportChains.contains(ConnectManager.chainType)) WalletReadyState.Loadable else WalletReadyState.Unsupported

    private fun fromMnemonic(mnemonic: String): Credentials {
        // Makes the seed from the mnemonic with no passphrase. The path below is the first account
        // of the standard Ethereum derivation.
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null))
        // A hardened level sets the top bit, so 44 or HARDENED is the path level 44'.
        val path = intArrayOf(44 or HARDENED, 60 or HARDENED, 0 or HARDENED, 0, 0)
        return Credentials.create(Bip32ECKeyPair.deriveKeyPair(master, path))
    }

    private fun store(credentials: Credentials, mnemonic: String?): StoredAccount {
        // The private key is padded to 64 hex digits, so a key with leading zero bytes keeps its
        // full 32-byte length.
        val stored = StoredAccount(
            credentials.address,
            Numeric.toHexStringWithPrefixZeroPadded(credentials.ecKeyPair.privateKey, 64),
            mnemonic
        )
        // The duplicate check runs before saving, so importing a wallet that is already stored
        // throws and leaves the list unchanged.
        if (getAccount(stored.publicKey) != null) throw WalletImportedException()
        saveAccount(stored)
        return stored
    }

    override fun <T : ConnectConfig?> connect(config: T, callback: ConnectCallback) {
        ConnectScope.launch(Dispatchers.IO) {
            try {
                // 16 random bytes give a 12-word mnemonic, so each connect creates and stores a
                // new wallet.
                val mnemonic = MnemonicUtils.generateMnemonic(org.p2p.solanaj.utils.TweetNaclFast.randombytes(16))
                val stored = store(fromMnemonic(mnemonic), mnemonic)
                // Switches to Main before the caller's callback runs.
                withContext(Dispatchers.Main) {
                    activeConnectSuccess(publicAddress = stored.publicKey)
                    callback.onConnected(toAccount(stored, true))
                }
            } catch (e: Exception) {
                // Any failure, such as a derivation error, reaches the caller as a System error on
                // Main.
                withContext(Dispatchers.Main) { callback.onError(ConnectError.System(e)) }
            }
        }
    }

    override fun connected(publicAddress: String): Boolean = getAccount(publicAddress) != null

    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        synchronized(this) {
            // Removes every record of the address in one locked rewrite. An unknown address still
            // reports success.
            PrefUtils.putList(STORAGE, loadAccounts().filterNot { it.publicKey.equals(publicAddress, true) }.map { GsonUtils.toJson(it) })
        }
        callback.onDisconnected()
    }

    /**
     * Returns null for an unknown address; otherwise returns the 0x-prefixed 64-digit hex that
     * store wrote.
     */
    override suspend fun exportWalletPrivateKey(address: String): String? =
        withContext(Dispatchers.IO) { getAccount(address)?.privateKey }

    override suspend fun importWalletFromMnemonic(mnemonic: String): Account = withContext(Dispatchers.IO) {
        // The trimmed phrase is both the derivation input and the stored mnemonic, so surrounding
        // spaces do not change the wallet.
        toAccount(store(fromMnemonic(mnemonic.trim()), mnemonic.trim()))
    }

    override suspend fun importWalletFromPrivateKey(privateKey: String): Account = withContext(Dispatchers.IO) {
        // The 0x prefix is optional. The key is stored again in padded form, and the returned
        // account has no mnemonic.
        toAccount(store(Credentials.create(HexUtils.removePrefix(privateKey.trim())), null))
    }

    /**
     * Runs [block] with the address's key on the IO dispatcher and reports on Main; an unknown
     * address or another chain type is reported at once.
     */
    private fun withKey(
        publicAddress: String,
        onError: (ConnectError) -> Unit,
        block: suspend (Credentials) -> Unit
    ) {
        // Both checks run on the caller's thread, so these two errors reach onError at once on
        // that thread, not on Main.
        if (!supportChains.contains(ConnectManager.chainType)) {
            onError(ConnectError.UnSupportChain())
            return
        }
        val account = getAccount(publicAddress)
        if (account == null) {
            onError(ConnectError.Unauthorized())
            return
        }
        ConnectScope.launch(Dispatchers.IO) {
            try {
                // Any exception from block, even one thrown after its own switch to Main, is
                // reported as a System error on Main.
                block(Credentials.create(HexUtils.removePrefix(account.privateKey)))
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onError(ConnectError.System(e)) }
            }
        }
    }

    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) {
        // The EIP-4361 text is passed as hex, the form signMessage expects.
        signMessage(publicAddress, message.toHex(), callback)
    }

    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        Web3jSignatureVerifier.verifySignature(publicAddress, signedMessage, originalMessage)

    override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) {
        // The address must be stored even though its key is not used. The method and its params go
        // to the JSON-RPC endpoint unchanged.
        withKey(publicAddress, callback::onError) {
            val response = rpcRepository.rpc(method, params ?: emptyList())
            withContext(Dispatchers.Main) {
                // A JSON-RPC error object takes priority over any result, and its code is narrowed
                // to Int for Custom.
                response.error?.let { callback.onError(ConnectError.Custom(it.code.toInt(), it.message)) }
                    ?: callback.onRequestCallback(response.result)
            }
        }
    }

    /**
     * personal_sign: [message] is hex (0x...), its bytes are signed with the Ethereum message
     * prefix.
     */
    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) {
        withKey(publicAddress, callback::onError) { credentials ->
            val hash = EthersUtils.hashPersonalMessage(message)
            // The hash is already computed, so false stops Sign.signMessage from hashing it a
            // second time.
            val signature = EthersUtils.concatSig(Sign.signMessage(hash, credentials.ecKeyPair, false))
            withContext(Dispatchers.Main) {
                activeSignSuccess(publicAddress)
                callback.onSigned(signature)
            }
        }
    }

    /** EIP-712 typed data (eth_signTypedData_v4 JSON, or 0x hex of its UTF-8 bytes, as the wallet UI sends it). */
    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) {
        // Hex input is turned back into JSON text before encoding; any other input is taken to be
        // JSON already.
        withKey(publicAddress, callback::onError) { credentials ->
            val json = if (data.startsWith("0x")) String(Numeric.hexStringToByteArray(data), Charsets.UTF_8) else data
            // Produces the EIP-712 digest, which is then signed without further hashing.
            val hash = StructuredDataEncoder(json).hashStructuredData()
            val signature = EthersUtils.concatSig(Sign.signMessage(hash, credentials.ecKeyPair, false))
            withContext(Dispatchers.Main) {
                activeSignSuccess(publicAddress)
                callback.onSigned(signature)
            }
        }
    }

    /**
     * Null or empty gives zero, so a missing field is encoded as 0; "0x5208" gives 21000.
     */
    private fun bigOf(hex: String?): BigInteger =
        if (hex.isNullOrEmpty()) BigInteger.ZERO else Numeric.toBigInt(hex)

    /**
     * The signed raw transaction (0x hex) of a legacy or EIP-1559 transaction; one without a nonce,
     * or with nonce 0x0 as the wallet UI writes it, takes [nextNonce]; one without a chain id is
     * signed for the current chain.
     */
    private fun signRaw(transaction: ITransactionData, credentials: Credentials, chainId: Long?, nextNonce: String? = null): String {
        val ownChainId = (transaction as? EIP1559TransactionData)?.chainId ?: (transaction as? LegacyTransactionData)?.chainId
        // Chooses the chain in this order: the chainId argument, then the transaction's own hex id
        // ("0x89" gives 137), then ParticleNetwork.chainId.
        val chain = chainId ?: ownChainId?.takeUnless { it.isEmpty() }?.let { bigOf(it).toLong() } ?: ParticleNetwork.chainId
        // Only a positive nonce from the transaction is kept. A nonce of "0x0" or a missing nonce,
        // with a pending count of "0x3", signs nonce 3; with no count at all it signs 0.
        val raw = when (transaction) {
            is EIP1559TransactionData -> RawTransaction.createTransaction(
                chain,
                bigOf(transaction.nonce).takeIf { it.signum() > 0 } ?: bigOf(nextNonce),
                bigOf(transaction.gasLimit),
                transaction.to ?: "",
                bigOf(transaction.value),
                transaction.data,
                bigOf(transaction.maxPriorityFeePerGas),
                bigOf(transaction.maxFeePerGas),
            )
            is LegacyTransactionData -> RawTransaction.createTransaction(
                bigOf(transaction.nonce).takeIf { it.signum() > 0 } ?: bigOf(nextNonce),
                bigOf(transaction.gasPrice),
                bigOf(transaction.gasLimit),
                transaction.to ?: "",
                bigOf(transaction.value),
                transaction.data,
            )
            else -> throw IllegalArgumentException("Not an EVM transaction")
        }
        // A legacy transaction is signed with the chain id passed separately, while the EIP-1559
        // raw transaction already carries it.
        val signed = if (transaction is LegacyTransactionData) {
            TransactionEncoder.signMessage(raw, chain, credentials)
        } else {
            TransactionEncoder.signMessage(raw, credentials)
        }
        // The result is the 0x hex of the signed, encoded transaction, ready for
        // eth_sendRawTransaction.
        return Numeric.toHexString(signed)
    }

    override fun signTransaction(publicAddress: String, transaction: ITransactionData, callback: SignCallback, chainId: Long?) {
        // The pending count from eth_getTransactionCount includes queued transactions, so it is
        // the next free nonce. It is used only when the transaction has none.
        withKey(publicAddress, callback::onError) { credentials ->
            val nextNonce = rpcRepository.rpc("eth_getTransactionCount", listOf(publicAddress, "pending")).result
            val signed = signRaw(transaction, credentials, chainId, nextNonce)
            withContext(Dispatchers.Main) {
                activeSignSuccess(publicAddress)
                callback.onSigned(signed)
            }
        }
    }

    /** [transaction] is the hex of the transaction's JSON, as EVMTransaction.encode writes it. */
    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) {
        // Decoding runs on the caller's thread before withKey, so malformed hex or JSON throws to
        // the caller instead of reaching onError.
        signTransaction(publicAddress, decode(transaction), callback, chainId)
    }

    /**
     * Turns hex into bytes, the bytes into UTF-8 JSON, and the JSON into a transaction object.
     */
    private fun decode(transaction: String) =
        EVMTransactionUtil.createTransactionWithJson(String(HexUtils.decode(HexUtils.removePrefix(transaction)), Charsets.UTF_8))

    override fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        // Batch signing is not offered here; both overloads report UnSupportMethod at once.
        callback.onError(ConnectError.UnSupportMethod())
    }

    override fun signAllTransactions(publicAddress: String, transactions: Array<String>, callback: SignAllCallback, chainId: Long?) {
        callback.onError(ConnectError.UnSupportMethod())
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        withKey(publicAddress, callback::onError) { credentials ->
            val nextNonce = rpcRepository.rpc("eth_getTransactionCount", listOf(publicAddress, "pending")).result
            // Nonce lookup, signing and sending run in that order on the IO dispatcher. The call
            // returns once the node accepts the transaction, without waiting for it to be mined.
            val response = rpcRepository.rpc("eth_sendRawTransaction", listOf(signRaw(transaction, credentials, chainId, nextNonce)))
            withContext(Dispatchers.Main) {
                // A JSON-RPC error skips the sign log. Otherwise the result, the transaction hash,
                // goes to onTransaction.
                response.error?.let { callback.onError(ConnectError.Custom(it.code.toInt(), it.message)) } ?: run {
                    activeSignSuccess(publicAddress)
                    callback.onTransaction(response.result)
                }
            }
        }
    }

    override fun signAndSendTransaction(publicAddress: String, transaction: String, callback: TransactionCallback, chainId: Long?) {
        // As with signTransaction, a bad encoding throws here on the caller's thread.
        signAndSendTransaction(publicAddress, decode(transaction), callback, chainId)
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
        const val STORAGE = "evm-wallets-storage"
        /**
         * The top bit of a 32-bit index, which marks a derivation level as hardened.
         */
        const val HARDENED = 0x80000000.toInt()
    }
}
