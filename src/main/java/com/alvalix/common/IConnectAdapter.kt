/*
 * Sets out what each wallet adapter provides: fields that identify it in a list, tracking of
 * accounts by public address, and signing calls that report through callback types instead of
 * returning a value. A caller connects first and then passes a returned address to the other
 * calls; the adapters here report an address they do not know through onError as Unauthorized.
 * Each transaction call comes as an ITransactionData form and an encoded string form. The optional
 * chainId lets a caller choose the chain for that one call.
 */
package com.alvalix.common

import com.alvalix.common.eip4361.Eip4361Message
import com.alvalix.common.model.Account
import com.alvalix.common.model.WalletReadyState
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import org.p2p.solanaj.core.ITransactionData

/**
 * A wallet the connect layer can use: local keys, the AuthCore account, or a wallet app reached
 * through WalletConnect or deep links. Results arrive through the callbacks.
 */
interface IConnectAdapter {
    val name: String
    val icon: String
    val url: String
    val supportChains: List<ChainType>
    val readyState: WalletReadyState
    val accounts: List<Account>

    /**
     * config may be null, and the two adapters here do not read it.
     */
    fun <T : ConnectConfig?> connect(config: T, callback: ConnectCallback)

    fun connected(publicAddress: String): Boolean

    fun disconnect(publicAddress: String, callback: DisconnectCallback)

    fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback)

    /**
     * Checks the signature locally and returns at once, without a callback.
     */
    fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean

    fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback)

    fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long? = null)

    fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long? = null)

    fun signTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: SignCallback,
        chainId: Long? = null
    )

    fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long? = null)

    fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long? = null
    )

    fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long? = null
    )

    fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long? = null
    )

    fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long? = null
    )

    fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long? = null
    )
}
