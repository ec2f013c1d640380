/*
 * Drives a screen for sending a chain's native coin or a token to an address: the user fills in a
 * receiver (typed, scanned, picked or a resolved name) and an amount, sees a network fee estimate,
 * and starts the signing flow. Fields on the fragment hold state that the static handlers in the
 * companion object, and helper objects built with the fragment as argument, both read and write.
 * Gas data from the activity-scoped fee view model feeds updateFeeDisplay, which fills feeDisplay.
 * validateAndSend later checks input and balances against it, then launches fee estimation;
 * results from launched activities arrive in onActivityResult, which can call sendTransaction with
 * a chosen FeeMode. When account abstraction is enabled, fee estimation and the network fee row
 * are skipped, and balance checks ignore the fee.
 */
package com.zendetor.gui.ui.send.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.isSupportedDID
import com.zendetor.base.isTron
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.SendAddressPickerAction
import com.zendetor.gui.AddressAdapter
import com.zendetor.gui.AddressBookLauncherClick
import com.zendetor.gui.AddressInfoCheckTask
import com.zendetor.gui.AddressInputWatcher
import com.zendetor.gui.AmountConverter
import com.zendetor.gui.AmountTextWatcher2
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.ConvertUtils
import com.zendetor.gui.estimateEvmFee
import com.zendetor.gui.EvmSendClickListener
import com.zendetor.gui.EvmSendFeeRunnableImpl
import com.zendetor.gui.EvmSendTransactionCallback
import com.zendetor.gui.GasRefreshCountdownHandler
import com.zendetor.gui.GasFeeUpdateHandler
import com.zendetor.gui.GasFeeClickListener
import com.zendetor.gui.GasParamsObserver
import com.zendetor.gui.LoadNativeTokenInfoJob
import com.zendetor.gui.MaxAmountClickLambda
import com.zendetor.gui.evmGasPollJob
import com.zendetor.gui.NetworkFee
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.SendAddressFillHandler
import com.zendetor.gui.ScanQrClickListener2
import com.zendetor.gui.SendEvmBinding
import com.zendetor.gui.SendSuccessCoroutine
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.StringUtils
import com.zendetor.gui.SurfaceCardAdapter
import com.zendetor.gui.TokenAmountFormatter2
import com.zendetor.gui.TokenRatesHandler
import com.zendetor.gui.GasPollingCoroutine
import com.zendetor.gui.SendFragmentClickListener
import com.zendetor.gui.TransferFeeViewModel
import com.zendetor.gui.WalletConnectAdapterFactory
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.StyledAttributeUtils
import com.zendetor.core.ThemeAttrs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.properties.Delegates

/**
 * Setup runs through the base class hooks initView, setListeners and setObserver; the code here
 * never calls them directly.
 */
