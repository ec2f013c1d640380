/*
 * Drives a screen for sending a Solana NFT: it shows the token's image or a Filament-rendered 3D
 * model, collects and checks a receiver address, and starts the send. initView reads the
 * parameters from the activity-scoped NftDetailViewModel and starts loading the NFT info, and
 * setObserver wires view-model state to helper callbacks. bindNftInfo needs nftInfo to be set
 * first, then lays out either the 2D image or the 3D preview. The 3D render loop follows the
 * lifecycle: the frame callback is posted in onResume and removed in onPause and onDestroy.
 * Tapping send checks the address, dims the button and launches solNftSendCoroutine, and
 * restoreSendButton undoes the dimming.
 */
package com.zendetor.gui.ui.nft_detail.sol

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Choreographer
import android.view.GestureDetector
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.filament.Fence
import com.google.android.filament.utils.AutomationEngine
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AddressBookOpenListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.NftSendAddressClick
import com.zendetor.gui.NftInfoCallback
import com.zendetor.gui.LoadModelFileLambda
import com.zendetor.gui.SendProgressUpdater
import com.zendetor.gui.SendButtonLabelObserver
import com.zendetor.gui.NftSendFinishAction
import com.zendetor.gui.RoundedOutlineProvider
import com.zendetor.gui.downloadResourceCoroutine
import com.zendetor.gui.loadNftInfo
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.DoubleTapGestureListener3
import com.zendetor.gui.NftModelFrameCallback
import com.zendetor.gui.NftSendBinding
import com.zendetor.gui.SolNftDetailPriceLoader
import com.zendetor.gui.ProviderLambda
import com.zendetor.gui.SolAddressTextWatcher
import com.zendetor.gui.SendAddressClickListener
import com.zendetor.gui.ScanQrClickLambda
import com.zendetor.gui.solNftSendCoroutine
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.Logger
import com.zendetor.core.dpToPx
import java.nio.ByteBuffer
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [SolWalletNftDetailSendFragment] implementation of a send fragment.
 * Manages the UI and user interactions associated with sending an NFT for the Sol network.
 */
