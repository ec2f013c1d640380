/*
 * Runs the screen that sends one NFT on an EVM chain. It shows the token as a flat image or as a
 * 3D model drawn by a Filament ModelViewer, collects a receiver and an amount, works out the
 * network fee and passes the signed transaction to a connect adapter. initView wires the viewer
 * and starts the NFT fetch. LiveData observers and click handlers are objects built with this
 * fragment, and they read and write its public fields (nftInfo, evmGasResult, evmGasParams,
 * selectedGasLimit, exchangeRate, gasFeeMode, transactionData, feeQuotesResult). onSendClicked
 * validates the input and starts the fee-quote coroutine. Activity result codes then pick the fee
 * mode for sendAATrans.
 */
package com.zendetor.gui.ui.nft_detail.evm

import androidx.lifecycle.viewModelScope

import com.zendetor.gui.FetchNftCoroutine

import com.zendetor.gui.estimateGasLoop

import com.zendetor.gui.downloadResourceCoroutine

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Choreographer
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alvalix.common.IParticleConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.google.android.filament.Fence
import com.google.android.filament.utils.AutomationEngine
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.table.NftInfo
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
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AddressAdapter
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.CountdownObserver
import com.zendetor.gui.DoubleTapGestureListener
import com.zendetor.gui.EvmGasParamsListener
import com.zendetor.gui.EvmGasSendClickListener
import com.zendetor.gui.EvmNftSendFinishListener
import com.zendetor.gui.EvmNftSendScanClickListener
import com.zendetor.gui.EvmSendAddressClick
import com.zendetor.gui.EvmSendFillAddressAction
import com.zendetor.gui.GasEstimateUpdater
import com.zendetor.gui.GasFeeModeHandler
import com.zendetor.gui.ModelLoadCallback
import com.zendetor.gui.LaunchAddressBookAction
import com.zendetor.gui.ModelFrameCallback
import com.zendetor.gui.nativeBalanceCheck
import com.zendetor.gui.NetworkFee
import com.zendetor.gui.NftAmountTextWatcher
import com.zendetor.gui.loadNftImage
import com.zendetor.gui.loadNftRecentAddress
import com.zendetor.gui.NftDetailSendBinding
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftFeeQuoteCoroutine
import com.zendetor.gui.NftInfoSelectedLambda
import com.zendetor.gui.NftSendAmountWatcher
import com.zendetor.gui.NftSendCallback2
import com.zendetor.gui.NftSendClickHandler
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.RoundedOutlineProvider
import com.zendetor.gui.SendButtonTextUpdater
import com.zendetor.gui.SendProgressUpdater2
import com.zendetor.gui.SurfaceCardAdapter
import com.zendetor.gui.TokenAmountFormatter2
import com.zendetor.gui.TransferFeeViewModel
import com.zendetor.gui.WalletConnectAdapterFactory
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.isValidAddress
import com.zendetor.gui.resolveAddress
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.DensityUtil
import com.zendetor.core.Logger
import java.nio.ByteBuffer
import kotlin.math.pow
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the send-screen state as public fields so that the external listener and coroutine objects
 * handed this fragment can reach it. The frame callback is posted in onResume and removed in
 * onPause and onDestroy.
 */
