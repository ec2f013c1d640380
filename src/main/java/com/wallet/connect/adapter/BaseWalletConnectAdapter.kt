/*
 * Connects an EVM wallet through WalletConnect v2 and sends signing and transaction requests to
 * it. connect and sendRequest first cancel the file-level job, then start a new one that collects
 * ParticleSignDappDelegate.wcEventModels, and only then send the proposal or request; the matching
 * event becomes a callback. Sessions live in storage, a WCSessionStore named after the adapter,
 * and connected, disconnect, accounts and every sendRequest look them up by address. job is shared
 * by every adapter instance, so a connect or request on any adapter ends the wait of the one
 * before it.
 */
package com.wallet.connect.adapter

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
import com.alvalix.common.eip4361.Web3jSignatureVerifier
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletReadyState
import com.alvalix.common.utils.ConnectScope
import com.walletconnect.android.CoreClient
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.EVMRpcMethod
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.Eth
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.utils.GsonUtils
import com.zendetor.base.utils.HexUtils
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.p2p.solanaj.core.ITransactionData
import org.teldevo.ConnectLogic
import org.teldevo.Session
import org.teldevo.dapp.domain.ParticleSignDappDelegate
import org.teldevo.impls.WCSessionStore

/**
 * The wait for the wallet's answer to the current connect or request; a new one cancels it.
 */
var job: Job? = null

/**
 * An EVM wallet reached through WalletConnect v2: connect pairs and proposes a session (the pairing
 * URI goes to [qrUriModel] and, for a wallet app, into its deep link); requests go to the session
 * of the address, answers come back through ParticleSignDappDelegate.
 */
abstract class BaseWalletConnectAdapter : IConnectAdapter {
    /**
     * Supplies the scheme that openWallet builds its deep links from.
     */
    abstract val mobileWallet: MobileWCWallet

    /**
     * Maps a transaction into the single parameter of the eth_sendTransaction request that
     * signAndSendTransaction sends.
     */
    abstract fun createTxData(transaction: ITransactionData): Session.TxData

    override val supportChains: List<ChainType> = listOf(ChainType.EVM)

    /**
     * Lazy because name is overridden in the subclass and is only set after this base constructor
     * has run; an eager initializer would read it too early.
     */
    val storage: WCSessionStore by lazy { WCSessionStore(name) }

    /**
     * Replay 1 keeps the latest pairing URI, so a screen that starts collecting qrUriModel after
     * the proposal still gets it; internal so code in this module can emit to it.
     */
    internal val _qrUriModel = MutableSharedFlow<String>(replay = 1)
    val qrUriModel: SharedFlow<String> = _qrUriModel.asSharedFlow()

    /**
     * Every address of every stored session; an address held by several sessions is listed once,
     * though distinct compares exactly, so case variants stay separate.
     */
    override val accounts: List<Account>
        get() = storage.list().flatMap { it.accounts }.distinct().map {
            Account(it, name, url, null, listOf(icon))
        }

    /**
     * The pairing URI of the latest connect, known as soon as connect returns (the pairing is made
     * before the session is proposed); [qrUriModel] emits it once the proposal is out.
     */
    fun qrCodeUri(): String? = CoreClient.Pairing.getPairings().lastOrNull()?.uri

    override fun <T : ConnectConfig?> connect(config: T, callback: ConnectCallback) {
        // Ends the wait of any earlier connect or request, on this adapter or another, before
        // listening for this connect's answer.
        job?.cancel()
        // UNDISPATCHED runs the coroutine at once in this thread up to its first suspension, so
        // collection has begun before connectToWallet sends the proposal.
        job = ConnectScope.launch(start = CoroutineStart.UNDISPATCHED) {
            ParticleSignDappDelegate.wcEventModels.collect { event ->
                when (event) {
                    is Sign.Model.ApprovedSession -> {
                        // The job keeps running after approval and goes on collecting until the
                        // next connect or request cancels it.
                        ApprovedSessionHandler(event, this@BaseWalletConnectAdapter, ConnectCallbackWithLog(callback)).handle()
                    }
                    is Sign.Model.RejectedSession -> {
                        RejectedSessionHandler(callback).handle()
                        // Stops collecting once the rejection has been reported.
                        job?.cancel()
                    }
                    else -> {}
                }
            }
        }
        // The pairing URI is emitted to qrUriModel in its own coroutine and also put, URL-encoded,
        // into the deep link: for a URI wc:ab@2 the path is wc?uri=wc%3Aab%402.
        ConnectLogic.connectToWallet(
            onProposedSequence = { uri ->
                ConnectScope.launch { PairingUriEmitter(this@BaseWalletConnectAdapter, uri).handle() }
                openWallet("wc?uri=" + URLEncoder.encode(uri, "UTF-8"))
            },
            onError = SessionErrorHandler(callback)
        )
    }