class SolWalletNftDetailSendFragment :
    BaseBindingFragment<NftSendBinding>(R.layout.pn_fragment_wallet_nft_detail_send_sol) {

    /**
     * Assigned in setObserver, so it is uninitialised until that method has run.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    val vm: NftDetailViewModel by activityViewModels()
    /**
     * Frame size computed once on first access and read by fitViewToFrame to size the preview
     * views.
     */
    val framSizeLazy = lazy(ProviderLambda.INSTANCE)
    lateinit var modelViewer: ModelViewer
    var loadJob: Job? = null
    val gestureListener = DoubleTapGestureListener3()
    /**
     * Gathers the model viewer's view, light, scene and renderer in initView, and its indirect
     * light in bindNftInfo.
     */
    val viewerContent = AutomationEngine.ViewerContent()
    lateinit var doubleTapDetector: GestureDetector
    val animator = AutomationEngine()
    /**
     * Stays null until initView runs, which is why the lifecycle callbacks use ?. on it.
     */
    var choreographer: Choreographer? = null
    val frameCallback = NftModelFrameCallback(this)
    var fence: Fence? = null
    lateinit var nftDetailParams: NftDetailParams
    /**
     * Must be set before bindNftInfo is called, or that method throws.
     */
    var nftInfo: NftInfo? = null
    var sendDialog: RecentAddress? = null
    /**
     * Cancelled in onDestroyView, so an unfinished send does not run on past the view.
     */
    var sendJob: Job? = null
    /**
     * Overwritten with the trimmed field text on every send tap, before any check runs; reading it
     * before the first tap throws.
     */
    lateinit var receiver: String

    companion object {
        /**
         * Loads Filament's native libraries once, when the class is initialised, which is before
         * initView constructs any ModelViewer.
         */
        init {
            Utils.init()
        }
    }

    override fun initView() {
        Logger.d("initView")
        nftDetailParams = vm.getNftDetailParams()

        val mint = nftDetailParams.mint
        // Launched in the view model's scope rather than the fragment's, so the load is not tied
        // to this fragment's lifecycle.
        vm.viewModelScope.launch { loadNftInfo(mint, vm) }

        val surfaceView = binding.svGltf
        // Binds the Filament viewer to svGltf; the following lines copy its parts into
        // viewerContent so the AutomationEngine can act on them.
        modelViewer = ModelViewer(surfaceView)
        viewerContent.view = modelViewer.view
        viewerContent.sunlight = modelViewer.light
        viewerContent.lightManager = modelViewer.engine.lightManager
        viewerContent.scene = modelViewer.scene
        viewerContent.renderer = modelViewer.renderer
        choreographer = Choreographer.getInstance()
        doubleTapDetector =
            GestureDetector(requireContext().applicationContext, gestureListener)
        // Each touch goes to both the model viewer (camera gestures) and the double-tap detector,
        // and returning true consumes it.
        binding.svGltf.setOnTouchListener { _, event ->
            // keep the scrolling parent from stealing gestures meant for the 3D model
            binding.svGltf.parent.requestDisallowInterceptTouchEvent(true)
            modelViewer.onTouchEvent(event)
            doubleTapDetector.onTouchEvent(event)
            return@setOnTouchListener true
        }
        // A receiver passed in through the parameters makes the view model visible and pre-fills
        // the address field.
        if (!nftDetailParams.receiverAddress.isNullOrEmpty()) {
            vm.setVisible(true)
            binding.etAddress.setText(nftDetailParams.receiverAddress)
        }
        if (ParticleNetwork.isDarkMode()) {
            binding.lavLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.lavLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also removed in onPause; removing a callback that was never posted has no effect.
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sendJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the render loop that onPause stopped; the price loader only runs while the
        // address field is blank.
        choreographer?.postFrameCallback(frameCallback)
        binding.tvClickToAdd.visibility = View.INVISIBLE
        if (TextUtils.isEmpty(binding.etAddress.text.toString().trim())) {
            lifecycleScope.launch { SolNftDetailPriceLoader(this@SolWalletNftDetailSendFragment).load() }
        }
    }

    override fun setListeners() {
        binding.ivScan.setSafeOnClickListener(ScanQrClickLambda(this))
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.etAddress.addTextChangedListener(SolAddressTextWatcher(this))
        binding.btnSend.setOnClickListener {
            // Whitespace is trimmed, so an address pasted with spaces still passes the checks
            // below.
            var accAddress = binding.etAddress.text.toString().trim()
            receiver = accAddress
            if (receiver.isEmpty()) {
                binding.etAddress.requestFocus()
                ToastyUtil.showError(getString(R.string.pn_address_is_empty))
                return@setOnClickListener
            }
            // base58 Solana address
            val solRegex = Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}\$", receiver)
            if (!solRegex) {
                binding.etAddress.requestFocus()
                ToastyUtil.showError(getString(R.string.pn_address_incorrect))
                return@setOnClickListener
            }
            // Sending to the wallet's own address is refused with the trade-failed message.
            if (receiver == ParticleWallet.getWalletAddress()) {
                binding.etAddress.requestFocus()
                ToastyUtil.showError(getString(R.string.pn_trade_failed))
                return@setOnClickListener
            }
            // Dimming the button and making it unclickable before the launch keeps a second tap
            // from starting another send; restoreSendButton reverses these three steps.
            binding.btnSend.alpha = 0.4f
            binding.btnSend.isClickable = false
            binding.lavLoading.visibility = View.VISIBLE
            sendJob = lifecycleScope.launch { this@SolWalletNftDetailSendFragment.solNftSendCoroutine() }
        }
        binding.ivAddressBook.setSafeOnClickListener(AddressBookOpenListener(this))
        binding.tvRecent.setSafeOnClickListener(SendAddressClickListener(this))
        binding.tvClickToAdd.setSafeOnClickListener(NftSendAddressClick(this))
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val y = 0 - verticalOffset
            try {
                val percentage = y / dpToPx(100f)
                binding.flNFT.scaleX = 1 - (percentage / 4)
                binding.flNFT.scaleY = 1 - (percentage / 4)
                binding.flNFT.translationY = -verticalOffset / 2f
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reset on every offset change, so the bar stays transparent while it scrolls.
            binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun setObserver() {
        vm.emptyState.observe(this, Observer(NftInfoCallback(this)))
        vm.loadingState.observe(this, Observer(LoadModelFileLambda(this)))
        vm.loadProgress.observe(this, Observer(SendProgressUpdater(this)))
        // RESULT_OK carries a QR scan string and 201 carries an address-book entry; any other
        // result code leaves the field unchanged.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val scanResult = result.data?.getStringExtra("QR_SCAN_RESULT")
                binding.etAddress.setText(scanResult)
                // Puts the cursor after the inserted text.
                binding.etAddress.setSelection(binding.etAddress.text!!.length)
            } else if (result.resultCode == 201) {
                val addressBook = result.data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT") ?: ""
                binding.etAddress.setText(addressBook)
                binding.etAddress.setSelection(addressBook.length)
                // Only the address-book path clears an earlier field error.
                binding.etAddress.error = null
            }
        }
        vm.showState.observe(this, Observer(SendButtonLabelObserver(this)))
        vm.hideState.observe(this, Observer(NftSendFinishAction(this)))
        binding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            updateCardStroke(hasFocus)
        }
    }

    /**
     * Any exception raised while touching the views is swallowed.
     */
    fun restoreSendButton() {
        try {
            binding.btnSend.alpha = 1.0f
            binding.btnSend.isClickable = true
            binding.lavLoading.visibility = View.INVISIBLE
        } catch (_: Exception) { }
    }

    /**
     * A null or false value clears the stroke. The accent colour is read from the current theme,
     * getColor falls back to 0 if the attribute is missing, and the typed array is recycled after
     * the read.
     */
    private fun updateCardStroke(enable: Boolean?) {
        if (enable == true) {
            val context = requireContext()
            val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.pnAccent))
            binding.mcvAddress.strokeColor = typedArray.getColor(0, 0)
            typedArray.recycle()
        } else {
            binding.mcvAddress.strokeColor = Color.TRANSPARENT
        }
    }

    /**
     * Makes the view square: with a frame size of 1080 and a flNFT start margin of 48, width and
     * height are both 984. The layout params are changed in place.
     */
    fun fitViewToFrame(view: View) {
        val fitToSmallerDimension = view.layoutParams
        fitToSmallerDimension.width = framSizeLazy.value - 2 * binding.flNFT.marginStart
        fitToSmallerDimension.height = fitToSmallerDimension.width
    }

    fun bindNftInfo() {
        // Throws when nftInfo is still null, so the info has to be loaded and stored before this
        // runs.
        val mInfo = this.nftInfo ?: throw RuntimeException("No information on NFTs")
        if (mInfo.is3d()) {
            binding.svGltf.visibility = View.VISIBLE
            binding.iv3dTag.visibility = View.VISIBLE
            fitViewToFrame(binding.svGltf)
            fitViewToFrame(binding.mcvNFT)
            fitViewToFrame(binding.ivNFT)
            // Rounds the 3D surface's corners to 25dp by clipping it to the outline.
            binding.svGltf.outlineProvider = RoundedOutlineProvider(com.zendetor.core.DensityUtil.dp(25f).toFloat())
            binding.svGltf.clipToOutline = true
            val engine = modelViewer.engine
            val scene = modelViewer.scene
            val envRes = "envs/default_env/default_env"
            val bufferIbl = loadAssetBuffer("${envRes}_ibl.ktx")
            // Image-based lighting and skybox come from KTX assets next to each other; the
            // lighting intensity is fixed at 30000 before it is handed to viewerContent.
            scene.indirectLight = KTXLoader.createIndirectLight(engine, bufferIbl)
            scene.indirectLight!!.intensity = 30_000.0f
            viewerContent.indirectLight = modelViewer.scene.indirectLight
            val bufferSkybox = loadAssetBuffer("${envRes}_skybox.ktx")
            scene.skybox = KTXLoader.createSkybox(engine, bufferSkybox)

            val animationUrl = mInfo.animationUrl
            if (animationUrl != null) {
                // The model file is only fetched when the info has an animation URL.
                vm.viewModelScope.launch { vm.downloadResourceCoroutine(animationUrl) }
            }
        } else {
            binding.svGltf.visibility = View.GONE
            binding.ivNFT.visibility = View.VISIBLE
            binding.iv3dTag.visibility = View.GONE
            fitViewToFrame(binding.mcvNFT)
        }

        binding.setSendViewModel(vm)
        binding.setNftInfo(nftInfo)

        // When suspicious NFTs are hidden and isScam is 1, a fixed scam drawable replaces the
        // token image.
        if (ParticleWalletSetting.isHideSuspiciousNFT && mInfo.isScam == 1) {
            binding.ivNFT.load(R.drawable.pn_ic_nft_scam_nft) {
                transformations(RoundedCornersTransformation(dpToPx(25.0f)))
            }
        } else {
            binding.ivNFT.load(mInfo.image) {
                placeholder(R.drawable.pn_nft_loading_nft)
                error(R.drawable.pn_nft_loading_nft)
                // Corner rounding is skipped for any image URL containing "gif".
                if (!mInfo.image.contains("gif")) {
                    transformations(RoundedCornersTransformation(dpToPx(25.0f)))
                }
            }
        }
    }

    /**
     * Reads the whole asset into a heap ByteBuffer. Paths beginning with models/data, and any read
     * failure, return an empty buffer rather than throwing.
     */
    fun loadAssetBuffer(path: String): ByteBuffer {
        return try {
            if (path.startsWith("models/data")) {
                ByteBuffer.wrap(ByteArray(0))
            } else {
                requireContext().assets.open(path).use { stream ->
                    ByteBuffer.wrap(stream.readBytes())
                }
            }
        } catch (e: Exception) {
            ByteBuffer.wrap(ByteArray(0))
        }
    }
}