@Suppress("SetTextI18n")
class EvmWalletNftDetailSendFragment :
    BaseBindingFragment<NftDetailSendBinding>(R.layout.pn_fragment_wallet_nft_detail_send_evm) {
    /**
     * Scoped to the host activity, so the NFT data, load progress and show/hide states are shared
     * with the activity's other screens.
     */
    val nftDetailViewModel: NftDetailViewModel by activityViewModels()

    /**
     * Gas settings used by updateGasFeeDisplay whenever gasFeeMode is not none. That branch
     * dereferences it with !!, so it must be set before a non-default mode is displayed.
     */
    var evmGasParams: EvmGasParams? = null

    /**
     * Set only by updateSendButtonState. It is false while an EVM-capable external wallet is not
     * connected.
     */
    var sendEnabled: Boolean = false

    /**
     * Activity-scoped holder of the rate, gas and fee LiveData and of the running gas-estimate
     * job.
     */
    val sendViewModel: TransferFeeViewModel by activityViewModels()
    /**
     * Screen width in pixels, read on first use by updateNftLayoutSize to size the square NFT
     * preview.
     */
    val imageSizeLazy =
        lazy { ParticleNetwork.context.resources.displayMetrics.widthPixels }
    /**
     * Maps dotted receiver names to addresses. onSendClicked and starEstimate resolve any input
     * containing a dot through this map.
     */
    val addressBookMap: MutableMap<String, String> = mutableMapOf()
    val recentAdapter = SurfaceCardAdapter()
    val addressBookAdapter = AddressAdapter()

    /**
     * Assigned in setObserver through registerForActivityResult, which Android requires before the
     * fragment is started.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * The notNull delegate throws if this is read before initView assigns it. When it is true, gas
     * estimation, the loading animation and the gas-limit check are skipped.
     */
    var isChainEnableAndSupportedERC4337: Boolean by Delegates.notNull()

    val gestureListener = DoubleTapGestureListener()
    /**
     * Bound to the svGltf surface in initView. loadNftMedia reads its engine and scene, so
     * initView must run first.
     */
    lateinit var modelViewer: ModelViewer
    /**
     * Receives the view, light, scene and renderer references of modelViewer in initView, plus the
     * indirect light in loadNftMedia.
     */
    val viewerContent = AutomationEngine.ViewerContent()
    val automationEngine = AutomationEngine()
    var loadingAnimator: ValueAnimator? = null

    var estimateJob: Job? = null

    lateinit var doubleTapDetector: GestureDetector

    var choreographer: Choreographer? = null
    var renderFence: Fence? = null
    /**
     * Posted to the choreographer in onResume and removed in onPause and onDestroy, so frames are
     * requested only while the fragment is resumed.
     */
    val frameCallback = ModelFrameCallback(this)

    lateinit var nftDetailParams: NftDetailParams

    /**
     * Null until the NFT is loaded. loadNftMedia throws when it is null, and starEstimate does
     * nothing while it is null.
     */
    var nftInfo: NftInfo? = null

    /**
     * Read by updateGasFeeDisplay when gasFeeMode is none. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var evmGasResult: EvmGasResult

    var recentAddress: RecentAddress? = null

    /**
     * The fee-quote and send coroutine started by onSendClicked. It is cancelled by
     * resetSendButton and when the view is destroyed.
     */
    var sendJob: Job? = null

    /**
     * Overwritten on each updateGasFeeDisplay call with the fee values of the tier or custom
     * settings being shown.
     */
    var maxPriorityFee: Double = 0.0
    var maxFee: Double = 0.0

    /**
     * Zero means no gas limit is known yet. Outside AA mode, onSendClicked refuses to send in that
     * state.
     */
    var selectedGasLimit: Int = 0

    var walletConnectQrFragment: WalletConnectQRFragment? = null

    /**
     * Passed with !! to signAndSendTransaction, so sendAATrans fails into its catch block when
     * this is still null.
     */
    var transactionData: String? = null

    /**
     * Supplies the token, gasless and native paymaster data used by the 503, 501 and 500 activity
     * results.
     */
    var feeQuotesResult: FeeQuotesResult? = null

    /**
     * Multiplies native-coin fees into the fiat figures. At 0.0 every fiat fee is shown as zero.
     */
    var exchangeRate: Double = 0.0

    /**
     * Set in onSendClicked to the trimmed and, if needed, name-resolved receiver that passed
     * validation.
     */
    lateinit var receiver: String

    /**
     * none stands for "not chosen yet". It is displayed and quoted as standard, but fees are then
     * taken from evmGasResult's medium tier.
     */
    var gasFeeMode: GasFeeMode = GasFeeMode.none

    /**
     * The static initializer calls Utils.init once, when the class is first loaded, so Filament's
     * utility library is ready before initView builds the ModelViewer.
     */
    companion object {
        init {
            Utils.init()
        }
    }

    /**
     * The AA flag is read first because later calls (updateSendButtonState, and through the
     * listeners the estimate and animation helpers) depend on it.
     */
    override fun initView() {
        isChainEnableAndSupportedERC4337 = ParticleNetwork.isAAModeEnable()

        Logger.d("initView")

        binding.apply {
            nftDetailParams = nftDetailViewModel.nftDetailParams
            // Launched in the view model's scope, so the fetch outlives this view. tokenId must be
            // non-null here or the !! throws.
            nftDetailViewModel.viewModelScope.launch { FetchNftCoroutine(nftDetailParams.mint, nftDetailParams.tokenId!!, nftDetailViewModel).run() }

            // viewerContent receives the same view, light, scene and renderer objects that
            // ModelViewer created, so both work on one scene.
            this@EvmWalletNftDetailSendFragment.modelViewer = ModelViewer(svGltf)
            viewerContent.view = modelViewer.view
            viewerContent.sunlight = modelViewer.light
            viewerContent.lightManager = modelViewer.engine.lightManager
            viewerContent.scene = modelViewer.scene
            viewerContent.renderer = modelViewer.renderer

            choreographer = Choreographer.getInstance()

            doubleTapDetector = GestureDetector(requireContext().applicationContext, gestureListener)
            // Every touch goes to both the model's orbit controls and the double-tap detector.
            // Returning true consumes the event so the surface keeps receiving the gesture.
            svGltf.setOnTouchListener { _, event ->
                modelViewer.onTouchEvent(event)
                doubleTapDetector.onTouchEvent(event)
                true
            }

            // A receiver passed in with the params pre-fills the field and switches the view
            // model's visible state on.
            if (!nftDetailParams.receiverAddress.isNullOrEmpty()) {
                nftDetailViewModel.setVisible(true)
                etAddress.setText(nftDetailParams.receiverAddress)
            }
            // The hint is the chain's full name followed by the address string, with the pn_or_did
            // string appended only on chains that support DID.
            etAddress.hint =
                "${ParticleNetwork.chainInfo.fullname} ${ParticleNetwork.context.getString(R.string.pn_address)}" + if (ParticleNetwork.chainInfo.isSupportedDID()) " ${getString(
                    R.string.pn_or_did
                )}" else ""
            updateSendButtonState()

            // Picks the loading animation that matches the current theme.
            if (ParticleNetwork.isDarkMode()) {
                lavLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
            } else {
                lavLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
            }
        }
    }

    /**
     * Removes the frame callback again in case the fragment is destroyed while the callback is
     * still registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        choreographer?.removeFrameCallback(frameCallback)
    }

    /**
     * Cancels an in-flight send so it does not keep working against a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sendJob?.cancel()
    }

    /**
     * Stops the gas-fee fade so its update listener no longer touches binding after detach.
     */
    override fun onDetach() {
        super.onDetach()
        loadingAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the removal in onPause, so rendering resumes each time the screen returns.
        choreographer?.postFrameCallback(frameCallback)

        binding.apply {
            // Recent addresses are loaded only when the receiver field is blank, so a typed or
            // scanned address is not disturbed.
            tvClickToAdd.visibility = View.INVISIBLE

            if (TextUtils.isEmpty(etAddress.text.toString().trim())) {
                lifecycleScope.launch { loadNftRecentAddress(this@EvmWalletNftDetailSendFragment) }
            }
        }
    }

    /**
     * Sends the prepared transactionData through the connect adapter with the chosen fee mode.
     * Results arrive in NftSendCallback2, and exceptions thrown while calling the adapter restore
     * the button and show a failure toast.
     */
    fun sendAATrans(mode: FeeMode) {
        val connectAdapter = WalletConnectAdapterFactory.connectAdapterFor(
            ParticleWallet,
            WalletUtils
        )

        if (!(connectAdapter is IParticleConnectAdapter || connectAdapter is EVMConnectAdapter)) {
            resetSendButton()
        }

        // Points the connect layer at the current chain before signing.
        ParticleConnect.setChain(ParticleNetwork.chainInfo)

        connectAdapter?.apply {
            try {
                // Signs from the EOA address. A null transactionData makes the !! throw, which the
                // catch below turns into a reset button and an error toast.
                this.signAndSendTransaction(
                    ParticleWallet.getEOAPublicAddress(),
                    transactionData!!,
                    mode,
                    NftSendCallback2(this@EvmWalletNftDetailSendFragment)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                resetSendButton()
                ToastyUtil.showErrorLong(getString(R.string.pn_send_failed))
            }
        }
    }

    /**
     * Each click handler is a separate object that receives this fragment and works through its
     * public members.
     */
    override fun setListeners() {
        binding.apply {
            ivScan.setSafeOnClickListener(EvmNftSendScanClickListener(this@EvmWalletNftDetailSendFragment))
            back.setOnClickListener { requireActivity().finish() }
            mcvSend.setSafeOnClickListener(NftSendClickHandler(this@EvmWalletNftDetailSendFragment))
            clGasFee.setSafeOnClickListener(EvmGasSendClickListener(this@EvmWalletNftDetailSendFragment))
            ivAddressBook.setSafeOnClickListener(LaunchAddressBookAction(this@EvmWalletNftDetailSendFragment))
            tvRecent.setSafeOnClickListener(EvmSendFillAddressAction(this@EvmWalletNftDetailSendFragment))
            tvClickToAdd.setSafeOnClickListener(EvmSendAddressClick(this@EvmWalletNftDetailSendFragment))
            etAddress.addTextChangedListener(NftSendAmountWatcher(this@EvmWalletNftDetailSendFragment))
            // i is 0 when the bar is fully expanded and turns negative as it collapses, so offset
            // grows from 0.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
                val offset = 0 - i
                try {
                    // Shrink and lift the NFT preview while the app bar collapses
                    val aa = offset.toFloat() / DensityUtil.dpToPx(100f)
                    flNFT.scaleX = (1 - (aa / 4))
                    flNFT.scaleY = (1 - (aa / 4))
                    flNFT.translationY = (-i / 2f)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reset on every offset change so the app bar stays transparent while it scrolls.
                appBar.setBackgroundColor(Color.TRANSPARENT)
            })

            // On focus, the address card's stroke takes the theme's pnAccent color, with 0 as the
            // fallback. The typed array must be recycled after reading.
            etAddress.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val typedArray = requireContext().obtainStyledAttributes(intArrayOf(R.attr.pnAccent))
                    mcvAddress.strokeColor = typedArray.getColor(0, 0)
                    typedArray.recycle()
                } else {
                    mcvAddress.strokeColor = Color.TRANSPARENT
                }
            }

            // Same accent-on-focus behavior for the amount card.
            etAmount.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val typedArray = requireContext().obtainStyledAttributes(intArrayOf(R.attr.pnAccent))
                    mcvAmountInput.strokeColor = typedArray.getColor(0, 0)
                    typedArray.recycle()
                } else {
                    mcvAmountInput.strokeColor = Color.TRANSPARENT
                }
            }

            // Fill the amount with the whole token balance
            tvMax.setOnClickListener {
                // Does nothing when nftInfo or its tokenBalance is null. Otherwise it places the
                // cursor after the inserted balance.
                this@EvmWalletNftDetailSendFragment.nftInfo?.tokenBalance?.toString()?.let { balance ->
                    etAmount.setText(balance)
                    etAmount.setSelection(etAmount.text.toString().length)
                }
            }
            // Tapping a recent address copies it rather than filling the receiver field.
            recentAdapter.setOnItemClickListener { _, _, position ->
                ClipboardUtil.copy(recentAdapter.data[position])
                ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
            }
            // Address-book rows behave the same way: the tapped entry is copied to the clipboard.
            addressBookAdapter.setOnItemClickListener { _, _, position ->
                ClipboardUtil.copy(addressBookAdapter.data[position])
                ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
            }
        }
    }

    /**
     * Registers the amount watcher, the LiveData observers and the activity-result handler.
     * rateData has two observers, one updating the gas parameters and one handling the fee mode.
     */
    override fun setObserver() {
        binding.apply {
            etAmount.addTextChangedListener(NftAmountTextWatcher(this@EvmWalletNftDetailSendFragment))

            sendViewModel.rateData.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(EvmGasParamsListener(this@EvmWalletNftDetailSendFragment))
            )

            nftDetailViewModel.emptyState.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(NftInfoSelectedLambda(this@EvmWalletNftDetailSendFragment))
            )

            nftDetailViewModel.showState.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(SendButtonTextUpdater(this@EvmWalletNftDetailSendFragment))
            )

            nftDetailViewModel.loadProgress.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(SendProgressUpdater2(this@EvmWalletNftDetailSendFragment))
            )

            // Result codes select the action: RESULT_OK fills a scanned address, 201 an
            // address-book entry, 502 resets the button, and 503, 501 and 500 send with token,
            // gasless or native paymaster fees.
            activityLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = result.data
                        // A missing extra yields null, and setText(null) leaves the field empty.
                        val scanResult = data?.getStringExtra("QR_SCAN_RESULT")
                        etAddress.setText(scanResult)
                        etAddress.setSelection(etAddress.text!!.length)
                        etAddress.error = null
                    } else if (result.resultCode == 201) {
                        val data: Intent? = result.data
                        // Falls back to an empty string so the selection index below stays valid.
                        val addressBookItem = data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT") ?: ""
                        etAddress.setText(addressBookItem)
                        etAddress.setSelection(addressBookItem.length)
                        etAddress.error = null
                    } else if (result.resultCode == 502) {
                        resetSendButton()
                    } else if (result.resultCode == 503) {
                        val data: Intent? = result.data
                        val choiceErc4337FeeQuoteInfo: FeeQuote? =
                            data?.getParcelableExtra("ChoiceERC4337FeeQuoteInfo")
                        sendAATrans(
                            FeeModeToken(
                                choiceErc4337FeeQuoteInfo!!,
                                feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!
                            )
                        )
                    } else if (result.resultCode == 501) {
                        // The gasless and native paymaster values are passed through even when
                        // feeQuotesResult is null.
                        sendAATrans(FeeModeGasless(feeQuotesResult?.verifyingPaymasterGasless))
                    } else if (result.resultCode == 500) {
                        sendAATrans(FeeModeNative(feeQuotesResult?.verifyingPaymasterNative))
                    }
                }

            nftDetailViewModel.loadingState.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(ModelLoadCallback(this@EvmWalletNftDetailSendFragment))
            )

            nftDetailViewModel.hideState.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(EvmNftSendFinishListener(this@EvmWalletNftDetailSendFragment))
            )

            sendViewModel.rateData.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(GasFeeModeHandler(this@EvmWalletNftDetailSendFragment))
            )

            sendViewModel.gasData.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(GasEstimateUpdater(this@EvmWalletNftDetailSendFragment))
            )

            sendViewModel.feeData.observe(
                this@EvmWalletNftDetailSendFragment,
                Observer(CountdownObserver(this@EvmWalletNftDetailSendFragment))
            )
        }
    }

    /**
     * Lays out the preview for nftInfo, throwing when it is missing. 3D tokens get a square,
     * rounded, clipped surface lit from bundled KTX environment assets, and their animationUrl is
     * downloaded. Other tokens show the image view.
     */
    fun loadNftMedia() {
        val nftInfo = nftInfo ?: throw RuntimeException("No information on NFTs")
        binding.apply {
            if (nftInfo.is3d()) {
                svGltf.visibility = View.VISIBLE
                iv3d.visibility = View.VISIBLE
                svGltf.updateNftLayoutSize()
                mcvNFT.updateNftLayoutSize()
                // Gives the surface rounded 25dp corners and clips it to that outline, since a
                // SurfaceView is not rounded by its card.
                svGltf.outlineProvider = RoundedOutlineProvider(com.zendetor.core.DensityUtil.dp(25f).toFloat())
                svGltf.clipToOutline = true
                val engine = modelViewer.engine
                val scene = modelViewer.scene
                scene.indirectLight =
                    KTXLoader.createIndirectLight(
                        engine,
                        readAssetBytes("envs/default_env/default_env_ibl.ktx")
                    )
                // Sets the brightness of the image-based light created just above.
                scene.indirectLight!!.intensity = 30_000.0f
                viewerContent.indirectLight = modelViewer.scene.indirectLight

                scene.skybox =
                    KTXLoader.createSkybox(
                        engine,
                        readAssetBytes("envs/default_env/default_env_skybox.ktx")
                    )
                val animationUrl = nftInfo.animationUrl
                if (animationUrl != null) {
                    lifecycleScope.launch { nftDetailViewModel.downloadResourceCoroutine(animationUrl) }
                }
            } else {
                svGltf.visibility = View.GONE
                ivNFT.visibility = View.VISIBLE
                iv3d.visibility = View.GONE
                mcvNFT.updateNftLayoutSize()
            }
        }
        // Hands both the view model and the token to the layout's data binding.
        binding.setViewModel(nftDetailViewModel)
        binding.setNftInfo(nftInfo)
        // When the setting hides suspicious NFTs, a flagged token shows the scam placeholder
        // instead of its own image.
        if (ParticleWalletSetting.isHideSuspiciousNFT && nftInfo.isScamNFT()) {
            binding.ivNFT.load(R.drawable.pn_ic_nft_scam_nft) {
                transformations(RoundedCornersTransformation(DensityUtil.dpToPx(25f).toFloat()))
            }
        } else {
            lifecycleScope.launch { this@EvmWalletNftDetailSendFragment.loadNftImage(nftInfo) }
        }
    }

    /**
     * Checks run in order and stop at the first failure: amount for semi-fungible tokens, gas
     * limit outside AA mode, empty receiver, name resolution, address format, and sending to the
     * wallet's own address. Only after all pass is the button disabled and the fee-quote coroutine
     * started.
     */
    fun onSendClicked() {
        binding.apply {
            if (this@EvmWalletNftDetailSendFragment.nftInfo?.isSemiFungible == true &&
                (etAmount.text.toString().isEmpty() || etAmount.text.toString().toInt() <= 0)
            ) {
                etAmount.error = getString(R.string.pn_amount_is_empty)
                return
            }

            // In AA mode fees come from fee quotes, so a zero gas limit is allowed there.
            if (!isChainEnableAndSupportedERC4337 && selectedGasLimit == 0) {
                ToastyUtil.showError(R.string.pn_network_fee_must_set)
                return
            }

            receiver = etAddress.text.toString().trim()
            if (receiver.isEmpty()) {
                etAddress.requestFocus()
                etAddress.error = getString(R.string.pn_address_is_empty)
                return
            }

            // A receiver with a dot is a name and must already be resolved in addressBookMap. An
            // unknown name is rejected before address validation.
            if (receiver.contains(".")) {
                if (addressBookMap.containsKey(receiver)) {
                    receiver = addressBookMap[receiver]!!
                } else {
                    etAddress.error = getString(R.string.pn_address_incorrect)
                    return
                }
            }

            if (!isValidAddress(receiver)) {
                etAddress.requestFocus()
                etAddress.error = getString(R.string.pn_address_incorrect)
                return
            }

            // Sending to the wallet's own address is rejected with the trade-failed message.
            if (receiver == ParticleWallet.getWalletAddress()) {
                etAddress.requestFocus()
                etAddress.error = getString(R.string.pn_trade_failed)
                return
            }

            // Dims the button, blocks further taps and shows the spinner. resetSendButton undoes
            // all three.
            mcvSend.alpha = 0.4f
            mcvSend.isClickable = false
            lavLoading.visibility = View.VISIBLE

            val currentFeeMode: GasFeeMode =
                if (gasFeeMode == GasFeeMode.none) GasFeeMode.standard else gasFeeMode
            // The job is kept in sendJob so resetSendButton and onDestroyView can cancel it.
            sendJob = lifecycleScope.launch { NftFeeQuoteCoroutine(this@EvmWalletNftDetailSendFragment, currentFeeMode).run() }
        }
    }

    /**
     * When an external adapter supports EVM, the button reads Connect or Send according to whether
     * the current wallet address is connected, and sendEnabled follows that. Otherwise sending is
     * always enabled.
     */
    fun updateSendButtonState() {
        val walletConnectAdapter = WalletConnectAdapterFactory.connectAdapterFor(
            ParticleWallet,
            WalletUtils
        )
        if (walletConnectAdapter != null && walletConnectAdapter.supportChains?.contains(ChainType.EVM) == true) {
            // Throws if ParticleWallet.wallet is null.
            val isConnect = walletConnectAdapter.connected(ParticleWallet.wallet!!.resolveAddress())
            if (!isConnect) {
                binding.tvSend.text = getString(R.string.pn_connect)
            } else {
                binding.tvSend.text = getString(R.string.pn_send)
            }
            sendEnabled = isConnect
            return
        }
        sendEnabled = true
        binding.tvSend.text = getString(R.string.pn_send)
    }

    /**
     * Builds normal and max fees from either evmGasResult's medium tier and selectedGasLimit (mode
     * none) or from evmGasParams. It also stores maxPriorityFee and maxFee in the fields, writes
     * the four fee labels and starts the native-balance check.
     */
    @SuppressLint("SetTextI18n")
    fun updateGasFeeDisplay() {
        val networkFee = if (gasFeeMode == GasFeeMode.none) {
            evmGasResult.let { gr ->
                maxPriorityFee =
                    gr.medium.maxPriorityFeePerGas.toDouble()
                maxFee = gr.medium.maxFeePerGas.toDouble()

                val currentGasLimit = selectedGasLimit
                val currentExchangeRate = exchangeRate
                var currentBaseFee =
                    gr.baseFee.toDouble()
                val currentMaxPriorityFee = gr.medium.maxPriorityFeePerGas.toDouble()
                val currentMaxFee = gr.medium.maxFeePerGas.toDouble()

                // Without EIP-1559 the base fee is not added
                if (!ParticleNetwork.chainInfo.isEIP1559Supported()) {
                    currentBaseFee = 0.0
                }

                // Example: base fee 20, priority fee 2 and gas limit 100000 give 22 × 100000 /
                // 10^9 = 0.0022.
                val normalFee = (currentBaseFee + currentMaxPriorityFee) * currentGasLimit / 10.0.pow(9.0)
                val normalFeeUSD = TokenAmountFormatter2.formatDouble(
                    normalFee * currentExchangeRate,
                    "≈" + ParticleNetwork.getFiatCoin().symbol,
                    "",
                    3
                )
                // This local maxFee shadows the field of the same name set a few lines above. Only
                // the field keeps the per-gas value.
                val maxFee = (currentBaseFee + currentMaxFee) * currentGasLimit / 10.0.pow(9.0)
                val maxFeeUSD = TokenAmountFormatter2.formatDouble(
                    currentExchangeRate * maxFee,
                    "≈" + ParticleNetwork.getFiatCoin().symbol,
                    "",
                    3
                )
                NetworkFee(normalFee, normalFeeUSD, maxFee, maxFeeUSD)
            }
        } else {
            // Both values come from the custom gas settings, and evmGasInfo and its baseFee must
            // be non-null here.
            val evmGasInfo = evmGasParams!!.evmGasInfo
            val gasLimit = evmGasParams!!.gasLimit

            maxPriorityFee = evmGasInfo!!.maxPriorityFeePerGas.toDouble()
            maxFee = evmGasInfo.maxFeePerGas.toDouble()

            val currentExchangeRate = exchangeRate
            var currentBaseFee =
                evmGasInfo.baseFee!!.toDouble()
            val currentMaxPriorityFee = maxPriorityFee
            val currentMaxFee = maxFee

            // Without EIP-1559 the base fee is not added
            if (!ParticleNetwork.chainInfo.isEIP1559Supported()) {
                currentBaseFee = 0.0
            }

            // Same formula as the default branch, but using the gas limit from evmGasParams.
            val normalFee = (currentMaxPriorityFee + currentBaseFee) * gasLimit / 10.0.pow(9.0)
            val normalFeeUSD = TokenAmountFormatter2.formatDouble(
                normalFee * currentExchangeRate,
                "≈" + ParticleNetwork.getFiatCoin().symbol,
                "",
                3
            )
            // Again shadows the maxFee field. The field keeps the per-gas maxFeePerGas.
            val maxFee = (currentBaseFee + currentMaxFee) * gasLimit / 10.0.pow(9.0)
            val maxFeeUSD = TokenAmountFormatter2.formatDouble(
                currentExchangeRate * maxFee,
                "≈" + ParticleNetwork.getFiatCoin().symbol,
                "",
                3
            )
            NetworkFee(normalFee, normalFeeUSD, maxFee, maxFeeUSD)
        }

        // Native amounts are shown with 6 decimals, while the fiat strings above use 3.
        binding.tvGasFee.setText(
            TokenAmountFormatter2.formatDouble(
                networkFee.normalFee,
                "",
                " ${ParticleNetwork.chainInfo.nativeCurrency.symbol}",
                6
            )
        )

        binding.tvGasFeeFiat.setText(networkFee.normalFeeUSD)

        binding.tvMaxFee.setText(
            TokenAmountFormatter2.formatDouble(
                networkFee.maxFee, "Max Fee: ", " ${ParticleNetwork.chainInfo.nativeCurrency.symbol}", 6
            )
        )

        binding.tvMaxFeeFiat.setText(networkFee.maxFeeUSD)

        // An unset mode is labelled as standard, matching what onSendClicked quotes with.
        binding.tvGasFeeMode.setText((if (gasFeeMode == GasFeeMode.none) GasFeeMode.standard else gasFeeMode).toString())

        // Runs with the freshly computed fees so the balance check sees the same totals that are
        // shown.
        lifecycleScope.launch { nativeBalanceCheck(networkFee, this@EvmWalletNftDetailSendFragment) }
    }

    /**
     * Cancels any send job and restores the button. Exceptions from touching the views are printed
     * and swallowed.
     */
    fun resetSendButton() {
        try {
            sendJob?.cancel()
            binding.mcvSend.alpha = 1.0f
            binding.mcvSend.isClickable = true
            binding.lavLoading.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped in AA mode. Otherwise it fades the gas-fee area from 0.05 to full opacity over 2500
     * ms and keeps the animator so onDetach can cancel it.
     */
    fun startLoadingAnimation() {
        if (isChainEnableAndSupportedERC4337) return

        try {
            loadingAnimator = ValueAnimator.ofFloat(.05f, 1f).apply {
                addUpdateListener { animation ->
                    binding.clGasFee.alpha = animation.animatedValue as Float
                }
                interpolator = AccelerateDecelerateInterpolator()
                duration = 2500
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped in AA mode. Dotted names are resolved through addressBookMap before use.
     */
    fun starEstimate() {
        if (isChainEnableAndSupportedERC4337) return

        var recipient = binding.etAddress.getTextOrDefault("")
        if (recipient.contains(".")) {
            recipient = addressBookMap[recipient]!!
        }
        nftInfo?.let {
            // The previous estimate job is cancelled first, so only one estimate loop runs in the
            // shared view model.
            sendViewModel.gasJob?.cancel()
            sendViewModel.gasJob = sendViewModel.viewModelScope.launch {
                // A null isSemiFungible is treated as false.
                estimateGasLoop(sendViewModel, it.isSemiFungible ?: false, it.mint, recipient, it.tokenId)
            }
        }
    }

    /**
     * Makes the view square: screen width minus twice flNFT's start margin, or 0 margin if its
     * params carry none. Example: 1080px width with a 48px margin gives 984 × 984.
     */
    fun View.updateNftLayoutSize() {
        layoutParams.let {
            it.width = imageSizeLazy.value -
                ((binding.flNFT.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) * 2
            it.height = it.width
        }
    }

    /**
     * Loads an asset into a ByteBuffer. Paths under models/data and any read failure both return
     * an empty buffer instead of throwing.
     */
    fun readAssetBytes(fileName: String): ByteBuffer {
        return try {
            if (fileName.startsWith("models/data")) {
                ByteBuffer.wrap(ByteArray(0))
            } else {
                requireContext().assets.open(fileName).use {
                    ByteBuffer.wrap(it.readBytes())
                }
            }
        } catch (e: Exception) {
            ByteBuffer.wrap(ByteArray(0))
        }
    }
}