class WalletEvmSendFragment :
    BaseBindingFragment<SendEvmBinding>(R.layout.pn_fragment_wallet_evm_send) {

    /**
     * Assigned in setObserver, so any handler that launches an activity through it needs
     * setObserver to have run first, or the lateinit read throws.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Both view models are scoped to the host activity, so their data and running jobs are shared
     * with other fragments of that activity and outlive this fragment.
     */
    val sendViewModel: SendViewModel by activityViewModels()
    val gasViewModel: TransferFeeViewModel by activityViewModels()

    /**
     * Either Constants.NATIVE or a token address. Fee math, balance checks and which estimate runs
     * all branch on equality with NATIVE.
     */
    lateinit var token: String
    /**
     * Set from the trimmed address field in validateAndSend. It keeps the text as typed, so a name
     * stays a name here; onAddressInput maps it through nameResolutions again.
     */
    lateinit var receiverAddress: String


    /**
     * Read with !! in sendTransaction; if it is still null, the resulting exception is caught
     * there and the send button is reset.
     */
    var senderAddress: String? = null

    /**
     * Supplies the paymaster data that onActivityResult passes into the token, gasless and native
     * fee modes.
     */
    var feeQuotes: FeeQuotesResult? = null
    /**
     * Amount handed in through sendParams; initView replaces the zero default only with a strictly
     * positive value.
     */
    var toAmount = BigInteger.valueOf(0)

    /**
     * none means the fee comes from the medium tier of gasResult; any other mode means
     * updateFeeDisplay reads gasParams, which must then be non-null.
     */
    var gasFeeMode: GasFeeMode = GasFeeMode.none

    // resolved name-service addresses, keyed by the name typed by the user
    val nameResolutions = LinkedHashMap<String, String>()
    val recentAddressAdapter = SurfaceCardAdapter()
    val addressBookAdapter = AddressAdapter()

    /**
     * Delegates.notNull makes any read before initView assigns it throw IllegalStateException.
     */
    var isChainEnableAndSupportedERC4337: Boolean by Delegates.notNull()

    /**
     * Token being sent, with balance and decimals. validateAndSend uses it for every balance
     * comparison, and updateFeeDisplay uses its symbol in the total label.
     */
    var tokenInfo: TokenInfoJoinSplTokenRates? = null
    /**
     * Multiplied by native fee amounts to produce the fiat strings; while it stays 0.0 every fiat
     * value formats as zero.
     */
    var nativePrice: Double = 0.0
    var maxFee: Double = 0.0
    /**
     * Gas limit for the medium-tier fee path. A value of 0 blocks sending on chains that are
     * neither Tron nor in account-abstraction mode.
     */
    var gasLimit: Int = 0
    /**
     * Gas tiers and base fee used when gasFeeMode is none; while null, that path leaves feeDisplay
     * unchanged.
     */
    var gasResult: EvmGasResult? = null
    /**
     * Gas info and limit for a fee mode the user picked, read with !! when gasFeeMode is not none.
     */
    var gasParams: EvmGasParams? = null
    /**
     * Both per-gas values are overwritten on every updateFeeDisplay call from whichever source the
     * mode selects.
     */
    var maxPriorityFee = 0.0
    var maxFeeAmount = 0.0
    /**
     * Latest computed fee pair. Null until a fee is computed, and validateAndSend then counts the
     * network fee as 0.
     */
    var feeDisplay: NetworkFee? = null
    /**
     * Created by startAmountAnimation and cancelled in onDetach so it stops driving alpha changes
     * once the fragment is detached.
     */
    var loadingAnimator: ValueAnimator? = null

    lateinit var nativeInfo: TokenInfoJoinSplTokenRates

    var feeHelper: RecentAddress? = null

    var amountJob: Job? = null

    /**
     * Reads the launch parameters, picks the token and starts its lookup, builds the address hint,
     * and decides whether fees are estimated and shown. The native token info loader is launched
     * first and runs concurrently with the rest of this method.
     */
    override fun initView() {
        lifecycleScope.launch { LoadNativeTokenInfoJob(this@WalletEvmSendFragment).run() }
        isChainEnableAndSupportedERC4337 = ParticleNetwork.isAAModeEnable()

        // A prefilled receiver goes into the address field and starts an address check coroutine.
        // The field's text watcher is added later, in setListeners, so it may not see this text.
        sendViewModel.sendParams?.let {
            if (!TextUtils.isEmpty(it.toAddress)) {
                binding.etAddress.setText(it.toAddress)
                lifecycleScope.launch { AddressInfoCheckTask(this@WalletEvmSendFragment).run() }
            }
            // An empty or missing token address falls back to the native coin. queryAddress
            // follows so the token observer receives data for this token.
            token = if (!TextUtils.isEmpty(it.tokenAddress))
                it.tokenAddress!! else Constants.NATIVE
            sendViewModel.queryAddress(token)
            if (it.toAmount > BigInteger.valueOf(0)) {
                toAmount = it.toAmount
            }
        }
        // Without launch parameters the screen starts on the native coin.
        if (sendViewModel.sendParams == null) {
            token = Constants.NATIVE
            sendViewModel.queryAddress(token)
        }
        // Hint is the chain's full name plus the localized address word; chains that support DID
        // names also get the "or DID" text appended.
        binding.etAddress.hint =
            "${ParticleNetwork.chainInfo.fullname} ${
                ParticleNetwork.context.getString(
                    R.string.pn_address
                )
            }${if (ParticleNetwork.chainInfo.isSupportedDID()) " ${getString(R.string.pn_or_did)}" else ""}"


        // Fee estimation only applies outside account-abstraction mode; refreshFeeEstimate also
        // returns early on Tron.
        if (!isChainEnableAndSupportedERC4337) refreshFeeEstimate()

        // The network fee row is shown only when the chain is not Tron and account abstraction is
        // off, matching the cases where refreshFeeEstimate does any work.
        if (!ParticleNetwork.chainInfo.isTron() && !isChainEnableAndSupportedERC4337) {
            binding.llNetworkFee.isVisible = true
        } else {
            binding.llNetworkFee.isVisible = false
        }

        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
        }

    }

    override fun onDetach() {
        super.onDetach()
        loadingAnimator?.cancel()
    }

    /**
     * With an empty address field the fee runnable is launched each time the fragment resumes. A
     * filled field skips it, leaving fee refresh to the other triggers.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(binding.etAddress.text.toString().trim())) {
            lifecycleScope.launch { EvmSendFeeRunnableImpl(this@WalletEvmSendFragment)() }
        }
    }

    /**
     * Most click handlers are helper objects that receive the fragment and reach its fields and
     * bindings directly. setSafeOnClickListener is used for the actions that launch work.
     */
    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setOnClickListener {
            onCloseClicked(this, it)
        }
        binding.ivScan.setSafeOnClickListener(ScanQrClickListener2(this))
        binding.ivAddressBook.setSafeOnClickListener(AddressBookLauncherClick(this))

        binding.rlToken.setSafeOnClickListener(SendFragmentClickListener(this))

        binding.mcvSend.setSafeOnClickListener(EvmSendClickListener(this))

        binding.rlSendCoinMax.setSafeOnClickListener(MaxAmountClickLambda(this))

        binding.clGasFee.setSafeOnClickListener(GasFeeClickListener(this))

        binding.etSendAmount.addTextChangedListener(AmountTextWatcher2(this))

        binding.tvRecent.setSafeOnClickListener(SendAddressFillHandler(this))
        binding.tvClickToAdd.setSafeOnClickListener(SendAddressPickerAction(this))

        // Tapping a recent or address book entry copies the entry to the clipboard; it does not
        // fill the address field.
        recentAddressAdapter.setOnItemClickListener { adapter, view, position ->
            onRecentItemCopied(this, adapter, view, position)
        }
        addressBookAdapter.setOnItemClickListener { adapter, view, position ->
            onAddressBookItemCopied(this, adapter, view, position)
        }

        binding.etAddress.addTextChangedListener(AddressInputWatcher(this))
    }

    /**
     * Registers the activity result launcher and binds the view model observers to this fragment's
     * lifecycle. Each observer is a helper object built around the fragment.
     */
    override fun setObserver() {
        super.setObserver()
        // Every launched activity reports back through onActivityResult, which dispatches on the
        // result code.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                onActivityResult(this, activityResult)
            }
        // gasData, addressLiveData, rateData and feeData each have their own handler, so fee,
        // token and countdown updates arrive independently, in no fixed order.
        val gasDataHandler = GasFeeUpdateHandler(this)
        gasViewModel.gasData.observe(this, Observer(gasDataHandler))
        val tokenDataHandler = TokenRatesHandler(this)
        sendViewModel.addressLiveData.observe(this, Observer(tokenDataHandler))
        val limitDataHandler = GasParamsObserver(this)
        gasViewModel.rateData.observe(this, Observer(limitDataHandler))
        val feeDataHandler = GasRefreshCountdownHandler(this)
        gasViewModel.feeData.observe(this, Observer(feeDataHandler))
        // Focus on either input card switches its stroke to the theme accent color, and losing
        // focus clears the stroke.
        binding.etAddress.setOnFocusChangeListener { view, focused ->
            onAddressFocusChanged(this, view, focused)
        }
        binding.etSendAmount.setOnFocusChangeListener { view, focused ->
            onAmountFocusChanged(this, view, focused)
        }
    }

    companion object {
        /**
         * Casts the adapter item at the tapped position to String, so the recent adapter's data
         * must hold plain strings.
         */
        fun onRecentItemCopied(
            fragment: WalletEvmSendFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            ClipboardUtil.copy(fragment.recentAddressAdapter.data[position] as String)
            ToastyUtil.showSuccess(fragment.getString(R.string.pn_copied_to_clipboard))
        }

        /**
         * resolveColor is given the pnAccent attribute with 0 as the fallback arguments; setting
         * stroke color 0 on blur removes the visible outline.
         */
        fun onAmountFocusChanged(
            fragment: WalletEvmSendFragment,
            view: View,
            focused: Boolean
        ) {
            if (focused) {
                val context = fragment.requireContext()
                fragment.binding.mcvAmount.setStrokeColor(
                    StyledAttributeUtils.resolveColor(
                        context,
                        intArrayOf(ThemeAttrs.pnAccent),
                        "obtainStyledAttributes(...)",
                        0,
                        0
                    )
                )
            } else {
                fragment.binding.mcvAmount.setStrokeColor(0)
            }
        }

        @JvmStatic
        fun updateFeeDisplay(fragment: WalletEvmSendFragment) {
            if (fragment.gasFeeMode != GasFeeMode.none) {
                val evmGasInfo = fragment.gasParams!!.evmGasInfo
                val gasLimit: Int = fragment.gasParams!!.gasLimit
                fragment.maxPriorityFee = evmGasInfo!!.maxPriorityFeePerGas.toDouble()
                fragment.maxFeeAmount = evmGasInfo.maxFeePerGas.toDouble()
                val price: Double = fragment.nativePrice
                var baseFee: Double = evmGasInfo.baseFee!!.toDouble()
                val maxPriorityFee = fragment.maxPriorityFee
                val maxFeeAmount = fragment.maxFeeAmount
                // On chains without EIP-1559 the base fee is dropped, so both fees come from the
                // per-gas values alone.
                if (!ParticleNetwork.chainInfo.isEIP1559Supported()) baseFee = 0.0
                // Per-gas sum times gas limit, scaled down by 10^9. For example, base 20 plus
                // priority 2 with limit 21000 gives 22 × 21000 / 10^9 = 0.000462; at a native
                // price of 2000 the fiat string is about 0.924.
                val normalFee =
                    (baseFee + maxPriorityFee) * gasLimit / 10.0.pow(9.0)
                val normalFeeUSD = TokenAmountFormatter2.formatDouble(
                    normalFee * price,
                    "≈" + ParticleNetwork.getFiatCoin().symbol,
                    "",
                    3
                )
                // Max fee uses maxFeePerGas in place of the priority fee. For example, base 20
                // plus max 30 with limit 21000 gives 0.00105.
                val maxFee = (baseFee + maxFeeAmount) * gasLimit / 10.0.pow(9.0)
                val maxFeeUSD = TokenAmountFormatter2.formatDouble(
                    maxFee * price,
                    "≈" + ParticleNetwork.getFiatCoin().symbol,
                    "",
                    3
                )
                fragment.feeDisplay = NetworkFee(
                    normalFee,
                    normalFeeUSD,
                    maxFee,
                    maxFeeUSD
                )
            } else {
                // Medium-tier path. It only runs once gasResult has arrived and uses the
                // fragment's gasLimit, not the one inside gasParams.
                fragment.gasResult?.let {
                    fragment.maxPriorityFee = it.medium.maxPriorityFeePerGas.toDouble()
                    fragment.maxFeeAmount = fragment.gasResult!!.medium.maxFeePerGas.toDouble()
                    val gasLimit: Int = fragment.gasLimit
                    val price: Double = fragment.nativePrice
                    var baseFee: Double = fragment.gasResult!!.baseFee.toDouble()
                    val maxPriorityFee = fragment.gasResult!!.medium.maxPriorityFeePerGas.toDouble()
                    val maxFeeAmount = fragment.gasResult!!.medium.maxFeePerGas.toDouble()
                    if (!ParticleNetwork.chainInfo.isEIP1559Supported()) baseFee = 0.0
                    val normalFee =
                        gasLimit * (baseFee + maxPriorityFee) / 10.0.pow(9.0)
                    val normalFeeUSD = TokenAmountFormatter2.formatDouble(
                        normalFee * price,
                        "≈" + ParticleNetwork.getFiatCoin().symbol,
                        "",
                        3
                    )
                    val maxFee = gasLimit * (baseFee + maxFeeAmount) / 10.0.pow(9.0)
                    val maxFeeUSD = TokenAmountFormatter2.formatDouble(
                        maxFee * price,
                        "≈" + ParticleNetwork.getFiatCoin().symbol,
                        "",
                        3
                    )
                    fragment.feeDisplay = NetworkFee(
                        normalFee,
                        normalFeeUSD,
                        maxFee,
                        maxFeeUSD
                    )
                }
            }

            // Labels are only rewritten when some fee has been computed; until then they keep
            // their previous text.
            fragment.feeDisplay?.let {
                // Only the normal fee, its fiat value and the total row are hidden on chains
                // without EIP-1559; the max fee and max amount labels are still filled either way.
                if (ParticleNetwork.chainInfo.isEIP1559Supported()) {
                    fragment.binding.tvNetworkFee.visibility = View.VISIBLE
                    fragment.binding.tvNetworkFeeUsd.visibility = View.VISIBLE
                    fragment.binding.tvTotalAmount.visibility = View.VISIBLE
                } else {
                    fragment.binding.tvNetworkFee.visibility = View.GONE
                    fragment.binding.tvNetworkFeeUsd.visibility = View.GONE
                    fragment.binding.tvTotalAmount.visibility = View.GONE
                }
                fragment.binding.tvNetworkFee.text = TokenAmountFormatter2.formatDouble(
                    it.normalFee,
                    "",
                    " ${ParticleNetwork.chainInfo.nativeCurrency.symbol}",
                    6
                )

                fragment.binding.tvNetworkFeeUsd.text = it.normalFeeUSD

                fragment.binding.tvMaxFee.text = TokenAmountFormatter2.formatDouble(
                    it.maxFee,
                    "Max Fee: ",
                    " ${ParticleNetwork.chainInfo.nativeCurrency.symbol}",
                    6
                )
                fragment.binding.tvMaxFeeUsd.text = it.maxFeeUSD
                // An empty amount field reads as "0". The extra isEmpty check also covers
                // getTextOrDefault returning an empty string.
                val amountStr =
                    fragment.binding.etSendAmount.getTextOrDefault("0")
                val amountDouble =
                    if (TextUtils.isEmpty(amountStr)) 0.0 else amountStr.toDouble()
                // For the native coin the totals add the send amount to the fee; for a token they
                // hold only the fee, because the token amount is shown as a separate prefix.
                val receiptMin =
                    if (fragment.token == Constants.NATIVE) it.normalFee + amountDouble else it.normalFee

                // Prefix such as "5 TKN + " for a nonzero token amount, so the label reads as the
                // token amount plus the native fee; it stays empty for the native coin.
                val suffix =
                    if (fragment.token != Constants.NATIVE && amountDouble > 0) "$amountStr ${fragment.tokenInfo?.tokenInfo?.tokenSymbol}" + " + " else ""
                val receiptMax =
                    if (fragment.token == Constants.NATIVE) it.maxFee + amountDouble else it.maxFee

                fragment.binding.tvTotalAmount.text =
                    TokenAmountFormatter2.formatDouble(
                        receiptMin,
                        suffix,
                        " ${ParticleNetwork.chainInfo.nativeCurrency.symbol}",
                        6
                    )

                fragment.binding.tvMaxAmount.text =
                    TokenAmountFormatter2.formatDouble(
                        receiptMax,
                        StringUtils.combine("Max Amount: ", suffix),
                        " ${ParticleNetwork.chainInfo.nativeCurrency.symbol}",
                        6
                    )

                // Fiat total prices receiptMax with the native price, so for a token it covers
                // only the max fee, not the token amount.
                val usdAmount = TokenAmountFormatter2.formatDouble(
                    receiptMax * fragment.nativePrice,
                    ParticleNetwork.getFiatCoin().symbol,
                    "",
                    3
                )
                fragment.binding.tvTotalAmountFiat.text = usdAmount
                // Shows the chosen mode's name, or standard when none is selected, since the none
                // path uses the medium tier.
                fragment.binding.tvFeeMode.text =
                    if (fragment.gasFeeMode != GasFeeMode.none) fragment.gasFeeMode.toString()
                    else GasFeeMode.standard.toString()

            }

        }

        /**
         * Handles an input string s. A non-empty s saves the current receiver to recent addresses
         * and starts the success coroutine; an empty s shows a long failure toast.
         */
        fun onAddressInput(fragment: WalletEvmSendFragment, s: String?) {
            if (!TextUtils.isEmpty(s)) {
                // When the stored receiver is a name (text with a dot) and has a cached resolution,
                // the resolved address is saved to recents. Otherwise the text as entered is saved.
                val address = if (fragment.receiverAddress.contains(".")) {
                    if (fragment.nameResolutions.containsKey(fragment.receiverAddress)) {
                        fragment.nameResolutions[fragment.receiverAddress]!!
                    } else {
                        fragment.receiverAddress
                    }
                } else {
                    fragment.receiverAddress
                }
                fragment.sendViewModel.saveRecentAddress(address)
                fragment.lifecycleScope.launch { SendSuccessCoroutine(fragment).run() }
            } else {
                ToastyUtil.showErrorLong(fragment.getString(R.string.pn_failed))
            }
        }

        /**
         * Applies the animator's current value, from 0.05 to 1.0, as alpha to both the gas fee
         * card and the loading view. Any exception is printed and not rethrown.
         */
        fun onAnimationUpdate(fragment: WalletEvmSendFragment, animation: ValueAnimator) {
            try {
                fragment.binding.clGasFee.alpha = animation.animatedValue as Float
                fragment.binding.clLoading.alpha = animation.animatedValue as Float

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Same copy behaviour as the recent list, reading the address book adapter's data as
         * String.
         */
        fun onAddressBookItemCopied(
            fragment: WalletEvmSendFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            ClipboardUtil.copy(fragment.addressBookAdapter.data[position] as String)
            ToastyUtil.showSuccess(fragment.getString(R.string.pn_copied_to_clipboard))
        }

        /**
         * Dispatches on the result code; unmatched codes do nothing. The fee-mode branches call
         * sendTransaction, which starts signing with the chosen FeeMode.
         */
        fun onActivityResult(fragment: WalletEvmSendFragment, result: ActivityResult) {
            when {
                // An OK result fills the address field from the QR_SCAN_RESULT extra, or an empty
                // string if it is missing, moves the cursor to the end and clears any error.
                result.resultCode == Activity.RESULT_OK -> {
                    val addressResult = result.data?.getStringExtra("QR_SCAN_RESULT") ?: ""
                    fragment.binding.etAddress.setText(addressResult)
                    fragment.binding.etAddress.setSelection(addressResult.length)
                    fragment.binding.etAddress.error = null
                }

                // Code 200 switches the selected token to the returned value and queries it. A
                // missing extra leaves the token unchanged.
                result.resultCode == 200 -> {
                    val address = result.data?.getStringExtra("SEARCH_ITEM_RESULT")
                    address?.let {
                        fragment.token = it
                        fragment.sendViewModel.queryAddress(it)
                    }
                }

                result.resultCode == 201 -> {
                    val item = result.data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT") ?: ""
                    fragment.binding.etAddress.setText(item)
                    fragment.binding.etAddress.setSelection(item.length)
                    fragment.binding.etAddress.error = null
                }

                // Code 502 only restores the send button, leaving the screen ready for another
                // attempt.
                result.resultCode == 502 -> {
                    fragment.resetSendButton()
                }

                // Code 503 requires both the returned fee quote and feeQuotes' token paymaster
                // address; either one being null throws from the !! here.
                result.resultCode == 503 -> {
                    val feeQuote =
                        result.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")

                    fragment.sendTransaction(
                        FeeModeToken(
                            feeQuote!!,
                            fragment.feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!
                        )
                    )

                }

                // Codes 501 and 500 pass the gasless or native paymaster data from feeQuotes into
                // the fee mode; here that data may be null.
                result.resultCode == 501 -> {
                    fragment.sendTransaction(
                        FeeModeGasless(
                            fragment.feeQuotes?.verifyingPaymasterGasless
                        )
                    )
                }

                result.resultCode == 500 -> {
                    fragment.sendTransaction(
                        FeeModeNative(
                            fragment.feeQuotes?.verifyingPaymasterNative
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun validateAndSend(fragment: WalletEvmSendFragment) {
            val address = fragment.binding.etAddress.text.toString().trim()
            // The trimmed field text is stored before any check, so receiverAddress is updated
            // even when validation fails.
            fragment.receiverAddress = address
            val amount = fragment.binding.etSendAmount.text.toString().trim()
            var receiver = fragment.receiverAddress

            when {
                receiver.isEmpty() -> {
                    fragment.binding.etAddress.requestFocus()
                    fragment.binding.etAddress.error = fragment.getString(R.string.pn_address_is_empty)
                    return
                }

                // Text containing a dot is treated as a name and must already have an entry in
                // nameResolutions. The resolved address is only used locally, for the rest of this
                // check.
                receiver.contains(".") -> {
                    if (fragment.nameResolutions.containsKey(receiver)) {
                        receiver = fragment.nameResolutions[receiver]!!
                    } else {
                        fragment.binding.etAddress.requestFocus()
                        fragment.binding.etAddress.error = fragment.getString(R.string.pn_address_incorrect)
                        return
                    }
                }
            }
            when {
                ParticleNetwork.chainInfo.isTron() -> {
                    val pattern = "^[1-9A-HJ-NP-Za-km-z]{32,44}$"
                    if (!Pattern.matches(pattern, receiver)) {
                        fragment.binding.etAddress.requestFocus()
                        fragment.binding.etAddress.error = fragment.getString(R.string.pn_address_incorrect)
                        return
                    }
                }

                else -> {
                    if (!ConvertUtils.isValidAddress(receiver)) {
                        fragment.binding.etAddress.requestFocus()
                        fragment.binding.etAddress.error = fragment.getString(R.string.pn_address_incorrect)
                        return
                    }
                }
            }

            // Sending to one's own wallet is rejected. Comparison uppercases both sides with
            // Locale.ROOT, so hex case differences don't get past it.
            if (ParticleNetwork.chainInfo.isTron()) {
                if (receiver.uppercase(Locale.ROOT) == ParticleWallet.getWalletAddressWithTron().uppercase(
                        Locale.ROOT
                    )
                ) {
                    fragment.binding.etAddress.requestFocus()
                    fragment.binding.etAddress.error = fragment.getString(R.string.pn_trade_failed)
                    return
                }
            } else {
                if (receiver.uppercase(Locale.ROOT) == ParticleWallet.getWalletAddress().uppercase(
                        Locale.ROOT
                    )
                ) {
                    fragment.binding.etAddress.requestFocus()
                    fragment.binding.etAddress.error = fragment.getString(R.string.pn_trade_failed)
                    return
                }
            }
            if (amount.isEmpty()) {
                fragment.binding.etSendAmount.requestFocus()
                fragment.binding.etSendAmount.error = fragment.getString(R.string.pn_amount_empty)
                return
            }
            // Zero or negative amounts reuse the "amount empty" message.
            if (amount.toDouble() <= 0) {
                fragment.binding.etSendAmount.requestFocus()
                fragment.binding.etSendAmount.error = fragment.getString(R.string.pn_amount_empty)
                return
            }
            // Converts the amount to smallest units with BigDecimal and compares it with the
            // balance string. For example, 1.5 with 6 decimals gives 1500000, which fails if the
            // balance is 1000000.
            fragment.tokenInfo?.let { tokenInfo ->
                if (BigDecimal.valueOf(amount.toDouble()).multiply(
                        BigDecimal.valueOf(
                            Math.pow(
                                10.0,
                                tokenInfo.tokenInfo.decimals.toDouble()
                            )
                        )
                    ).compareTo(BigDecimal(tokenInfo.tokenInfo.amount)) > 0
                ) {
                    fragment.binding.etSendAmount.requestFocus()
                    fragment.binding.etSendAmount.error = fragment.getString(R.string.pn_amount_insufficient)
                    return
                }
            }
            // Outside account-abstraction mode the network fee must be known on non-Tron chains
            // and is included in the balance checks.
            if (!fragment.isChainEnableAndSupportedERC4337) {
                if (fragment.gasLimit == 0 && !ParticleNetwork.chainInfo.isTron()) {
                    ToastyUtil.showErrorLong(fragment.getString(R.string.pn_network_fee_must_set))
                    return
                }

                // A missing token info ends the method here without any message.
                val amountBalance =
                    fragment.tokenInfo?.tokenInfo?.amount ?: return
                val sendAmount =
                    fragment.binding.etSendAmount.getTextOrDefault("")
                        .toDouble() * Math.pow(
                        10.0,
                        fragment.tokenInfo!!.tokenInfo.decimals.toDouble()
                    )
                // For the native coin, the fee plus the amount must fit in one balance. For a
                // token, the fee must fit in nativeInfo's balance and the amount in the token
                // balance.
                if (fragment.token == Constants.NATIVE) {
                    // The fee in smallest units uses the normal fee on EIP-1559 chains and the max
                    // fee otherwise. It counts as 0 while feeDisplay is null.
                    val networkFee = when {
                        fragment.feeDisplay == null -> 0.0
                        ParticleNetwork.chainInfo.isEIP1559Supported() -> AmountConverter.toSmallestUnit(
                            fragment.feeDisplay!!.normalFee
                        )
                            .toDouble()

                        else -> AmountConverter.toSmallestUnit(fragment.feeDisplay!!.maxFee)
                            .toDouble()

                    }
                    if (networkFee + sendAmount > amountBalance.toDouble()) {
                        ToastyUtil.showErrorLong(fragment.getString(R.string.pn_amount_insufficient))
                        return
                    }
                } else {
                    val networkFee = when {
                        fragment.feeDisplay == null -> 0.0
                        ParticleNetwork.chainInfo.isEIP1559Supported() -> AmountConverter.toSmallestUnit(
                            fragment.feeDisplay!!.normalFee
                        )
                            .toDouble()

                        else -> AmountConverter.toSmallestUnit(fragment.feeDisplay!!.maxFee)
                            .toDouble()

                    }
                    // nativeInfo is lateinit, so this branch needs the native token info to have
                    // been loaded.
                    if (networkFee > fragment.nativeInfo.tokenInfo.amount.toDouble()) {
                        ToastyUtil.showErrorLong(fragment.getString(R.string.pn_amount_insufficient))
                        return
                    }
                    if (sendAmount > amountBalance.toDouble()) {
                        ToastyUtil.showErrorLong(fragment.getString(R.string.pn_amount_insufficient))
                        return
                    }
                }
            } else {
                // In account-abstraction mode only the token amount is checked against its
                // balance; tokenInfo must be non-null here.
                val amountBalance = fragment.tokenInfo!!.tokenInfo.amount
                val sendAmount =
                    fragment.binding.etSendAmount.getTextOrDefault("")
                        .toDouble() * Math.pow(
                        10.0,
                        fragment.tokenInfo!!.tokenInfo.decimals.toDouble()
                    )
                if (sendAmount > amountBalance.toDouble()) {
                    ToastyUtil.showErrorLong(fragment.getString(R.string.pn_amount_insufficient))
                    return
                }
            }

            // show send button loading
            fragment.binding.lottieLoading.visibility = View.VISIBLE
            // The button is disabled and dimmed to 0.4 until resetSendButton reverses it, which
            // happens on a 502 result or a signing exception.
            fragment.binding.mcvSend.isClickable = false
            fragment.binding.mcvSend.alpha = 0.4f
            // Fee estimation runs in the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed.
            fragment.lifecycleScope.launch { fragment.estimateEvmFee() }
        }

        /**
         * Same accent-or-clear stroke rule as the amount card, applied to the address card.
         */
        fun onAddressFocusChanged(
            fragment: WalletEvmSendFragment,
            view: View,
            focused: Boolean
        ) {
            if (focused) {
                val context = fragment.requireContext()
                fragment.binding.mcvAddress.setStrokeColor(
                    StyledAttributeUtils.resolveColor(
                        context,
                        intArrayOf(ThemeAttrs.pnAccent),
                        "obtainStyledAttributes(...)",
                        0,
                        0
                    )
                )
            } else {
                fragment.binding.mcvAddress.setStrokeColor(0)
            }
        }

        /**
         * Closing finishes the whole host activity, not just this fragment.
         */
        fun onCloseClicked(fragment: WalletEvmSendFragment, view: View) {
            fragment.requireActivity().finish()
        }

    }


    /**
     * Points ParticleConnect at the current chain before asking the adapter to sign and send from
     * the EOA and sender addresses. A null adapter makes this a silent no-op. Any exception thrown
     * by the call, including a null senderAddress, is caught and re-enables the send button.
     */
    fun sendTransaction(feeMode: FeeMode) {
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        ParticleConnect.setChain(ParticleNetwork.chainInfo)
        adapter?.let {
            try {
                adapter.signAndSendTransaction(
                    ParticleWallet.getEOAPublicAddress(),
                    senderAddress!!,
                    feeMode,
                    EvmSendTransactionCallback(this@WalletEvmSendFragment)
                )
            } catch (e: Exception) {
                resetSendButton()
                e.printStackTrace()
            }
        }
    }

    /**
     * Reverses the loading state set at the end of validateAndSend. Exceptions are printed and not
     * rethrown.
     */
    fun resetSendButton() {
        try {
            binding.lottieLoading.visibility = View.INVISIBLE
            binding.mcvSend.alpha = 1f
            binding.mcvSend.isClickable = true
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Replaces loadingAnimator with a new 2.5 second ease-in-out fade from 0.05 to 1.0. A previous
     * animator is not cancelled here.
     */
    fun startAmountAnimation() {
        loadingAnimator = ValueAnimator.ofFloat(0.05f, 1.0f)
        loadingAnimator!!.addUpdateListener { onAnimationUpdate(this, it) }
        loadingAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        loadingAnimator!!.duration = 2500
        loadingAnimator!!.start()
    }

    /**
     * Starts the gas polling job for the current receiver: the native-coin poll, or the token poll
     * when an amount is entered. Returns at once on Tron or in account-abstraction mode.
     */
    fun refreshFeeEstimate() {
        if (ParticleNetwork.chainInfo.isTron() || isChainEnableAndSupportedERC4337) {
            return
        }

        // address is a var captured by both local functions, so a name resolved in one would also
        // be seen by the other.
        var address = binding.etAddress.text.toString().trim()
        val amount =
            binding.etSendAmount.getTextOrDefault("0")
        val isNative = token == Constants.NATIVE
        // Runs only when the address is valid or is a name with a cached resolution; otherwise no
        // polling job is started or cancelled.
        fun getEstimateFee() {
            if (!ConvertUtils.isValidAddress(address) && !(address.contains(".") && nameResolutions.containsKey(
                    address
                ))
            ) {
                return
            }
            if (isNative) {
                if (address.contains(".")) {
                    address = nameResolutions[address]!!
                }
                // Cancelling the previous gasJob before assigning keeps at most one poll running
                // per fee view model. The job lives in viewModelScope, so it outlives this
                // fragment.
                gasViewModel.gasJob?.cancel()
                gasViewModel.gasJob = gasViewModel.viewModelScope.launch {
                    evmGasPollJob(gasViewModel, address)
                }
                return
            }
        }
        getEstimateFee()
        // Token counterpart of getEstimateFee. It needs a non-native token and an amount other
        // than "0". An empty field becomes "0" through getTextOrDefault, while text like "0.0"
        // still starts a poll.
        fun getTokenEstimateFee() {
            if (!ConvertUtils.isValidAddress(address) && !(address.contains(".") && nameResolutions.containsKey(
                    address
                ))
            ) {
                return
            }
            if (!isNative && amount != "0") {
                if (address.contains(".")) {
                    address = nameResolutions[address]!!
                }
                val tokenAddress = token
                gasViewModel.gasJob?.cancel()
                gasViewModel.gasJob = gasViewModel.viewModelScope.launch {
                    GasPollingCoroutine(gasViewModel, tokenAddress, address, amount).run()
                }
            }
        }
        getTokenEstimateFee()
    }
}
