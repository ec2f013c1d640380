/*
 * Shows one NFT on an EVM chain, either as a Filament 3D model or as a flat rounded image.
 * initView starts the fetch through the activity-scoped NftDetailViewModel and builds a
 * ModelViewer on svGltf. setObserver hands each LiveData of the two view models to a handler
 * object built with this fragment. bindNftInfo then fills the layout from nftInfo, so nftInfo must
 * be set before it runs. Rendering is driven by frameCallback, which is posted to the
 * Choreographer in onResume and removed in onPause and onDestroy.
 */
package com.zendetor.gui.ui.nft_detail.evm

import com.zendetor.gui.downloadResourceCoroutine

import com.zendetor.gui.FetchNftCoroutine

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.Choreographer
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.filament.Fence
import com.google.android.filament.utils.AutomationEngine
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.DoubleTapGestureListener
import com.zendetor.gui.EvmGasParamsHandler
import com.zendetor.gui.FunctionObserverAdapter
import com.zendetor.gui.GltfModelLoader
import com.zendetor.gui.ModelFrameCallback3
import com.zendetor.gui.NftAttrAdapter
import com.zendetor.gui.NftDetailBinding
import com.zendetor.gui.NftDetailSendClickHandler
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftInfoUpdateHandler
import com.zendetor.gui.OpenExplorerClickListener
import com.zendetor.gui.ProgressUpdateLambda
import com.zendetor.gui.R
import com.zendetor.gui.RoundedOutlineProvider
import com.zendetor.gui.StringPair
import com.zendetor.gui.TransferFeeViewModel
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.CornerRadiusTransformation
import com.zendetor.core.DensityUtil
import com.zendetor.core.ImageLoaderProvider
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ImageTransformation
import com.zendetor.core.ListUtils
import com.zendetor.core.LogUtil
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

/**
 * Both view models are scoped to the host activity, so the activity must set nftDetailParams
 * before initView reads it.
 */
class EvmWalletNftDetailFragment : BaseBindingFragment<NftDetailBinding>(R.layout.pn_fragment_wallet_nft_detail_evm) {

    val nftDetailViewModel: NftDetailViewModel by activityViewModels()
    val walletViewModel: TransferFeeViewModel by activityViewModels()
    var gasFeeMode = GasFeeMode.none

    lateinit var doubleTapDetector: GestureDetector
    lateinit var nftDetailParams: NftDetailParams
    /**
     * Stays null until the NFT is loaded. While it is null, openExternalUrl ignores clicks and
     * bindNftInfo throws.
     */
    var nftInfo: NftInfo? = null

    /**
     * Assigned in initView. The touch listener and bindNftInfo both use it, so neither may run
     * before initView.
     */
    lateinit var modelViewer: ModelViewer
    var choreographer: Choreographer? = null
    var fence: Fence? = null

    /**
     * Posted to and removed from the Choreographer by the lifecycle callbacks below. It is given
     * this fragment when it is built.
     */
    val frameCallback = ModelFrameCallback3(this)

    /**
     * Screen width in pixels, taken from system resources once on first use and reused for every
     * square media view.
     */
    val mediaSizeLazy = lazy { Resources.getSystem().displayMetrics.widthPixels }

    /**
     * Holds references to the viewer's view, light, scene and renderer. initView fills it, and
     * bindNftInfo adds the indirect light later.
     */
    val viewerContent = AutomationEngine.ViewerContent()

    val automationEngine = AutomationEngine()

    val gestureListener = DoubleTapGestureListener()

    lateinit var gasParams: EvmGasParams

    var gasFee: Double = 0.0

    var nativeBalance: Double = 0.0

    var maxPriorityFeePerGas: Double = 0.0

    var maxFeePerGas: Double = 0.0

    // region overrides

