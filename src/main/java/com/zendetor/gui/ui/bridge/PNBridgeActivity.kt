/*
 * Runs a screen that moves a token amount from a source chain to a destination chain. The source
 * and destination picks are held in two BridgeData objects and pushed into the data-binding
 * layout, and the send controls are disabled each time the destination changes. Chain, token and
 * fee-mode pickers report back through result launchers registered in setObserver, which update
 * the picks and start coroutine helpers on lifecycleScope. send checks the native balance against
 * the network cost, then either fetches AA fee quotes or signs the first queued transaction
 * through the wallet's connect adapter.
 */
package com.zendetor.gui.ui.bridge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.IConnectAdapter
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.ext.statusDisable
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.EVMTransaction
import com.zendetor.gui.AAFeeQuoteFetcher
import com.zendetor.gui.ActivityBridgeBinding
import com.zendetor.gui.BridgeSendBinding
import com.zendetor.gui.showBridgeDelayed
import com.zendetor.gui.BridgeAmountWatcher
import com.zendetor.gui.BridgeFeeCalculator
import com.zendetor.gui.BridgeHistoryClickListener
import com.zendetor.gui.BridgeNetworkChoiceClick
import com.zendetor.gui.BridgeNetworkClick
import com.zendetor.gui.sendBridgeTransaction
import com.zendetor.gui.BridgeSplTokenLoader
import com.zendetor.gui.BridgeTitleUpdateHandler
import com.zendetor.gui.BridgeTokenChoiceClickListener
import com.zendetor.gui.BridgeTransactionCoroutine
import com.zendetor.gui.loadBridgeTokens
import com.zendetor.gui.OpenTokenChoiceClickHandler
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.quickSendFromBridge
import com.zendetor.gui.R
import com.zendetor.gui.SlippageToleranceClickListener
import com.zendetor.gui.SwapChoiceDialog
import com.zendetor.gui.TransactionCallbackImpl
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.formatTokenAmount
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.normalizeAmount
import com.zendetor.gui.ui.bridge.data.BridgeData
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger
import com.zendetor.core.ViewUtils
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger

class PNBridgeActivity : BaseActivity<ActivityBridgeBinding>(R.layout.pn_activity_bridge) {

    /**
     * Assigned in initData with the current chain and no token, and read by nearly every handler,
     * so it must be set before any listener fires.
     */
    lateinit var fromData: BridgeData
    var toData: BridgeData? = null
        /**
         * Every assignment rebinds the layout and disables tvSend and mcvSend, so any change to
         * the destination leaves the send controls disabled until something re-enables them.
         */
        set (value) {
            field = value
            (binding as BridgeSendBinding).setToData(field)
            binding.tvSend.statusDisable()
            binding.mcvSend.statusDisable()
        }


    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: BridgeFeeCalculator by viewModels()

    /**
     * Read once in initView, then used by send to choose between fetching AA fee quotes and
     * signing transactions[0] directly.
     */
    var aaModeEnabled = false

    /**
     * Hides the approve card mcvApporve, not mcvSend; showApproveText makes that card visible
     * again.
     */
    fun hideSendButton() {
        binding.mcvApporve.visibility = View.GONE
    }

    /**
     * Both values are read by send to compare the native balance with the network cost. This class
     * never assigns them, so they must be set before send runs or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var nativeAmount: BigInteger
    lateinit var networkCostAmount: BigInteger

    // serialized transactions waiting to be signed and sent
    val transactions = ArrayList<String>()

    /**
     * Registers a keyboard-height callback through ViewUtils. onResume calls it each time and
     * onPause removes it, so only one listener is active while the screen is in front.
     */
    fun applyWindowInsets() {
        ViewUtils.applyWindowInsets(window) { height ->
            onKeyboardHeightChanged(height)
        }
    }

    /**
     * Cleared each time the source chain changes, so it never refers to a transaction built for an
     * earlier chain.
     */
    var pendingTransaction: EVMTransaction? = null

    /**
     * Becomes true the first time the keyboard reports a non-zero height and is never reset here.
     * It decides whether fillMaxAmount asks for a quote and whether hiding the keyboard shows the
     * bridge.
     */
    var approved: Boolean = false

