/*
 * Bridges WalletConnect requests to the connected wallet adapter and sends the results back.
 * parseConnectData starts a session from a WalletConnect URI. particleWalletProvider dispatches
 * personal-sign, typed-data and send-transaction requests. When account abstraction is on, a
 * transaction is stored in currTransHex and fee quotes are requested. The result of the fee-mode
 * picker, delivered through launcherResult, then selects the FeeMode that sendAATrans uses. The
 * event flows that drive these calls are collected in lifecycleScope, so they stop with the
 * fragment's lifecycle.
 */
package com.zendetor.gui.ui.wallet

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.IParticleConnectAdapter
import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.EVMRpcMethod
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AADeployCallback
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.logoutConnectedWallets
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.requestFeeQuotesCoroutine
import com.zendetor.gui.SessionDeletedCollector
import com.zendetor.gui.SignErrorHandler
import com.zendetor.gui.WalletConnectAdapterFactory
import com.zendetor.gui.WalletConnectCallback5
import com.zendetor.gui.WalletConnectCallback7
import com.zendetor.gui.WalletConnectEventHandler
import com.zendetor.gui.WalletSignCallback
import com.zendetor.gui.resolveAddress
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import com.zendetor.gui.ui.wallet.viewmodel.isSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.resetSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.setSchemeComeIn
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.JsonUtils
import com.zendetor.core.Logger3
import com.zendetor.core.WalletDelegateHolder
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.zendetor.walletconnect.ParticleWalletConnect
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.teldevo.dapp.domain.ParticleSignDappDelegate
import java.lang.reflect.Type