    override fun initView() {
        LogUtil.log("initView")
        nftDetailParams = nftDetailViewModel.nftDetailParams
        val viewModel = nftDetailViewModel
        val mint = nftDetailParams.mint
        // Throws NullPointerException when the params carry no token id.
        val tokenId = nftDetailParams.tokenId!!
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared, not
        // when this fragment's view goes away.
        viewModel.viewModelScope.launch {
            FetchNftCoroutine(mint, tokenId, viewModel).run()
        }

        // init ModelViewer
        modelViewer = ModelViewer(binding.svGltf)
        viewerContent.apply {
            view = modelViewer.view
            sunlight = modelViewer.light
            lightManager = modelViewer.engine.lightManager
            scene = modelViewer.scene
            renderer = modelViewer.renderer
        }

        // Until this line runs, choreographer is null and the lifecycle callbacks skip posting and
        // removing the frame callback.
        choreographer = Choreographer.getInstance()
        // Uses the application context, so the detector keeps no reference to the activity.
        doubleTapDetector = GestureDetector(requireContext().applicationContext, gestureListener)

        binding.tvExternalUrl.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        // Each touch goes both to the model viewer (camera manipulation) and to the double-tap
        // detector. Returning true consumes the event.
        binding.svGltf.setOnTouchListener { _, event ->
            modelViewer.onTouchEvent(event)
            doubleTapDetector.onTouchEvent(event)
            true
        }

        val receiverAddress = nftDetailParams.receiverAddress
        // The view model is made visible only when a non-empty receiver address was passed in.
        if (!receiverAddress.isNullOrEmpty()) {
            nftDetailViewModel.setVisible(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback while paused stops frame rendering when the fragment is not in the
        // foreground.
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onResume() {
        super.onResume()
        // Rendering resumes from here, including on first display, because onResume follows view
        // creation.
        choreographer?.postFrameCallback(frameCallback)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.btQuery.setSafeOnClickListener(OpenExplorerClickListener(this))

        binding.tvExternalUrl.setOnClickListener {
            openExternalUrl(it);
        }

        // Every scroll of the app bar rescales the media frame and resets the bar background.
        binding.abAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            onAppBarOffsetChanged(layout, verticalOffset)
        })


        binding.tvNftId.setOnClickListener {
            copyNftId(it)
        }

        binding.tvOwnerAddress.setOnClickListener {
            copyOwnerAddress(it)
        }

    }

    private fun openExternalUrl(view: View) {
        val nftInfo = this.nftInfo ?: return
        // The externalUrl is parsed as it stands and opened by BrowserUtils in the current
        // activity.
        BrowserUtils.loadURI(requireActivity(), Uri.parse(nftInfo.externalUrl));
    }

    private fun copyNftId(view: View) {
        // Copies the text currently shown, trimmed, so the clipboard matches the display rather
        // than the model.
        val text = binding.tvNftId.text.toString().trim()
        ClipboardUtil.copy(text)
        ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
    }

    private fun copyOwnerAddress(view: View) {
        val text = binding.tvOwnerAddress.text.toString().trim()
        ClipboardUtil.copy(text)
        ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
    }

    override fun setObserver() {
        // All observers use the fragment itself as lifecycle owner, so they stay active until the
        // fragment is destroyed.
        walletViewModel.rateData.observe(
            this, FunctionObserverAdapter(EvmGasParamsHandler(
                this)
            )
        )

        nftDetailViewModel.emptyState.observe(
            this,
            FunctionObserverAdapter(NftInfoUpdateHandler(this))
        )

        nftDetailViewModel.loadingState.observe(
            this,
            FunctionObserverAdapter(GltfModelLoader(this))
        )

        nftDetailViewModel.loadProgress.observe(
            this,
            FunctionObserverAdapter(ProgressUpdateLambda(this))
        )

        nftDetailViewModel.showState.observe(
            this,
            FunctionObserverAdapter(NftDetailSendClickHandler(this))
        )
    }

    // endregion

    fun bindNftInfo() {
        // Throws when called before nftInfo has been loaded.
        val nftInfo = this.nftInfo ?: throw RuntimeException("No information on NFTs")
        binding.tvName.text = nftInfo.getNftName()
        if (nftInfo.is3d()) {
            binding.svGltf.isVisible = true
            binding.iv3dTag.isVisible = true

            // 调整布局尺寸
            adjustMediaSize(binding.svGltf)
            // Both the surface and its card get the same square size, so the 3D view fills the
            // card.
            adjustMediaSize(binding.mcvNFT)

            binding.svGltf.apply {
                // Clips the surface to a 25dp rounded outline, matching the corner radius used for
                // flat images.
                outlineProvider = RoundedOutlineProvider(DensityUtil.dp(25f).toFloat())
                clipToOutline = true
            }

            //create indirect lighting
            val engine = modelViewer.engine
            val scene = modelViewer.scene
            // If the asset cannot be read, readAssetBuffer returns an empty buffer, which is
            // passed straight to KTXLoader.
            val iblBuffer = readAssetBuffer("envs/default_env/default_env_ibl.ktx")
            scene.indirectLight = KTXLoader.createIndirectLight(engine, iblBuffer)

            // Sets the brightness of the image-based light. The !! holds because the light was
            // assigned on the line above.
            scene.indirectLight!!.intensity = 30_000.0f

            // Must follow the assignment above, so viewerContent holds the light that was just
            // created.
            viewerContent.indirectLight = modelViewer.scene.indirectLight

            scene.skybox =
                KTXLoader.createSkybox(
                    engine,
                    readAssetBuffer("envs/default_env/default_env_skybox.ktx"),
                )

            //download animation resource
            nftInfo.animationUrl?.let { animationUrl ->
                val viewModel = nftDetailViewModel
                viewModel.viewModelScope.launch {
                    viewModel.downloadResourceCoroutine(animationUrl)
                }
            }
        } else {
            binding.svGltf.isVisible = false
            binding.ivNFT.isVisible = true
            binding.iv3dTag.isVisible = false
            // 调整布局尺寸
            adjustMediaSize(binding.mcvNFT)
        }

        binding.callback = nftDetailViewModel
        binding.nftInfo = nftInfo

        // A scam NFT is hidden only when the wallet setting asks for it. A fixed scam drawable
        // with rounded corners is shown instead of the NFT image.
        if (ParticleWalletSetting.isHideSuspiciousNFT && nftInfo.isScamNFT()) {
            val imageView = binding.ivNFT
            val data: Int = R.drawable.pn_ic_nft_scam_nft
            val imageLoader = ImageLoaderProvider.imageLoader(imageView.context)
            val builder = ImageRequestBuilder(imageView.context)
            builder.data = data
            builder.target(imageView)
            builder.transformations = ListUtils.toImmutableList(
                arrayOf<ImageTransformation>(CornerRadiusTransformation(DensityUtil.dpToPx(25f))).toList()
            )
            val request = builder.build()
            imageLoader.enqueue(request)
        } else {
            // Loading the real image is tied to the fragment's lifecycleScope and is cancelled
            // with it.
            lifecycleScope.launch {
                loadNftImage(nftInfo)
            }
        }

        // The binding's nftName is given the current chain's name, not the NFT's name.
        binding.nftName = ParticleNetwork.getChainInfo().name

        // 描述
        if (TextUtils.isEmpty(nftInfo.evmData?.description)) {
            binding.tvEmptyDescription.isVisible = true
            binding.edttvDescription.isVisible = false
        } else {
            binding.edttvDescription.isVisible = true
            binding.edttvDescription.setText(nftInfo.evmData?.description)
        }

        // 属性
        val list = arrayListOf<StringPair>()
        nftInfo.evmData?.attributes?.forEach { attribute ->
            list.add(
                StringPair(
                    attribute.trait_type,
                    attribute.value
                )
            )
        }
        // With no attributes, grpAttr is shown and the list adapter is never set. Otherwise the
        // attributes scroll horizontally.
        if (list.isEmpty()) {
            binding.grpAttr.isVisible = true
        } else {
            binding.rvAttr.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
            binding.rvAttr.adapter = NftAttrAdapter(list)
        }
    }

    /**
     * Does not itself suspend. enqueue starts the load and returns, and the loader delivers the
     * result to ivNFT.
     */
    private suspend fun loadNftImage(nftInfo: NftInfo) {
        // Without an image URL, or when it fails to load, ivNFT shows the loading placeholder.
        val imageUrl = nftInfo.image
        val imageView = binding.ivNFT
        val imageLoader = ImageLoaderProvider.imageLoader(imageView.context)
        val builder = ImageRequestBuilder(imageView.context)
        builder.data = imageUrl
        builder.target(imageView)
        builder.placeholder(R.drawable.pn_nft_loading_nft)
        builder.error(R.drawable.pn_nft_loading_nft)
        builder.transformations = ListUtils.toImmutableList(
            arrayOf<ImageTransformation>(CornerRadiusTransformation(DensityUtil.dpToPx(25f))).toList()
        )
        imageLoader.enqueue(builder.build())
    }

    /**
     * Makes the view square, as wide as the screen minus flNFT's start margin on both sides. For
     * example, with a width of 1080px and a margin of 48px, the side is 1080 - 96 = 984px.
     */
    private fun adjustMediaSize(view: View) {
        val layoutParams = view.layoutParams
        val mediaSize = mediaSizeLazy.value
        val frameParams = binding.flNFT.layoutParams
        val margin = if (frameParams is ViewGroup.MarginLayoutParams) frameParams.marginStart else 0
        val size = mediaSize - margin * 2
        layoutParams.width = size
        layoutParams.height = size
    }

    fun readAssetBuffer(path: String): ByteBuffer {
        /**
         * if path starts with "models/data", forbid to load resource, return empty bytes
         */
        try {
            // Any path with the "models/data" prefix yields an empty buffer without touching the
            // assets.
            if (path.startsWith("models/data")) return ByteBuffer.wrap(ByteArray(0))

            val bytes = requireContext().assets.open(path).use { input -> input.readBytes() }

            return ByteBuffer.wrap(bytes)

        } catch (e: Exception) {
            return ByteBuffer.wrap(ByteArray(0))
        }
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // Collapse progress in units of 100dp. For example, at density 3 and an offset of -150px:
        // alpha = 150/300 = 0.5, scale = 1 - 0.125 = 0.875, translationY = 75px.
        val alpha: Float = (-verticalOffset.toFloat()) / DensityUtil.dpToPx(100f)
        try {
            binding.flNFT.apply {
                val offsetScaleFactor = 1 - (alpha / 4)
                this.scaleX = offsetScaleFactor
                this.scaleY = offsetScaleFactor
                this.translationY = -verticalOffset / 2.0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reapplied on every offset change, so the app bar background stays transparent.
        binding.abAppbar.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {

        init {
            // Loads Filament's native libraries once, when the class is first used, before any
            // ModelViewer is constructed.
            Utils.init()
        }
    }
}
