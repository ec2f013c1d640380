/*
 * Drives a token swap screen. On chains with native swap support it shows an amount form with two
 * token pickers; on other chains it hosts a dApp browser fragment opened at the chain's swap URL.
 * Amount edits flow through onAmountChanged and refreshQuote, which choose between executeSwap, an
 * EVM quote task and a Solana quote, each launched on lifecycleScope. Every request is held in
 * quoteJob, so a newer request cancels the older one. Shared state lives in the view model
 * (tokens, quoteLoading, price) and in fields such as balance, nativeTokenInfo and feeQuotes that
 * helper jobs read and fill, while results from the picker, chain and fee screens come back by
 * result code through activityLauncher.
 */
package com.zendetor.gui.ui.swap

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.dAppSwapUrl
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.CloseClickHandler
import com.zendetor.gui.ConvertUtils
import com.zendetor.gui.countdownCoroutine
import com.zendetor.gui.FunctionObserver2
import com.zendetor.gui.ImageLoadHelper
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PriceImpactInfoClick
import com.zendetor.gui.R
import com.zendetor.gui.SlippageToleranceClickLambda
import com.zendetor.gui.SwapActivityClickAction
import com.zendetor.gui.SwapBinding3
import com.zendetor.gui.SwitchChainErrorHandler
import com.zendetor.gui.QuickSendCoroutine
import com.zendetor.gui.SwapChainClickHandler
import com.zendetor.gui.SwapResultCallback
import com.zendetor.gui.SwapClickHandler
import com.zendetor.gui.SwapClickListener
import com.zendetor.gui.SwapConnectClickHandler
import com.zendetor.gui.runSwapCountdown
import com.zendetor.gui.executeSwap
import com.zendetor.gui.SwapPriceCallback
import com.zendetor.gui.SwapQuoteLoadJob
import com.zendetor.gui.SwapQuoteLoader
import com.zendetor.gui.SwapQuoteTask
import com.zendetor.gui.SwapQuoteViewModel
import com.zendetor.gui.SwapRateDisplayJob
import com.zendetor.gui.SwapSetup
import com.zendetor.gui.SwapSlippageClickListener
import com.zendetor.gui.SwapStateClickHandler
import com.zendetor.gui.SwapTextWatcher
import com.zendetor.gui.SwapTokenChoiceClickHandler
import com.zendetor.gui.SwapTokenInfo
import com.zendetor.gui.SwapTokenSwitchAction
import com.zendetor.gui.TokenAmountFormatter2
import com.zendetor.gui.TokenChoiceClickHandler
import com.zendetor.gui.TokenListLoader
import com.zendetor.gui.TokenListLoader2
import com.zendetor.gui.TokenLogoLoader
import com.zendetor.gui.UpdateSwapTokenJob
import com.zendetor.gui.WalletChainSwitcher
import com.zendetor.gui.WalletConnectAdapterFactory
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.getChainInfo
import com.zendetor.gui.getNativeChainIcon
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.ArrayUtils
import com.zendetor.core.DefaultTransformation
import com.zendetor.core.ImageLoaderFactory
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ImageTransformations
import com.zendetor.core.ListUtils
import com.zendetor.core.Logger3
import com.zendetor.core.StringUtils2
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.ViewTransformations
import com.zendetor.core.ViewUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DecimalRounder

class SwapActivity : BaseActivity<SwapBinding3>(R.layout.pn_activity_swap) {

    val items: MutableList<String> = mutableListOf()

    /**
     * Lateinit and assigned only in setObserver, so it must not be used before that runs; every
     * result it delivers goes to onActivityResultReceived.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Seconds left in the quote countdown; resetCountdown sets it back to 15 and renders it as
     * 0:15.
     */
    var countdown = 15

    /**
     * Restarted in onResume only while connectAdapter is set; cancelling first keeps a single
     * countdownCoroutine running.
     */
    var resumeJob: Job? = null
    /**
     * Owned by startCountdown and resetCountdown, which both cancel the previous job before
     * replacing it or hiding the countdown.
     */
    var countdownJob: Job? = null

    val tickMillis = 1000L

    /**
     * The current quote request; each new request cancels the previous one before launching, so
     * only the latest keeps running.
     */
    var quoteJob: Job? = null

    /**
     * Source token balance in smallest units; amounts are scaled by the token decimals before
     * being compared with it, and refreshQuote does nothing while it is null.
     */
    var balance: BigInteger? = null

    /**
     * Stored row for the native token, loaded in initSwapData; its decimals set the default source
     * token and the fee format, and resetForChainChange checks its isNative flag.
     */
    var nativeTokenInfo: TokenInfoJoinSplTokenRates? = null

    /**
     * Reset to null at the start of each refreshQuote request that passes the checks.
     */
    var pendingAmount: BigInteger? = null

    var approvedInfo: ApprovedInfo? = null

    val viewModel: SwapQuoteViewModel by viewModels()