    /**
     * Read by the fee-mode launcher. The token fee path needs tokenPaymaster to be present, or the
     * non-null assertion throws.
     */
    var feeQuotes: FeeQuotesResult? = null

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so setObserver has
     * to run during creation.
     */
    lateinit var chainResultLauncher: ActivityResultLauncher<Intent>
    lateinit var toChainResultLauncher: ActivityResultLauncher<Intent>
    lateinit var tokenSearchResultLauncher: ActivityResultLauncher<Intent>
    lateinit var toTokenSearchResultLauncher: ActivityResultLauncher<Intent>
    lateinit var feeModeResultLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        super.initView()
        (binding as BridgeSendBinding).setContext(this)
        // Cached once, so a change to the AA mode setting after this point is not seen by send.
        aaModeEnabled = ParticleNetwork.isAAModeEnable()
    }

    override fun initData() {
        super.initData()

        hideSendButton()
        binding.tvSend.statusDisable()
        binding.mcvSend.statusDisable()

        // The source starts on the network's current chain with no token selected.
        fromData = BridgeData(ParticleNetwork.getChainInfo(), null)

        (binding as BridgeSendBinding).setFromData(fromData)

        binding.tvSend.statusDisable()
        binding.mcvSend.statusDisable()

        // Goes through the toData setter, which rebinds the layout and disables the send controls
        // again.
        toData = BridgeData(null, null)
    }

    override fun setListeners() {
        super.setListeners()

        binding.ivClose.setOnClickListener { finish() }
        binding.tvHistory.setSafeOnClickListener(BridgeHistoryClickListener(this))
        binding.rlFromNetwork.setSafeOnClickListener(BridgeNetworkChoiceClick(this))
        binding.rlToNetwork.setSafeOnClickListener(BridgeNetworkClick(this))
        binding.llFromToken.setSafeOnClickListener(BridgeTokenChoiceClickListener(this))
        binding.llToToken.setSafeOnClickListener(OpenTokenChoiceClickHandler(this))
        binding.llSlippageChoice.setOnClickListener { showSlippageDialog() }

        binding.etAmount.addTextChangedListener(BridgeAmountWatcher(this))
        (binding as BridgeSendBinding).mboundView3.setOnClickListener { fillMaxAmount() }
        binding.mcvApporve.setOnClickListener {
            // Runs the approve step as a coroutine tied to the activity lifecycle, so it is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch { this@PNBridgeActivity.sendBridgeTransaction() }
        }

        binding.mcvSend.setOnClickListener { send() }
        binding.ivSlippageTip.setSafeOnClickListener(SlippageToleranceClickListener(this))
    }

    /**
     * Fills the amount field with the whole balance of the selected source token and puts the
     * cursor at the end. It does nothing when no token is selected. It requests a quote before
     * approval and only hides the keyboard after it.
     */
    private fun fillMaxAmount() {
        val tokenInfoJoinSplTokenRates = fromData.tokenInfoJoinSplTokenRates
        if (tokenInfoJoinSplTokenRates != null) {
            binding.etAmount.setText(
                formatTokenAmount(tokenInfoJoinSplTokenRates, "", tokenInfoJoinSplTokenRates.tokenInfo.decimals)
            )
            binding.etAmount.setSelection(binding.etAmount.text.length)
            if (!approved) {
                requestQuote()
            } else {
                ViewUtils.hideKeyboard(window)
            }
        }
    }

    /**
     * Example for a native token with 18 decimals and input "1.5": fromNative is 1.5e18, and with
     * nativeAmount 2e18 and networkCostAmount 0.6e18 the 0.5e18 left is below the cost, so an
     * error is shown. For other tokens only the whole native balance is compared with the cost.
     */
    private fun send() {
        // Throws if no source token is selected.
        val tokenInfoJoinSplTokenRates = fromData.tokenInfoJoinSplTokenRates!!
        if (tokenInfoJoinSplTokenRates.tokenInfo.isNative) {
            val decimals = fromData.chainInfo!!.nativeCurrency.decimals
            val fromNative = BigDecimal(normalizeAmount(fromData.uiAmount))
                .multiply(BigDecimal.valueOf(10).pow(decimals)).toBigInteger()
            Logger.log("mcvSend: fromNative:$fromNative,nativeAmount:$nativeAmount, networkCostAmount:$networkCostAmount")
            // the native balance left after the transfer has to cover the network cost
            if (nativeAmount.subtract(fromNative) < networkCostAmount) {
                ToastyUtil.showError(getString(R.string.pn_not_enough_token_to_complete))
                return
            }
        } else {
            Logger.log("mcvSend: nativeAmount:$nativeAmount, networkCostAmount:$networkCostAmount")
            if (nativeAmount < networkCostAmount) {
                ToastyUtil.showError(getString(R.string.pn_not_enough_token_to_complete))
                return
            }
        }
        // The loading dialog is hidden here only in the catch branches; on the other paths, hiding
        // it is left to the fee flow or the transaction callback.
        LoadingDialog.show(this)
        if (aaModeEnabled) {
            lifecycleScope.launch { AAFeeQuoteFetcher(this@PNBridgeActivity).fetch() }
        } else if (transactions.isNotEmpty()) {
            try {
                val connectAdapter: IConnectAdapter? = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
                if (connectAdapter != null) {
                    // Only the first queued transaction is signed, on the source chain id, and its
                    // outcome is reported to TransactionCallbackImpl.
                    connectAdapter.signAndSendTransaction(
                        ParticleWallet.getWalletAddress(),
                        transactions[0],
                        TransactionCallbackImpl(this),
                        fromData.chainInfo!!.id
                    )
                }
            } catch (e: ServerException) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.error.toString() ?: getString(R.string.pn_failed))
            } catch (e: Exception) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
            }
        }
    }

    /**
     * Passes the current slippage text to the dialog under "KEY". The handler is attached after
     * show, and it receives the TextView's text together with this activity.
     */
    private fun showSlippageDialog() {
        val text = binding.tvSlippageValue.text
        val slippageValue = binding.tvSlippageValue.text.toString()
        val dialog = SwapChoiceDialog()
        val bundle = Bundle()
        bundle.putString("KEY", slippageValue)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "javaClass")
        dialog.slippageState = BridgeTitleUpdateHandler(text, this)
    }

    // a height of 0 means the soft keyboard was hidden
    private fun onKeyboardHeightChanged(height: Int) {
        if (height == 0) {
            if (!approved) {
                return
            }
            // The bridge is shown only after the keyboard has appeared at least once, because
            // approved is set on the non-zero branch.
            lifecycleScope.launch { this@PNBridgeActivity.showBridgeDelayed() }
        } else {
            // Any visible keyboard marks the flow as approved and hides mcvSend while the user
            // edits.
            approved = true
            binding.mcvSend.visibility = View.GONE
        }
    }

    /**
     * Converts the typed amount to base units and starts BridgeTransactionCoroutine. Example:
     * decimals 6 and text "2.5" give 2500000. It returns early when no source token is set, the
     * amount is zero, the amount exceeds the balance, or no destination token is chosen.
     */
    fun requestQuote() {
        if (fromData.tokenInfoJoinSplTokenRates == null) {
            return
        }
        val amount = fromData.tokenInfoJoinSplTokenRates!!.tokenInfo.amount
        val decimals = fromData.tokenInfoJoinSplTokenRates!!.tokenInfo.decimals
        // toBigDecimal throws NumberFormatException if the field holds text that is not a number.
        val uiAmount = binding.etAmount.getTextOrDefault("0").toBigDecimal()
        val lamports = uiAmount * BigDecimal.valueOf(10).pow(decimals)
        if (lamports.compareTo(BigDecimal.ZERO) == 0) {
            return
        }
        // Compared in base units against the token's raw amount. An over-balance request is only
        // logged and starts no quote.
        if (lamports > BigDecimal(amount)) {
            Logger.log("bridgeGetQuote", "uiAmount: $uiAmount, amount: $amount")
            return
        }
        if (toData?.splToken == null) {
            return
        }
        LoadingDialog.show(this)
        lifecycleScope.launch { BridgeTransactionCoroutine(this@PNBridgeActivity, lamports).execute() }
    }

    override fun setObserver() {
        super.setObserver()

        // Reads the chosen chain id from the "SEARCH_ITEM_RESULT" long extra, with a default of 1.
        // getEvmChain must know the id, or the non-null assertion throws.
        chainResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val result = data?.getLongExtra("SEARCH_ITEM_RESULT", 1)
                Logger.log("result: $result")
                val oldChainId = fromData.chainInfo!!.id
                fromData.chainInfo = ChainInfo.getEvmChain(result!!)!!
                val newChainId = fromData.chainInfo!!.id
                // The amount and token are cleared only when the chain actually changed, so
                // picking the same chain keeps them.
                if (newChainId != oldChainId) {
                    fromData.uiAmount = ""
                    fromData.tokenInfoJoinSplTokenRates = null
                }
                (binding as BridgeSendBinding).setFromData(fromData)
                binding.tvSend.statusDisable()
                binding.mcvSend.statusDisable()
                hideSendButton()
                pendingTransaction = null
                // When the destination already names the new source chain it is reset entirely;
                // otherwise it keeps its chain but loses its token and amounts. Both paths go
                // through the toData setter.
                if (toData?.chainInfo != null) {
                    if (fromData.chainInfo!!.id == toData!!.chainInfo!!.id) {
                        hideSendButton()
                        pendingTransaction = null
                        toData = BridgeData(null, null, uiAmount = "", uiAmountUsd = "")
                    } else {
                        toData = BridgeData(toData!!.chainInfo, null, uiAmount = "", uiAmountUsd = "")
                    }
                }
            }
        })

        toChainResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val result = data?.getLongExtra("SEARCH_ITEM_RESULT", 1)
                Logger.log("result: $result")
                val oldChainId = toData?.chainInfo?.id
                var newToData = toData
                // An existing destination is edited in place, so its token and amounts are cleared
                // along with the chain change.
                if (newToData != null) {
                    newToData.chainInfo = ChainInfo.getEvmChain(result!!)!!
                    newToData.splToken = null
                    newToData.uiAmount = ""
                    newToData.uiAmountUsd = ""
                } else {
                    newToData = BridgeData(ChainInfo.getEvmChain(result!!)!!, null)
                }
                val newChainId = newToData.chainInfo!!.id
                // reset the to-token when the chain changed
                if (oldChainId == null || newChainId != oldChainId) {
                    newToData.splToken = null
                }
                // Assigning the same object again still runs the setter, which rebinds the layout
                // and disables the send controls.
                this.toData = newToData
            }
        })

        tokenSearchResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val result = data?.getStringExtra("SEARCH_ITEM_RESULT")
                    // The picked token string is required, and the non-null assertion throws if
                    // the extra is missing.
                    lifecycleScope.launch { loadBridgeTokens(this@PNBridgeActivity, result!!) }
                }
            })

        toTokenSearchResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val result = data?.getStringExtra("SEARCH_ITEM_RESULT")
                    // Loads the picked destination token. As with the source picker, a missing
                    // extra throws.
                    lifecycleScope.launch { BridgeSplTokenLoader(this@PNBridgeActivity, result!!).load() }
                }
            })

        // fee mode picked for the AA transaction
        feeModeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
                if (result.resultCode == 503) {
                    val fromInfo = result.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
                    val tokenFeeMode = FeeModeToken(fromInfo!!, feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!)
                    lifecycleScope.launch { quickSendFromBridge(this@PNBridgeActivity, tokenFeeMode) }
                } else if (result.resultCode == 501) {
                    val gasless = feeQuotes?.verifyingPaymasterGasless
                    val feeMode = FeeModeGasless(gasless)
                    lifecycleScope.launch { quickSendFromBridge(this@PNBridgeActivity, feeMode) }
                } else if (result.resultCode == 500) {
                    val vpn = feeQuotes?.verifyingPaymasterNative
                    val fmn = FeeModeNative(vpn)
                    lifecycleScope.launch { quickSendFromBridge(this@PNBridgeActivity, fmn) }
                } else if (result.resultCode == 502) {
                    LoadingDialog.hide()
                }
            })
    }

    /**
     * Shows the approve card with the source token symbol formatted into pn_swap_approve. The
     * symbol may be null when no token is selected.
     */
    fun showApproveText() {
        binding.mcvApporve.visibility = View.VISIBLE
        binding.tvApproveToken.text = getString(
            R.string.pn_swap_approve, fromData.tokenInfoJoinSplTokenRates?.tokenInfo?.tokenSymbol
        )
    }


    override fun onResume() {
        super.onResume()
        // Re-registers the keyboard listener each time the screen returns, matching the unregister
        // in onPause.
        applyWindowInsets()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun onPause() {
        super.onPause()
        // Removes the keyboard listener so height changes are not handled while the screen is
        // paused.
        ViewUtils.unregisterKeyboardListener(window)
    }
}
