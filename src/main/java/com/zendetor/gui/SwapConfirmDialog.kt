/*
 * Shows a swap confirmation dialog whose data all lives in the activity-scoped SwapQuoteViewModel.
 * initView fills the chain, token and amount views, then startPriceUpdates refetches the quote,
 * reveals the swap info and runs the dialog countdown. On EVM chains the refetch yields a swap
 * response; on other chains it yields a Solana quote. onPause cancels that job. Results from
 * launcherResult go to onFeeSelected, which maps result codes to fee modes, and signSwapOrder
 * signs the quote's typed data through the wallet's connect adapter, after which onResume hides
 * the loading dialog.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.IConnectAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.utils.HexUtils
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import coil.transform.CircleCropTransformation
import com.zendetor.core.Pm
import coil.transform.Transformation
import coil.ImageLoader
import com.zendetor.core.rO0
import com.zendetor.core.uM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigInteger

class SwapConfirmDialog :
    BaseBindingDialogFragment<SwapConfirmBinding>(R.layout.pn_fragment_swap_confirm_dialog) {

    /**
     * Scoped to the host activity, so the tokens, amount and quotes read here are the ones the
     * activity already set, and they outlive this dialog.
     */
    internal val viewModel: SwapQuoteViewModel by activityViewModels()

    /**
     * Set by signSwapOrder; onResume acts only while it is non-null.
     */
    var connectAdapter: IConnectAdapter? = null
    val items = arrayListOf<String>()

    var countdown = 15
    val countdownIntervalMs = 1000L

    /**
     * Assigned in setObserver; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    override fun setObserver() {
        super.setObserver()
        // AndroidX requires registration before the fragment moves past CREATED and throws
        // IllegalStateException otherwise, so this call must stay in an early lifecycle callback.
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            onFeeSelected(result)
        }
    }


    /**
     * Throws rather than returning when a token, the Solana quote or quoteInfo is null;
     * startPriceUpdates catches that and skips showing content.
     */
    suspend fun fetchSwapQuote() {


        if (!ParticleNetwork.isEvmChain()) {
            val amountBigInt = viewModel.amount
            val quoteResponse =
                viewModel.fetchSolanaQuote(
                    viewModel.fromToken!!.address,
                    viewModel.toToken!!.address,
                    amountBigInt,
                )
            // A null Solana response throws here, before fromTokenQuote is written, so the
            // previous quote stays in place.
            val quote = quoteResponse!!
            viewModel.fromTokenQuote = quote

        } else {
            val amountBigInt = viewModel.amount
            val fromTokenAddress = viewModel.fromToken!!.address
            val toTokenAddress = viewModel.toToken!!.address
            val slippage = viewModel.slippage
            // The provider comes from an earlier quote, so quoteInfo must already be set before an
            // EVM refresh.
            val provider = viewModel.quoteInfo!!.provider

            // The NATIVE marker is replaced by Constants.evmAddress on each side independently:
            // swapping NATIVE into a token sends evmAddress as the source and the token address
            // unchanged as the destination.
            viewModel.swapResponse = ParticleNetwork.evm.particleSwapGetSwap(
                ParticleWallet.getWalletAddress(),
                if (fromTokenAddress == Constants.NATIVE) Constants.evmAddress else fromTokenAddress,
                if (toTokenAddress == Constants.NATIVE) Constants.evmAddress else toTokenAddress,
                amountBigInt,
                slippage,
                provider,
            )
        }
    }

    override fun initView() {
        // On mainnet every " Mainnet" is removed, so "Ethereum Mainnet" becomes "Ethereum"; other
        // chains show their full name.
        binding.chainName.text =
            if (ParticleNetwork.getChainInfo().isMainnet()) ParticleNetwork.getChainInfo().fullname.replace(
                " Mainnet",
                ""
            ) else ParticleNetwork.getChainInfo().fullname

        val chainIconView = binding.ivIcon
        val chainIconUrl = getChainIcon(null)
        val chainIconLoader: ImageLoader = Pm.q(chainIconView.context)
        val chainIconRequest = uM(chainIconView.context)
        chainIconRequest.c = chainIconUrl
        chainIconRequest.e(chainIconView)
        // This load sits outside the try below, so an exception while building it leaves initView;
        // coil's enqueue itself loads asynchronously.
        chainIconLoader.enqueue(chainIconRequest.a())

        // A null fromToken or toToken throws inside this block; the exception is only printed, and
        // every later step, including startPriceUpdates, is skipped.
        try {
            val fromTokenView = binding.ivFromToken
            val fromTokenLogo = viewModel.fromToken!!.logoURI
            val fromTokenLoader: ImageLoader = Pm.q(fromTokenView.context)
            val fromTokenRequest = uM(fromTokenView.context)
            fromTokenRequest.c = fromTokenLogo
            fromTokenRequest.e(fromTokenView)
            // Both token logos are cropped to circles with CircleCropTransformation.
            fromTokenRequest.m_2 = rO0.I(arrayOf<Transformation>(CircleCropTransformation()).toList())
            fromTokenRequest.b(R.drawable.pn_ic_token_normal)
            fromTokenLoader.enqueue(fromTokenRequest.a())

            val toTokenView = binding.ivToToken
            val toTokenLogo = viewModel.toToken!!.logoURI
            val toTokenLoader: ImageLoader = Pm.q(toTokenView.context)
            val toTokenRequest = uM(toTokenView.context)
            toTokenRequest.c = toTokenLogo
            toTokenRequest.e(toTokenView)
            toTokenRequest.m_2 = rO0.I(arrayOf<Transformation>(CircleCropTransformation()).toList())
            toTokenRequest.b(R.drawable.pn_ic_token_normal)
            toTokenLoader.enqueue(toTokenRequest.a())

            binding.tvFromValue.text = viewModel.fromAddress + " " + viewModel.fromToken!!.name
            binding.tvToValue.text = viewModel.toAddress + " " + viewModel.toToken!!.name
            binding.tvNetworkFee.text = viewModel.dataField
            // The fee card is hidden while AA mode is enabled or a quote is still loading, and
            // shown otherwise.
            if (ParticleNetwork.isAAModeEnable() || viewModel.quoteLoading) {
                binding.mcvNetworkFee.isVisible = false
            } else {
                binding.mcvNetworkFee.isVisible = true
            }

            // Starts the first quote fetch; the swap info panel becomes visible only after that
            // fetch succeeds.
            startPriceUpdates()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultFlag = 0
    }

    /**
     * When true and a callback is set, any dismissal restarts the activity's countdown; set it to
     * false to dismiss without that.
     */
    var dismissOnClose = true
    var callback: SwapActivityHolder? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.also {
            if (dismissOnClose) {
                it.activity.startCountdown()
            }
        }
    }

    var confirmJob: Job? = null
    /**
     * Stops quote refreshing while paused; onResume does not restart it, so a fresh quote needs
     * the refresh row or result code 502.
     */
    override fun onPause() {
        super.onPause()
        priceUpdateJob?.cancel()
    }

    /**
     * Once signSwapOrder has stored an adapter, each resume hides the loading dialog; cancelling
     * the old confirmJob first keeps at most one such job.
     */
    override fun onResume() {
        super.onResume()
        connectAdapter?.run {
            confirmJob?.cancel()
            confirmJob = lifecycleScope.launch {
                LoadingDialog.hide()
            }
        }
    }

    private fun onCloseClicked(view: View) {

        // The state-loss variant avoids an IllegalStateException when the host state is already
        // saved; onDismiss still runs and may restart the activity countdown.
        dismissAllowingStateLoss()
    }

    internal fun showContent() {
        // Swaps the countdown panel for the swap details.
        binding.llSwapInfo.isVisible = true
        binding.llCountDownInfo.isVisible = false
    }

    override fun setListeners() {
        binding.close.setOnClickListener {
            onCloseClicked(it)
        }

        binding.btContinue.setSafeOnClickListener(ContinueClickListener(this))

        binding.rlUpdatePrice.setSafeOnClickListener {
            startPriceUpdates()
        }
    }

    var priceUpdateJob: Job? = null
    fun startPriceUpdates() {
        // Cancelling the previous job keeps one refresh at a time; its CancellationException lands
        // in the catch below, so that job ends without showing content.
        priceUpdateJob?.cancel()
        priceUpdateJob = lifecycleScope.launch {
            try {
                fetchSwapQuote()
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure neither showContent nor the countdown runs, so the dialog keeps
                // whatever it showed before.
                return@launch
            }
            showContent()
            runDialogCountdown()
        }
    }

    /**
     * Paymaster data read by onFeeSelected; while it is null, result 503 throws, and 501 and 500
     * pass null into their fee modes.
     */
    var feeQuotes: FeeQuotesResult? = null

    /**
     * Waits three seconds, then returns whatever checkTransactionConfirmed reports for txHash,
     * since run yields its last expression.
     */
    suspend fun waitForConfirmation(
        txHash: String,
    ) = run {
        delay(3000)
        ParticleNetwork.solana.checkTransactionConfirmed(txHash)
    }


    // Result codes from the fee selection screen: 502 refresh, 503 token, 501 gasless, 500 native
    private fun onFeeSelected(activityResult: ActivityResult) {
        // RESULT_OK is ignored, as is any code other than the four listed.
        if (activityResult.resultCode != Activity.RESULT_OK) {


            if (activityResult.resultCode == 502) {
                LoadingDialog.hide()
                startPriceUpdates()
            } else if (activityResult.resultCode == 503) {
                // A missing result intent or extra throws, as does a null token paymaster address.
                val feeQuote =
                    activityResult.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!
                val newFeeData = FeeModeToken(
                    feeQuote,
                    feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!,
                )

                // Each fee branch continues in lifecycleScope, so the continuation is cancelled if
                // the dialog is destroyed.
                lifecycleScope.launch {
                    FeeModeContinuation(this@SwapConfirmDialog, newFeeData).run()
                }

            } else if (activityResult.resultCode == 501) {
                val newFeeData = FeeModeGasless(feeQuotes?.verifyingPaymasterGasless)
                lifecycleScope.launch {
                    FeeModeContinuation(this@SwapConfirmDialog, newFeeData).run()
                }
            } else if (activityResult.resultCode == 500) {
                val newFeeData = FeeModeNative(feeQuotes?.verifyingPaymasterNative)
                lifecycleScope.launch {
                    FeeModeContinuation(this@SwapConfirmDialog, newFeeData).run()
                }
            }
        }
    }


    fun signSwapOrder() {
        // Both reads run before the try, so a null toTokenQuote does not become an error toast.
        val typedData = viewModel.toTokenQuote!!.getAsJsonObject("typedData").toString()
        val orderInfo = viewModel.toTokenQuote!!.getAsJsonObject("orderInfo")

        try {
            val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            connectAdapter = adapter
            // With no adapter, nothing is signed and no message is shown.
            if (adapter != null) {


                val from = ParticleWallet.getWalletAddress()


                // The typed-data JSON is sent as its UTF-8 bytes, hex-encoded by
                // HexUtils.encodeWithPrefix; SignResultCallback receives the outcome together with
                // orderInfo and this dialog.
                adapter.signTypedData(
                    from,
                    HexUtils.encodeWithPrefix(typedData.toByteArray(Charsets.UTF_8)),
                    SignResultCallback(orderInfo, this),
                )
            }
        } catch (e: ServerException) {
            // Server errors show their error payload, falling back to pn_failed; both catches also
            // hide the loading dialog.
            e.printStackTrace()

            LoadingDialog.hide()
            ToastyUtil.showError(e.error?.toString() ?: getString(R.string.pn_failed))
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
        }
    }
}