    /**
     * Set when refreshQuote falls back from fusion mode for a native EVM source, and cleared when
     * a new top token comes back with result code 200.
     */
    var fusionRequested = false
    /**
     * Created only on chains without native swap support; resetForChainChange removes it if it is
     * still added.
     */
    var dAppFragment: DAppBrowserFragment? = null

    /**
     * Set the first time the keyboard opens; it is never cleared in this class, so every later
     * keyboard close triggers a refresh.
     */
    var hasPendingRefresh = false

    var qrFragment: WalletConnectQRFragment? = null

    /**
     * When non-null, onResume restarts the countdown coroutine.
     */
    var connectAdapter: IConnectAdapter? = null

    /**
     * Fee options read by result codes 500, 501 and 503 to build the native, gasless or token fee
     * mode.
     */
    var feeQuotes: FeeQuotesResult? = null

    /**
     * Sets row visibility for the current chain, starts with quoteLoading false and the mode
     * buttons painted to match, then builds either the native swap form or the dApp browser. The
     * swap button starts disabled.
     */
    override fun initView() {
        super.initView()

        // The EVM-only row is hidden on Solana and shown on every other chain.
        if (ParticleNetwork.chainInfo.isSolanaChain()) {
            binding.evmOnlyRow.visibility = View.GONE
        } else {
            binding.evmOnlyRow.visibility = View.VISIBLE
        }
        viewModel.quoteLoading = false
        updateModeButtons()

        // Price impact rows appear only on non-EVM chains; resetForChainChange repeats this toggle
        // after a chain switch.
        if (ParticleNetwork.isEvmChain()) {
            binding.priceImpactText.visibility = View.GONE
            binding.priceImpactLabel.visibility = View.GONE
            binding.ivPriceTip.visibility = View.GONE
        } else {
            binding.priceImpactText.visibility = View.VISIBLE
            binding.priceImpactLabel.visibility = View.VISIBLE
            binding.ivPriceTip.visibility = View.VISIBLE
        }

        setupSwapFragment()

        dimSwapButton()

        resetAmountFields()

        // With AA mode enabled the AA mode view is hidden; otherwise it keeps the visibility set
        // by the layout.
        if (ParticleNetwork.isAAModeEnable()) {
            binding.aaModeView.visibility = View.GONE
        }
    }

    /**
     * Asks the EVM API whether the connected wallet has approved spender for amount of
     * tokenAddress, and returns that answer unchanged.
     */
    suspend fun checkApprove(tokenAddress: String, amount: BigInteger, spender: String): ApprovedInfo {
        return ParticleNetwork.evm.swapCheckApprove(
            ParticleWallet.getWalletAddress(),
            tokenAddress,
            amount,
            spender
        )
    }

    /**
     * Shows a raw destination amount as a plain decimal, e.g. 1500000 with 6 decimals gives 1.5;
     * nothing is written unless both tokens are chosen.
     */
    fun showReceiveAmount(amount: BigInteger) {
        if (viewModel.fromToken != null && viewModel.toToken != null) {
            val toToken = viewModel.toToken!!
            val text = ConvertUtils.toScaledDecimal(amount, toToken.decimals).toPlainString()
            binding.tvReceiveAmount.text = text
        }
    }