    /**
     * Passes every callback through unchanged except onConnected, which first records the
     * connection for the address.
     */
    private class ConnectCallbackWithLog(private val callback: ConnectCallback) : ConnectCallback by callback {
        override fun onConnected(account: Account) {
            activeConnectSuccess(publicAddress = account.publicAddress)
            callback.onConnected(account)
        }
    }

    /**
     * Opens the wallet app with a deep link of its scheme; does nothing when it is not installed.
     */
    protected open fun openWallet(path: String) {
        // An empty scheme or a wallet not reported as Installed means no link is opened.
        if (mobileWallet.scheme.isEmpty() || readyState != WalletReadyState.Installed) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("${mobileWallet.scheme}://$path"))
        // Needed to start an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ConnectManager.context.startActivity(intent)
    }

    /**
     * The address match ignores case; when several stored sessions hold the address, the last one
     * in storage's list is used.
     */
    private fun sessionOf(publicAddress: String): WCSessionStore.State? =
        storage.list().lastOrNull { state -> state.accounts.any { it.equals(publicAddress, true) } }

    override fun connected(publicAddress: String): Boolean = sessionOf(publicAddress) != null

    override fun disconnect(publicAddress: String, callback: DisconnectCallback) {
        val session = sessionOf(publicAddress)
        if (session == null) {
            callback.onError(ConnectError.UnConnectedWallet())
            return
        }
        // The session is removed from storage and onDisconnected is called at once, without
        // waiting for the disconnect observers to report.
        SignClient.disconnect(Sign.Params.Disconnect(session.topic), DisconnectParamsObserver, DisconnectErrorObserver)
        storage.remove(session.topic)
        callback.onDisconnected()
    }

    override fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback) {
        // The EIP-4361 message is signed as hex through personal_sign, like any other message.
        signMessage(publicAddress, message.toHex(), callback)
    }

    override fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean =
        Web3jSignatureVerifier.verifySignature(publicAddress, signedMessage, originalMessage)

    /**
     * Sends the request to the address's session and hands the wallet's answer to onResult;
     * false (and onError called) when the address has no session.
     */
    private fun sendRequest(
        publicAddress: String,
        method: String,
        params: List<Any>,
        chainId: Long?,
        onError: (ConnectError) -> Unit,
        onRequestError: (Sign.Model.Error) -> Unit,
        onResult: (Sign.Model) -> Unit,
    ) {
        // An address without a session fails at once, before any wait is started.
        val session = sessionOf(publicAddress)
        if (session == null) {
            onError(ConnectError.UnConnectedWallet())
            return
        }
        job?.cancel()
        // Started undispatched so it is collecting before SignClient.request sends. Only a
        // response on this session's topic counts, and the first one ends the wait.
        job = ConnectScope.launch(start = CoroutineStart.UNDISPATCHED) {
            ParticleSignDappDelegate.wcEventModels.collect { event ->
                if (event is Sign.Model.SessionRequestResponse && event.topic == session.topic) {
                    onResult(event)
                    job?.cancel()
                }
            }
        }
        // The chain is Eth.chain, a colon and the id, with ConnectManager.chainId used when
        // chainId is null; chainId 137 gives a chain ending in :137. On success the wallet is
        // opened with path wc. On failure the wait is cancelled, onRequestError logs, and the
        // caller gets code 10000 with the throwable's message, or an empty one.
        SignClient.request(
            Sign.Params.Request(
                session.topic,
                method,
                GsonUtils.toJson(params),
                "${Eth.chain}:${chainId ?: ConnectManager.chainId}"
            ),
            onSuccess = { openWallet("wc") },
            onError = { error ->
                job?.cancel()
                onRequestError(error)
                onError(ConnectError.Custom(10000, error.throwable.message ?: ""))
            }
        )
    }

    /**
     * A null params list is sent as an empty JSON array; a JSON-RPC error from the wallet reaches
     * the callback with its own code and message.
     */
    override fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback) {
        sendRequest(publicAddress, method, params ?: emptyList(), null, callback::onError, {
            ConnectScope.launch { RequestErrorLogger(it).handle() }
        }) { event ->
            when (val result = (event as Sign.Model.SessionRequestResponse).result) {
                is Sign.Model.JsonRpcResponse.JsonRpcResult -> callback.onRequestCallback(result.result)
                is Sign.Model.JsonRpcResponse.JsonRpcError -> callback.onError(ConnectError.Custom(result.code, result.message))
            }
        }
    }

    /**
     * personal_sign takes the message first and the address second; a successful result is
     * recorded for the address before the callback is told.
     */
    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) {
        sendRequest(
            publicAddress,
            EVMRpcMethod.ETH_PERSONAL_SIGN.value,
            listOf(message, publicAddress),
            chainId,
            callback::onError,
            { SignMessageErrorLogger(it).log() }
        ) { event ->
            when (val result = (event as Sign.Model.SessionRequestResponse).result) {
                is Sign.Model.JsonRpcResponse.JsonRpcResult -> {
                    activeSignSuccess(publicAddress)
                    SignMessageSuccessNotifier(callback, result).notify()
                }
                is Sign.Model.JsonRpcResponse.JsonRpcError -> SignMessageErrorNotifier(callback, result).notify()
            }
        }
    }

    /**
     * eth_signTypedData_v4 takes the address first and the typed data second; the whole response
     * event goes to SignTypedDataResultNotifier.
     */
    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long?) {
        sendRequest(
            publicAddress,
            EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value,
            listOf(publicAddress, data),
            chainId,
            callback::onError,
            { SignTypedDataErrorLogger(it).log() }
        ) { event -> SignTypedDataResultNotifier(event, callback).notify() }
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        sendRequest(
            publicAddress,
            EVMRpcMethod.ETH_SEND_TRANSACTION.value,
            listOf(createTxData(transaction)),
            chainId,
            callback::onError,
            { SignAndSendTransactionErrorLogger(it).log() }
        ) { event ->
            ConnectScope.launch {
                // The response is handled in a new ConnectScope coroutine; a result is recorded as
                // a sign success before the callback is notified.
                when (val result = (event as Sign.Model.SessionRequestResponse).result) {
                    is Sign.Model.JsonRpcResponse.JsonRpcResult -> {
                        activeSignSuccess(publicAddress)
                        SuccessTransactionNotifier(callback, result).handle()
                    }
                    is Sign.Model.JsonRpcResponse.JsonRpcError -> ErrorTransactionNotifier(callback, result).handle()
                }
            }
        }
    }

    /**
     * [transaction] is the hex of the transaction's JSON, as EVMTransaction.encode writes it.
     */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        // removePrefix strips the prefix and the remaining hex is read as UTF-8 JSON: 7b7d decodes
        // to {}. That JSON is parsed into a transaction and sent through the overload above.
        val json = String(HexUtils.decode(HexUtils.removePrefix(transaction)), Charsets.UTF_8)
        signAndSendTransaction(publicAddress, EVMTransactionUtil.createTransactionWithJson(json), callback, chainId)
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        // With a fee mode, the whole send is left to QuickSendHandler in a new ConnectScope
        // coroutine.
        ConnectScope.launch {
            QuickSendHandler(transaction, feeMode, this@BaseWalletConnectAdapter, publicAddress, callback).handle()
        }
    }

    override fun signTransaction(publicAddress: String, transaction: ITransactionData, callback: SignCallback, chainId: Long?) {
        // Signing without sending fails at once with UnSupportMethod, for both transaction forms.
        callback.onError(ConnectError.UnSupportMethod())
    }

    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long?) {
        callback.onError(ConnectError.UnSupportMethod())
    }

    override fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        // Batch signing likewise fails at once with UnSupportMethod.
        callback.onError(ConnectError.UnSupportMethod())
    }

    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        callback.onError(ConnectError.UnSupportMethod())
    }
}