@Keep
class PnWalletMainFragment : BaseBindingFragment<androidx.databinding.ViewDataBinding>(
    R.layout.pn_activity_fragment_container_wallet_main
) {

    /**
     * Registered in regObserver during setListeners. It must exist before any launch of the
     * fee-mode picker.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    val viewModel by activityViewModels<WalletMainViewModel>()

    /**
     * Encoded transaction kept between the fee-quote request and the picker result. sendAATrans
     * unwraps it with !!, so it must be set first.
     */
    var currTransHex: String? = null
    /**
     * Read with safe calls in the picker callback. If it is still null when 503 arrives, the !! on
     * the paymaster address throws.
     */
    var feeQuotesResult: FeeQuotesResult? = null
    var aaTopic: String? = null
    var aaRequestId: Long? = null

    override fun initView() {
        syncWalletInfo()
    }

    private fun initWalletConnect() {
        // The guard lives in the activity-scoped view model, so the subscriptions are not created
        // again when the fragment is recreated.
        if (viewModel.isWalletConnectInit) {
            return
        }
        // The flag is set before the module check, so even when that check returns early, later
        // calls skip straight out.
        viewModel.isWalletConnectInit = true
        Logger3.log("initWalletConnect")
        if (!PnModuleUtils.isParticleWalletConnectImplementation()) {
            return
        }
        // Each wallet event is handed to a new WalletConnectEventHandler, suspending the collector
        // until the handler resumes its continuation.
        WalletDelegateHolder.events.onEach { model ->
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> WalletConnectEventHandler(this@PnWalletMainFragment, null).invoke(model, c) }
        }.launchIn(lifecycleScope)
        // Dapp-side event models go to SessionDeletedCollector in the same way, on the same
        // lifecycle scope.
        ParticleSignDappDelegate.wcEventModels.onEach { model ->
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> SessionDeletedCollector(this@PnWalletMainFragment, null).invoke(model, c) }
        }
            .launchIn(lifecycleScope)
    }

    fun syncWalletInfo() {
        // Runs only on EVM chains; on any other chain nothing is logged out.
        if (!ParticleNetwork.isEvmChain()) {
            return
        }
        lifecycleScope.launch { logoutConnectedWallets() }
    }

    // 解析connect data
    fun parseConnectData(uri: Uri?) {
        if (uri != null) {
            // ParticleWallet.wallet!! throws if no wallet is set, but only after the URI has been
            // recognized as a WalletConnect URI.
            if (ParticleWalletConnect.isWCUri(uri.toString())
                && WalletUtils.isParticleAdapter(ParticleWallet.wallet!!)
            ) {
                // Marks the scheme entry so that processWalletConnectResult later sends the task
                // to the background.
                setSchemeComeIn()
                // Ensures event collection is running before connect, since this can be called
                // from the activity's initView before setListeners.
                initWalletConnect()
                ParticleWalletConnect.connect(uri.toString())
            }
        }
    }

    override fun setListeners() {
        super.setListeners()
        initWalletConnect()
        regObserver()
    }

    /**
     * 注册手续费模式选择结果的回调
     */
    private fun regObserver() {
        launcherResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { activityResult ->
                when {
                    // Codes 500, 501, 502 and 503 are the only ones handled; any other result code
                    // leaves the loading dialog as it is.
                    activityResult.resultCode == 502 -> {
                        LoadingDialog.hide()
                    }

                    activityResult.resultCode == 503 -> {
                        // Throws if the intent or the extra is missing.
                        val feeQuotes: FeeQuote =
                            activityResult.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!
                        sendAATrans(
                            FeeModeToken(
                                feeQuotes,
                                feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!
                            )
                        )
                    }

                    activityResult.resultCode == 501 -> {
                        // The gasless paymaster value may be null when no quote was fetched, and
                        // it is passed through as null.
                        sendAATrans(FeeModeGasless(feeQuotesResult?.verifyingPaymasterGasless))
                    }

                    activityResult.resultCode == 500 -> {
                        sendAATrans(FeeModeNative(feeQuotesResult?.verifyingPaymasterNative))
                    }
                }
            }
    }

    private fun sendAATrans(feeMode: FeeMode) {
        // ParticleConnect.setChain is called so that the adapter signs against the currently
        // selected chain.
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(
            ParticleWallet,
            WalletUtils
        )
        ParticleConnect.setChain(ParticleNetwork.getChainInfo())
        try {
            // The dialog is hidden up front for adapters that are not IParticleConnectAdapter. For
            // the others it stays visible, and AADeployCallback is left to handle it.
            if (adapter !is IParticleConnectAdapter) {
                LoadingDialog.hide()
            }
            adapter?.signAndSendTransaction(
                ParticleWallet.getEOAPublicAddress(),
                currTransHex!!,
                feeMode,
                AADeployCallback(this@PnWalletMainFragment)
            )
        } catch (e: Exception) {
            // Any failure, including a null currTransHex, hides the dialog instead of leaving it
            // stuck on screen.
            LoadingDialog.hide()
            e.printStackTrace()
        }
    }

    // Particle 钱包交易
    fun particleWalletProvider(
        topic: String,
        requestId: Long,
        method: String, params: String
    ) {
        // Throws if no wallet is set or it has no connect adapter. Methods other than the three
        // below are silently ignored.
        val connectAdapter =
            WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
        val address = resolveAddress(ParticleWallet.wallet!!)
        if (method == EVMRpcMethod.ETH_PERSONAL_SIGN.value) {
            // 签名消息
            val signParams: Type = object : TypeToken<List<String>>() {}.type
            // personal_sign params are a JSON string array, and only element 0, the message, is
            // signed.
            val list: List<String> = JsonUtils.gson().fromJson(params, signParams)
            connectAdapter.signMessage(
                address,
                list[0],
                WalletSignCallback(this, topic, requestId)
            )
        } else if (method == EVMRpcMethod.ETH_SIGN_TYPE_DATA.value || method == EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value) {
            // 签名类型数据
            val element = JsonUtils.fromJson(params, JsonArray::class.java).get(1)
            // For params like ["0xabc", {"types":…}], element 1 is a JsonObject and is
            // re-serialized. If element 1 is instead a string holding JSON, asString yields that
            // text without the surrounding quotes.
            var data: String
            when (element) {
                is JsonArray -> {
                    data = element.toString()
                }

                is JsonObject -> {
                    data = element.toString()
                }

                else -> {
                    data = element.asString
                }
            }
            // The typed-data JSON text is converted to bytes and hex-encoded with
            // HexUtils.encodeWithPrefix before it is passed to the adapter.
            connectAdapter.signTypedData(
                address,
                HexUtils.encodeWithPrefix(data.toByteArray()),
                WalletConnectCallback5(this, topic, requestId)
            )
        } else if (method == EVMRpcMethod.ETH_SEND_TRANSACTION.value) {
            // Takes the first param's transaction object as JSON text, for example
            // {"to":"0x…","value":"0x1"}.
            var hex: String = JsonUtils.fromJson(
                params,
                JsonArray::class.java
            ).get(0).asJsonObject.toString()
            // When the text is not recognized as hex, the JSON is turned into a transaction and
            // encoded.
            if (!hex.isHexStr()) {
                hex = EVMTransactionUtil.createTransactionWithJson(hex).encode()
            }
            if (ParticleNetwork.isAAModeEnable()) {
                // Stored for sendAATrans, which runs after the user picks a fee mode from the
                // quotes.
                currTransHex = hex
                // AA发送交易
                LoadingDialog.show(requireActivity())
                lifecycleScope.launch { requestFeeQuotesCoroutine(this@PnWalletMainFragment, topic, requestId) }
            } else {
                // EOA发送交易
                connectAdapter.signAndSendTransaction(
                    address,
                    hex,
                    WalletConnectCallback7(this, topic, requestId)
                )
            }
        }
    }

    // 处理walletconnect 返回结果
    fun processWalletConnectResult() {
        // 是否来自walletconnect scheme的回调
        if (isSchemeComeIn()) {
            // The flag is cleared first, so a later non-scheme result does not background the app.
            resetSchemeComeIn()
            // Sends the task to the back, returning the user to the app that opened the
            // WalletConnect link.
            requireActivity().moveTaskToBack(true)
        }
    }

    // wallet connect回调
    fun sendResp(topic: String, requestId: Long, result: String) {
        // Wraps the result string as a successful JSON-RPC response for the given request id.
        val rpcResult = Sign.Model.JsonRpcResponse.JsonRpcResult(requestId, result)
        val params = Sign.Params.Response(topic, rpcResult)
        // Respond failures go to SignErrorHandler rather than being thrown to the caller.
        SignClient.respond(params, onError = SignErrorHandler())
    }
}