    /**
     * Runs on each amount edit: restarts the countdown, shows the fiat value from priceLiveData
     * and flags an amount above balance. Any exception, such as non-numeric text or a missing
     * price or balance, is printed and the rest of the update is skipped.
     */
    fun onAmountChanged() {
        if (viewModel.fromToken != null) {
            try {
                resetCountdown()
                val amountText = binding.etAmount.getTextOrDefault("0")
                if (amountText.toDouble() > 0.0) {
                    val amount = amountText.toDouble()
                    val price = viewModel.priceLiveData.value!!
                    // Example: 2.5 tokens at a price of 4.0 gives 10.0, formatted with the ≈
                    // prefix, the fiat coin name as suffix and 3 as the last argument.
                    val fiatValue = amount * (price as Number).toDouble()
                    val fiatText = TokenAmountFormatter2.formatDouble(
                        fiatValue,
                        "≈",
                        " " + ParticleNetwork.getFiatCoin().name,
                        3
                    )
                    binding.fiatValueText.text = fiatText
                } else {
                    // A zero or negative amount also disables the swap button and clears the
                    // balance text.
                    binding.fiatValueText.text = "≈0 " + ParticleNetwork.getFiatCoin().name
                    dimSwapButton()
                    binding.balanceText.text = ""
                }
                val amount = binding.etAmount.getTextOrDefault("0").toDouble()
                if (!(amount <= 0.0)) {
                    val fromToken = viewModel.fromToken!!
                    // Compared in smallest units: 1.2 with 18 decimals becomes 1200000000000000000
                    // before the check against balance.
                    if (ConvertUtils.toScaledBigInteger(amount, fromToken.decimals) > balance!!) {
                        binding.errorText.text = getString(R.string.pn_not_enough_balance)
                    } else {
                        binding.errorText.text = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Makes the button visible either way, labelled approve when isAdapterConnected returns true
     * and connect otherwise.
     */
    fun showApproveButton() {
        if (isAdapterConnected()) {
            binding.btApprove.visibility = View.VISIBLE
            binding.btApprove.text = getString(R.string.pn_swap_approve, viewModel.fromToken!!.name)
        } else {
            binding.btApprove.visibility = View.VISIBLE
            binding.btApprove.text = getString(R.string.pn_connect)
        }
    }

    /**
     * Entry point for a new quote. It requires both tokens and a balance, a positive amount and an
     * amount within balance. It then picks one of three paths: executeSwap when quoteLoading is
     * true, SwapQuoteTask on EVM chains, or requestSolanaQuote otherwise.
     */
    fun refreshQuote() {
        if (viewModel.fromToken != null && viewModel.toToken != null && balance != null) {
            val amount = binding.etAmount.getTextOrDefault("0").toDouble()
            if (amount <= 0.0) {
                return
            }
            val amountInUnits = ConvertUtils.toScaledBigInteger(amount, viewModel.fromToken!!.decimals)
            if (amountInUnits > balance!!) {
                binding.errorText.text = getString(R.string.pn_not_enough_balance)
                return
            }
            val fromAddress = viewModel.fromToken!!.address
            // A native EVM source does not use the quoteLoading path: the code shows an error
            // toast, turns quoteLoading off, sets fusionRequested and repaints the mode buttons,
            // then recurses once. The second call takes the EVM branch because quoteLoading is now
            // false.
            if (fromAddress.isEvmNativeAddress && ParticleNetwork.isEvmChain() && viewModel.quoteLoading) {
                ToastyUtil.showError(getString(R.string.pn_fusion_tips))
                viewModel.quoteLoading = false
                fusionRequested = true
                updateModeButtons()
                refreshQuote()
                return
            }
            pendingAmount = null
            LoadingDialog.show(this)
            if (viewModel.quoteLoading) {
                // Cancel before relaunching so only one quote request runs at a time.
                quoteJob?.cancel()
                quoteJob = lifecycleScope.launch { executeSwap(amountInUnits) }
            } else if (ParticleNetwork.isEvmChain()) {
                // The amount is read again from the field and handed to SwapQuoteTask as a
                // decimal, not in smallest units.
                val evmAmount = binding.etAmount.getTextOrDefault("0").toDouble()
                if (!(evmAmount <= 0.0)) {
                    LoadingDialog.show(this)
                    dimSwapButton()
                    quoteJob?.cancel()
                    quoteJob = lifecycleScope.launch { SwapQuoteTask(this@SwapActivity, evmAmount).run() }
                }
            } else {
                // Solana quotes are requested here with a null tip.
                requestSolanaQuote(null)
            }
        }
    }

    /**
     * On swap-supported chains SwapSetup runs in lifecycleScope, and the chain header is refreshed
     * when it completes, whether it finished, failed or was cancelled. On other chains the native
     * form is hidden and the dApp browser replaces whatever webContainer held.
     */
    private fun setupSwapFragment() {

        val isSwapSupportChain = ParticleNetwork.chainInfo.isSupportedSwap()
        if (isSwapSupportChain) {
            lifecycleScope.launch { SwapSetup(this@SwapActivity).run() }
                .invokeOnCompletion { updateChainInfo() }
        } else {
            binding.swapContainer.visibility = View.GONE
            binding.webContainerView.visibility = View.VISIBLE
            updateChainInfo()

            //setup dApp Browser
            dAppFragment = DAppBrowserFragment().also {
                // Arguments use the keys URL and hiddenTitle, carrying the chain's dApp swap URL
                // and true.
                val bundle = Bundle()
                bundle.putString("URL", ParticleNetwork.chainInfo.dAppSwapUrl)
                bundle.putBoolean("hiddenTitle", true)
                it.arguments = bundle
            }

            supportFragmentManager.beginTransaction().replace(
                R.id.webContainer,
                dAppFragment!!
            ).commit()
        }

    }

    /**
     * Draws the destination token's name and logo, with the normal token icon as placeholder; it
     * does nothing while toToken is null.
     */
    fun updateBottomToken() {
        viewModel.toToken?.let {
            binding.bottomTokenName.text = it.name

            val imageLoader = ImageLoaderFactory.imageLoader(binding.ivBottomTokenIcon.context)
            val builder = ImageRequestBuilder(binding.ivBottomTokenIcon.context)
            builder.data = it.logoURI
            builder.target(binding.ivBottomTokenIcon)
            builder.transformations = ListUtils.toImmutableList(
                ArrayUtils.toList(arrayOf<ImageTransformations>(DefaultTransformation()))
            )
            builder.placeholder(R.drawable.pn_ic_token_normal)
            imageLoader.enqueue(builder.build())
            binding.ivBottomTokenIcon.imageTintList = ColorStateList.valueOf(0)
        }
    }

    /**
     * The launched Job is not kept, so repeated calls each run their own SwapRateDisplayJob.
     */
    fun startRateDisplay() {
        lifecycleScope.launch { SwapRateDisplayJob(this@SwapActivity).run() }
    }

    /**
     * Draws the source token's name and logo, then launches SwapQuoteLoadJob for that token;
     * nothing happens while fromToken is null.
     */
    fun updateTopToken() {

        viewModel.fromToken?.let {
            binding.topTokenName.text = it.name

            val imageLoader = ImageLoaderFactory.imageLoader(binding.ivTopTokenIcon.context)
            val builder = ImageRequestBuilder(binding.ivTopTokenIcon.context)
            builder.data = it.logoURI
            builder.transformations = ListUtils.toImmutableList(
                ArrayUtils.toList(
                    arrayOf<ImageTransformations>(ViewTransformations.forTarget(builder, binding.ivTopTokenIcon))
                )
            )
            builder.placeholder(R.drawable.pn_ic_token_normal)
            imageLoader.enqueue(builder.build())

            lifecycleScope.launch { SwapQuoteLoadJob(this@SwapActivity, it).run() }
        }
    }

    /**
     * Clears the balance, rate, fee and price impact fields and sets the default slippage: 1.5 on
     * EVM chains and 0.5 elsewhere.
     */
    private fun resetAmountFields() {

        binding.balanceText.text = ""
        binding.rateText.text = "-"
        if (ParticleNetwork.isEvmChain()) {
            binding.slippageText.setText("1.5")
        } else {
            binding.slippageText.setText("0.5")
        }
        binding.feeText.text = "-"
        binding.priceImpactText.text = "-"
        binding.balanceText.text = ""
    }

    /**
     * Hides and stops the countdown and resets it to 15 seconds; only startCountdown makes it
     * visible again.
     */
    fun resetCountdown() {
        binding.countdownContainer.visibility = View.GONE
        countdownJob?.cancel()

        countdown = 15
        // %02d pads single digits, so 5 seconds would read 0:05.
        binding.countdownText.text = "0:" + String.format("%02d", countdown)
    }

    /**
     * Writes the chain name and icon, then shows the chain arrow only when the wallet's adapter
     * can reach more than one mainnet chain with swap or dApp swap support.
     */
    fun updateChainInfo() {
        val chainInfo = ParticleNetwork.chainInfo
        binding.chainNameText.text = if (chainInfo.isMainnet()) {
            // Mainnet names lose the text " Mainnet", so a chain named "Ethereum Mainnet" shows as
            // "Ethereum".
            StringUtils2.replace(chainInfo.fullname, " Mainnet", "")
        } else {
            chainInfo.fullname
        }

        val imageLoader = ImageLoaderFactory.imageLoader(binding.ivIcon.context)
        val builder = ImageRequestBuilder(binding.ivIcon.context)
        builder.data = ParticleNetwork.chainInfo.icon
        builder.target(binding.ivIcon)
        builder.transformations = ListUtils.toImmutableList(
            ArrayUtils.toList(arrayOf<ImageTransformations>(DefaultTransformation()))
        )
        ImageLoadHelper.loadIcon(builder, R.drawable.pn_ic_token_normal, imageLoader)

        //show/hide arrow
        val walletInfo = ParticleWallet.wallet!!
        // first throws if no registered adapter matches the wallet's name, so a wallet must be set
        // and its adapter registered before this runs.
        val adapter = ParticleConnect.getAdapters().first { it.name == walletInfo.walletName }
        val supportChains = adapter.supportChains
        val hasEvm = supportChains.contains(ChainType.EVM)
        val hasSol = supportChains.contains(ChainType.Solana)

        // Adapters with both chain types, or with neither, count every swap-capable mainnet;
        // EVM-only adapters count only EVM chains and Solana-only adapters only non-EVM ones.
        ParticleWallet.supportChainInfos.filter {
            if (hasEvm && hasSol) {
                (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
            } else if (hasEvm) {
                it.isEvmChain() && (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
            } else if (hasSol) {
                !it.isEvmChain() && (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
            } else {
                (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
            }
        }
            .takeIf { it.size <= 1 }?.let {
                // One candidate chain or none leaves nothing to switch to, so the arrow is hidden.
                binding.chainArrow.visibility = View.GONE
            } ?: kotlin.run {
            binding.chainArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Reads three theme colours and tints the two mode buttons. With quoteLoading false the normal
     * button gets the accent colour; with it true the fusion button gets it. An unresolved
     * attribute yields colour 0.
     */
    fun updateModeButtons() {

        @SuppressLint("Recycle") val primary = obtainStyledAttributes(
            intArrayOf(
                ThemeAttrs.pnAccent
            )
        ).getColor(
            0, 0
        )

        @SuppressLint("Recycle") val tertiary = obtainStyledAttributes(
            intArrayOf(
                ThemeAttrs.pnTextOnTertiary
            )
        ).getColor(
            0, 0
        )
        @SuppressLint("Recycle") val onPrimary = obtainStyledAttributes(
            intArrayOf(
                ThemeAttrs.pnTextOnPrimary
            )
        ).getColor(
            0, 0
        )
        if (viewModel.quoteLoading == false) {

            binding.rlSwapModeNormal.backgroundTintList = ColorStateList.valueOf(primary)
            binding.rlSwapModeFusion.backgroundTintList = ColorStateList.valueOf(tertiary)
            binding.modeNormalText.setTextColor(primary)
            binding.modeFusionText.setTextColor(onPrimary)
        } else {
            binding.rlSwapModeNormal.backgroundTintList = ColorStateList.valueOf(tertiary)
            binding.rlSwapModeFusion.backgroundTintList = ColorStateList.valueOf(primary)
            binding.modeNormalText.setTextColor(onPrimary)
            binding.modeFusionText.setTextColor(primary)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.releaseWindow(window)
    }

    /**
     * Delivered on the main thread, so the chain header can be redrawn directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        updateChainInfo()
    }

    /**
     * Restarts the countdown coroutine on every resume once connectAdapter is set, cancelling the
     * previous run first.
     */
    override fun onResume() {
        super.onResume()

        connectAdapter?.let {
            resumeJob?.cancel()
            resumeJob = lifecycleScope.launch { countdownCoroutine() }
        }
    }

    /**
     * Wires each clickable view to its handler object; taps go through setSafeOnClickListener.
     */
    override fun setListeners() {
        super.setListeners()

        binding.back.setSafeOnClickListener(CloseClickHandler(this))

        binding.llTopToken.setSafeOnClickListener(SwapTokenChoiceClickHandler(this))
        binding.llBottomToken.setSafeOnClickListener(TokenChoiceClickHandler(this))

        binding.ivSwapFromTo.setSafeOnClickListener(SwapTokenSwitchAction(this))

        binding.llMax.setSafeOnClickListener(SwapClickHandler(this))
        binding.ivSlippageTip.setSafeOnClickListener(SlippageToleranceClickLambda(this))
        binding.ivPriceTip.setSafeOnClickListener(PriceImpactInfoClick(this))
        binding.llSlippageChoice.setSafeOnClickListener(SwapSlippageClickListener(this))

        // Hide the keyboard when the "done" action is pressed
        binding.etAmount.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtils.hideKeyboard(view)
            }
            // Returning true consumes every editor action, not only done.
            true
        }

        // Each edit passes through SwapTextWatcher.
        binding.etAmount.addTextChangedListener(SwapTextWatcher(this))


        binding.btApprove.setSafeOnClickListener(SwapConnectClickHandler(this))

        binding.llChainChange.setSafeOnClickListener(SwapChainClickHandler(this))

    }

    /**
     * The launcher is registered here during setup, since the Activity Result API requires
     * registration before the activity is started.
     */
    override fun setObserver() {
        super.setObserver()

        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultReceived(it)
        }

        // Keyboard height changes feed onKeyboardHeightChanged, which refreshes the quote when the
        // keyboard closes.
        ViewUtils.setKeyboardCallback(window) { onKeyboardHeightChanged(it) }

        // Price updates reach SwapPriceCallback through FunctionObserver2, and LiveData only
        // delivers them while this activity is started.
        viewModel.priceLiveData.observe(this, FunctionObserver2(SwapPriceCallback(this)))

        binding.btSwapToken.setSafeOnClickListener(SwapClickListener(this))
        binding.rlSwapModeNormal.setSafeOnClickListener(SwapStateClickHandler(this))
        binding.rlSwapModeFusion.setSafeOnClickListener(SwapActivityClickAction(this))
    }

    /**
     * Picks the starting tokens. With a SwapConfig extra it looks up both addresses in the token
     * table and uses each one only if its address is non-empty and a row is found. Without the
     * extra the source defaults to the native token. The amount field is then prefilled from the
     * config, and when both tokens and an amount are set each side is selected again, which also
     * refreshes the quote.
     */
    suspend fun loadInitialTokens() {
        val config = intent.getParcelableExtra<SwapConfig>("KEY_TOKENADDRESS")

        if (config != null) {
            val fromToken = DBService.splTokenDao
                .getSplToken(
                    ParticleNetwork.chainName,
                    ParticleNetwork.chainId,
                    config.fromTokenAddress
                )
            val toToken = DBService.splTokenDao
                .getSplToken(
                    ParticleNetwork.chainName, ParticleNetwork.chainId, config.toTokenAddress
                )
            if (!TextUtils.isEmpty(config.fromTokenAddress) && fromToken != null) {
                // A null address or symbol in the row falls back to the native marker and the
                // chain's native symbol.
                viewModel.fromToken = SwapTokenInfo(
                    fromToken.address ?: Constants.NATIVE,
                    fromToken.symbol ?: ParticleNetwork.chainInfo.nativeCurrency.symbol,
                    TokenLogoLoader.getTokenLogoSource(fromToken),
                    fromToken.decimals
                )
            }

            if (!TextUtils.isEmpty(config.toTokenAddress) && toToken != null) {
                viewModel.toToken = SwapTokenInfo(
                    toToken.address ?: Constants.NATIVE,
                    toToken.symbol ?: ParticleNetwork.chainInfo.nativeCurrency.symbol,
                    TokenLogoLoader.getTokenLogoSource(toToken),
                    toToken.decimals
                )
            }
        }

        if (config == null) {
            try {
                // nativeTokenInfo!! throws while the native row is missing; the exception is
                // printed and fromToken stays unset.
                viewModel.fromToken = SwapTokenInfo(
                    Constants.NATIVE,
                    ParticleNetwork.chainInfo.nativeCurrency.symbol,
                    getNativeChainIcon(null),
                    nativeTokenInfo!!.tokenInfo.decimals
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Without a config, or without an amount in it, the field is cleared.
        binding.etAmount.setText(config?.fromTokenUIAmount ?: "")

        startRateDisplay()

        if (viewModel.fromToken != null && viewModel.toToken != null && !TextUtils.isEmpty(
                binding.etAmount.text.toString()
            )
        ) {
            // Top side first, then bottom; each selectToken call refreshes the quote when its job
            // completes.
            selectToken(viewModel.fromToken!!.address, false)
            selectToken(viewModel.toToken!!.address, true)
        }
    }

    /**
     * Looks up the joined token row for this wallet, chain name and chain id at the given address.
     */
    suspend fun getTokenInfo(address: String) = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
        ParticleWallet.getWalletAddress(),
        ParticleNetwork.chainName,
        ParticleNetwork.chainId,
        address
    )

    fun enableSwapButton() {
        binding.btSwapToken.alpha = 1.0f
        binding.btSwapToken.isEnabled = true
    }

    /**
     * Shows the countdown and replaces any running countdown job with runSwapCountdown.
     */
    fun startCountdown() {
        binding.countdownContainer.visibility = View.VISIBLE

        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch { this@SwapActivity.runSwapCountdown() }
    }

    /**
     * Disabled look: 20% opacity and no taps; enableSwapButton restores full opacity and taps.
     */
    fun dimSwapButton() {
        binding.btSwapToken.alpha = 0.2f
        binding.btSwapToken.isEnabled = false
    }

    /**
     * Puts the screen back to the native swap form after a chain switch. It applies the default
     * slippage, redraws the chain header and price impact rows, drops the destination token,
     * clears the fields and countdown, shows the unknown token icon and removes any added dApp
     * fragment. Finally quoteLoading is set true unless the chain is Solana or the stored native
     * row is flagged native.
     */
    fun resetForChainChange() {
        var fusionAvailable = true
        if (ParticleNetwork.isEvmChain()) {
            binding.slippageText.setText("1.5")
        } else {
            binding.slippageText.setText("0.5")
        }
        updateChainInfo()
        if (ParticleNetwork.isEvmChain()) {
            binding.priceImpactText.visibility = View.GONE
            binding.priceImpactLabel.visibility = View.GONE
            binding.ivPriceTip.visibility = View.GONE
        } else {
            binding.priceImpactText.visibility = View.VISIBLE
            binding.priceImpactLabel.visibility = View.VISIBLE
            binding.ivPriceTip.visibility = View.VISIBLE
        }
        viewModel.toToken = null
        resetAmountFields()
        binding.errorText.text = ""
        binding.btApprove.visibility = View.GONE
        resetCountdown()

        val imageLoader = ImageLoaderFactory.imageLoader(binding.ivBottomTokenIcon.context)
        val builder = ImageRequestBuilder(binding.ivBottomTokenIcon.context)
        builder.data = R.drawable.pn_ic_token_unknown
        builder.target(binding.ivBottomTokenIcon)
        builder.transformations = ListUtils.toImmutableList(
            ArrayUtils.toList(arrayOf<ImageTransformations>(DefaultTransformation()))
        )
        builder.placeholder(R.drawable.pn_ic_token_normal)
        imageLoader.enqueue(builder.build())

        binding.bottomTokenName.text = getString(R.string.pn_select_a_token)
        binding.swapContainer.visibility = View.VISIBLE
        binding.webContainerView.visibility = View.GONE
        val fragment: Fragment? = dAppFragment
        if (fragment != null && fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        val model = viewModel
        // Fusion mode is off on Solana and when the native token is the source
        if (!ParticleNetwork.chainInfo.isSolanaChain()) {
            val tokenInfo = nativeTokenInfo?.tokenInfo
            if (tokenInfo != null && tokenInfo.isNative) {
                fusionAvailable = false
            }
        } else {
            fusionAvailable = false
        }
        model.quoteLoading = fusionAvailable
    }

    /**
     * Waits three seconds, then asks once whether the transaction is confirmed; there is no retry
     * here.
     */
    suspend fun checkTransactionConfirmed(signature: String): Any? {
        delay(3000L)
        return ParticleNetwork.evm.checkTransactionConfirmed(signature)
    }

    /**
     * Requests a swap for the chosen pair from the EVM API and stores the response in the view
     * model. The native marker is replaced by Constants.evmAddress on both sides, and slippage is
     * parsed from the field, so non-numeric slippage text throws NumberFormatException to the
     * caller.
     */
    suspend fun fetchSwapResponse(uiAmount: BigInteger, userAddress: String) {
        val model = viewModel
        val swap = ParticleNetwork.evm.particleSwapGetSwap(
            ParticleWallet.getWalletAddress(),
            viewModel.fromToken!!.address.let {
                if (it == Constants.NATIVE) {
                    Constants.evmAddress
                } else {
                    it
                }
            },
            viewModel.toToken!!.address.let {
                if (it == Constants.NATIVE) {
                    Constants.evmAddress
                } else {
                    it
                }
            },
            uiAmount,
            binding.slippageText.text.toString().toFloat(),
            userAddress,
        )
        model.swapResponse = swap
    }

    /**
     * Loads the native token row; if it is absent, it fetches the chain's token list and wallet
     * tokens under a loading dialog and reads the row again. Failures are printed and the dialog
     * is hidden in every case. It then sets the initial tokens, draws both sides, starts the rate
     * display (loadInitialTokens starts one too) and fetches the rate for the source token.
     */
    suspend fun initSwapData() {
        nativeTokenInfo = getTokenInfo(Constants.NATIVE)
        if (nativeTokenInfo == null) {
            LoadingDialog.show(this)
            try {
                TokenListLoader.fetchTokenList(ParticleNetwork.chainInfo)
                TokenListLoader2.loadWalletTokens(null)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.hide()
            }
        }
        nativeTokenInfo = getTokenInfo(Constants.NATIVE)
        loadInitialTokens()
        updateTopToken()
        updateBottomToken()
        startRateDisplay()
        val fromToken = viewModel.fromToken
        if (fromToken != null) {
            viewModel.fetchRate(fromToken.address)
        }
    }

    /**
     * Takes impact as a fraction: 0.0005 becomes 0.05 percent and shows as <0.1%. Values of 0.1
     * percent or more show the percent rounded to 2 places after a < sign.
     */
    fun showPriceImpact(impact: Double) {
        val percent = BigDecimal.valueOf(impact * 100)
        val rounded = DecimalRounder.round(percent, 4)
        if (rounded.toDouble() < 0.1) {
            binding.priceImpactText.text = "<0.1%"
        } else {
            binding.priceImpactText.text = "<" + DecimalRounder.round(rounded, 2) + "%"
        }
    }

    /**
     * Resets the source token to the native currency read from ParticleNetwork.chainInfo at call
     * time, then launches WalletChainSwitcher. Whether the current chain supports swap, checked
     * right after launch, decides which completion handler runs.
     */
    fun onChainSelected(chainInfo: ChainInfo) {

        viewModel.fromToken = SwapTokenInfo(
            Constants.NATIVE,
            ParticleNetwork.chainInfo.nativeCurrency.symbol,
            getNativeChainIcon(null),
            ParticleNetwork.chainInfo.nativeCurrency.decimals
        )

        val job = lifecycleScope.launch { WalletChainSwitcher(chainInfo).run() }
        if (ParticleNetwork.chainInfo.isSupportedSwap()) {
            job.invokeOnCompletion(SwitchChainErrorHandler(this, chainInfo))
        } else {
            job.invokeOnCompletion { resetForChainChange(); setupSwapFragment() }
        }
    }

    /**
     * Dispatches by result code. 200 and 300 take the top and bottom token from
     * SEARCH_ITEM_RESULT, 400 switches chain, 502 hides loading and starts the countdown, and 500,
     * 501 and 503 send with the native, gasless or token fee mode. Other codes are ignored.
     */
    private fun onActivityResultReceived(activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode
        if (resultCode == 200) {
            val address = activityResult.data?.getStringExtra("SEARCH_ITEM_RESULT")
            if (address != null) {
                selectToken(address, false)
            }
            fusionRequested = false
        } else if (activityResult.resultCode == 300) {
            val address = activityResult.data?.getStringExtra("SEARCH_ITEM_RESULT")
            if (address != null) {
                selectToken(address, true)
            }
        } else if (activityResult.resultCode == 400) {
            val chainName = activityResult.data?.getStringExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT")
            // The chain extras are required: a missing chain name throws at the !! below.
            val chainId = activityResult.data?.getLongExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", 0L)
            val chainInfo = getChainInfo(chainName!!, chainId!!)
            val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
            // Adapters implementing IParticleConnectAdapter switch chain themselves and report
            // back to SwapResultCallback; others go through onChainSelected.
            if (adapter is IParticleConnectAdapter) {
                adapter.switchChain(chainInfo, SwapResultCallback(this, chainInfo))
            } else {
                onChainSelected(chainInfo)
            }
        } else if (activityResult.resultCode == 502) {
            LoadingDialog.hide()
            startCountdown()
        } else if (activityResult.resultCode == 503) {
            val feeQuote = activityResult.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
            val tokenPaymasterAddress = feeQuotes?.tokenPaymaster?.tokenPaymasterAddress
            // Both the chosen quote and the token paymaster address must be present; either one
            // being null throws here.
            val feeMode = FeeModeToken(feeQuote!!, tokenPaymasterAddress!!)
            lifecycleScope.launch { QuickSendCoroutine(this@SwapActivity, feeMode)() }
        } else if (activityResult.resultCode == 501) {
            val feeMode = FeeModeGasless(feeQuotes?.verifyingPaymasterGasless)
            lifecycleScope.launch { QuickSendCoroutine(this@SwapActivity, feeMode)() }
        } else if (activityResult.resultCode == 500) {
            val feeMode = FeeModeNative(feeQuotes?.verifyingPaymasterNative)
            lifecycleScope.launch { QuickSendCoroutine(this@SwapActivity, feeMode)() }
        }
    }

    // Refresh the quote once the keyboard closes after it has been shown
    private fun onKeyboardHeightChanged(height: Int) {
        // A height of 0 means the keyboard is closed; nothing is refreshed until it has opened at
        // least once.
        if (height == 0) {
            if (!hasPendingRefresh) {
                return
            }
            refreshQuote()
            resetCountdown()
        } else {
            hasPendingRefresh = true
        }
    }

    /**
     * isBottom true sets the destination side and false the source, matching result codes 300 and
     * 200. The quote is refreshed when the update job completes, even if that job was cancelled.
     */
    fun selectToken(token: String, isBottom: Boolean) {
        lifecycleScope.launch { UpdateSwapTokenJob(isBottom, token, this@SwapActivity).run() }
            .invokeOnCompletion { refreshQuote() }
    }

    /**
     * tip is only logged here and passed unchanged to SwapQuoteLoader; amounts of zero or less do
     * nothing.
     */
    fun requestSolanaQuote(tip: BigInteger?) {
        Logger3.log("swapDebug", "getQuoteSOL:$tip")
        val amount = binding.etAmount.getTextOrDefault("0").toDouble()
        if (amount <= 0) {
            return
        }
        LoadingDialog.show(this)
        dimSwapButton()

        quoteJob?.cancel()
        quoteJob = lifecycleScope.launch { SwapQuoteLoader(this@SwapActivity, tip, amount).invoke() }
    }

    /**
     * Shows the rate with the smaller-valued side as one unit, so the figure is at least 1: 2 from
     * and 5000 to gives 1 from ≈ 2500 to. The division keeps 9 places with HALF_UP before rounding
     * to 4. A zero divisor throws ArithmeticException, which is printed, and the old text stays.
     */
    fun showExchangeRate(fromAmount: BigInteger, toAmount: BigInteger) {
        if (viewModel.fromToken != null && viewModel.toToken != null) {
            try {
                val fromValue = ConvertUtils.toScaledDecimal(fromAmount, viewModel.fromToken!!.decimals).toDouble()
                val toValue = ConvertUtils.toScaledDecimal(toAmount, viewModel.toToken!!.decimals).toDouble()
                val text: String
                if (fromValue < toValue) {
                    val symbol = viewModel.fromToken!!.name
                    val rate = BigDecimal.valueOf(toValue)
                        .divide(BigDecimal.valueOf(fromValue), 9, RoundingMode.HALF_UP)
                    val rateText = DecimalRounder.round(rate, 4).toPlainString()
                    text = "1 " + symbol + " ≈ " + rateText + " " + viewModel.toToken!!.name
                } else {
                    val symbol = viewModel.toToken!!.name
                    val rate = BigDecimal.valueOf(fromValue)
                        .divide(BigDecimal.valueOf(toValue), 9, RoundingMode.HALF_UP)
                    val rateText = DecimalRounder.round(rate, 4).toPlainString()
                    // This branch pads the text with a space on each side.
                    text = " 1 " + symbol + " ≈ " + rateText + " " + viewModel.fromToken!!.name + " "
                }
                binding.rateText.text = text
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Formats a raw native fee to three quarters of the native decimals, in integer math: 18
     * decimals gives 18*3/4 = 13 places. Nothing is shown until nativeTokenInfo is loaded.
     */
    fun showNetworkFee(fee: BigInteger) {
        val tokenInfo = nativeTokenInfo
        if (tokenInfo != null) {
            val decimals = tokenInfo.tokenInfo.decimals
            binding.feeText.text = DecimalRounder.round(
                ConvertUtils.toScaledDecimal(fee, decimals),
                tokenInfo.tokenInfo.decimals * 3 / 4
            ).toPlainString() + " " + ParticleNetwork.chainInfo.nativeCurrency.symbol
        }
    }

    /**
     * Returns the adapter's connection state for the wallet address only when an adapter exists
     * and supports EVM; in every other case it returns true.
     */
    fun isAdapterConnected(): Boolean {
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        if (adapter != null) {
            val supportChains = adapter.supportChains
            if (supportChains != null && supportChains.contains(ChainType.EVM)) {
                val walletInfo = ParticleWallet.wallet!!
                return adapter.connected(walletInfo.address)
            }
        }
        return true
    }

    companion object {
        const val classInitTrigger = 0
    }
}
