/*
 * Shows the detail screen for a Solana NFT. It renders either a 3D model in a Filament ModelViewer
 * drawn on a SurfaceView or a flat rounded image, then fills in the description, website and
 * attribute list. initView reads the params from the activity-scoped view model and starts loading
 * the NFT info. It also builds the ModelViewer and links its view, light, scene and renderer into
 * viewerContent. The observers in setObserver then react to view-model state, and populateNft
 * needs both nftInfo set and initView already run. Frames are driven by frameCallback on the
 * Choreographer, posted in onResume and removed in onPause and onDestroy.
 */
package com.zendetor.gui.ui.nft_detail.sol

import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import com.zendetor.gui.loadNftInfo

import com.zendetor.gui.downloadResourceCoroutine

import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.Choreographer
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.filament.Fence
import com.google.android.filament.utils.AutomationEngine
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.DefaultInstanceProvider
import com.zendetor.gui.DoubleTapListener
import com.zendetor.gui.FunctionObserver12
import com.zendetor.gui.ModelFileLoadedAction
import com.zendetor.gui.ModelFrameCallback2
import com.zendetor.gui.NftAttrAdapter
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftInfoCallback2
import com.zendetor.gui.NftProgressHandler
import com.zendetor.gui.R
import com.zendetor.gui.RoundedOutlineProvider
import com.zendetor.gui.SolNftCopyClickListener
import com.zendetor.gui.SolNftDetailBinding
import com.zendetor.gui.SolNftDetailCallback
import com.zendetor.gui.SolNftDetailSendLambda
import com.zendetor.gui.SolanaExplorerClickListener
import com.zendetor.gui.StringPair
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.core.DebugLog
import com.zendetor.core.DensityUtils
import java.nio.ByteBuffer

class SolWalletNftDetailFragment :
    BaseBindingFragment<SolNftDetailBinding>(R.layout.pn_fragment_wallet_nft_detail_sol) {

    companion object {
        /**
         * Runs once when the class is first initialised, so the Filament native code is set up
         * before initView creates any ModelViewer.
         */
        init {
            Utils.init()
        }

        @JvmStatic
        fun populateNft(fragment: SolWalletNftDetailFragment) {
            // Throws if nftInfo has not been set yet, so this must be called only after the NFT
            // info is available.
            val nftInfo = fragment.nftInfo ?: throw RuntimeException("No information on NFTs")
            val binding = fragment.binding
            if (nftInfo.is3d()) {
                binding.svGltf.visibility = View.VISIBLE
                binding.iv3d.visibility = View.VISIBLE

                // The frame, the SurfaceView and the image all get the same square size, so the 3D
                // view and the image overlap exactly.
                fragment.setSquareSize(binding.flGltf)
                fragment.setSquareSize(binding.svGltf)
                fragment.setSquareSize(binding.ivNFT)

                // 设置 SurfaceView 为自定义的圆角 Outline Provider
                binding.svGltf.outlineProvider = RoundedOutlineProvider(com.zendetor.core.DensityUtil.dp(25f).toFloat())
                // The outline provider alone only shapes the outline. Clipping to it is what
                // actually rounds the rendered corners of the SurfaceView.
                binding.svGltf.clipToOutline = true

                // 获取 SurfaceView 的引擎和场景
                val engine = fragment.modelViewer.engine
                val scene = fragment.modelViewer.scene
                // Image-based lighting comes from a bundled KTX asset. If the read fails,
                // readAssetBuffer hands back an empty buffer rather than throwing.
                scene.indirectLight = KTXLoader.createIndirectLight(
                    engine,
                    fragment.readAssetBuffer("envs/default_env/default_env_ibl.ktx")
                )
                // The `!!` assumes createIndirectLight produced a light. The intensity is then
                // raised on that same object.
                scene.indirectLight!!.intensity = 30000.0f
                // The same light object is shared with viewerContent, so anything applied through
                // viewerContent affects what the scene renders.
                fragment.viewerContent.indirectLight = fragment.modelViewer.scene.indirectLight
                scene.skybox = KTXLoader.createSkybox(engine, fragment.readAssetBuffer("envs/default_env/default_env_skybox.ktx"))

                // The model comes from animationUrl. When it is null, no download is started and
                // the viewer shows only the skybox.
                nftInfo.animationUrl?.let {
                    fragment.viewModel.viewModelScope.launch { fragment.viewModel.downloadResourceCoroutine(it) }
                }
            } else {
                binding.svGltf.visibility = View.GONE
                binding.ivNFT.visibility = View.VISIBLE
                binding.iv3d.visibility = View.GONE

                // In the 2D case only the card is squared, and the SurfaceView stays gone.
                fragment.setSquareSize(binding.mcvNFT)
            }

            binding.setViewModel(fragment.viewModel)
            binding.setNftInfo(nftInfo)

            // Scam NFTs get the local warning drawable only when the hide-suspicious setting is
            // on. Otherwise their real image is loaded.
            if (ParticleWalletSetting.isHideSuspiciousNFT && nftInfo.isScamNFT()) {
                binding.ivNFT.loadNftImg(R.drawable.pn_ic_nft_scam_nft)
            } else {
                binding.ivNFT.loadNftImg(nftInfo.image)
            }
            binding.websiteView.setText(nftInfo.externalUrl)
            // TextUtils.isEmpty treats both null and "" as empty, and either case shows the
            // no-description label.
            if (TextUtils.isEmpty(nftInfo.description)) {
                binding.tvNoDescription.visibility = View.VISIBLE
                binding.tvDescription.visibility = View.GONE
            } else {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.setText(nftInfo.description)
            }

            val targetList = ArrayList<StringPair>()
            // A null anywhere in this chain leaves targetList empty, which shows the no-attributes
            // label instead of the list.
            nftInfo.solData?.data?.uriData?.attributes?.forEach { attribute ->
                targetList.add(StringPair(attribute.trait_type, attribute.value))
            }

            if (targetList.isEmpty()) {
                binding.tvNoAttributes.visibility = View.VISIBLE
            } else {
                binding.rvAttributes.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val mAdapter = NftAttrAdapter(targetList)
                binding.rvAttributes.adapter = mAdapter
            }
        }
    }

    /**
     * Created in initView, so populateNft and the touch listener must not run before it.
     */
    lateinit var modelViewer: ModelViewer
    lateinit var doubleTapDetector: GestureDetector
    var choreographer: Choreographer? = null
    var fence: Fence? = null
    lateinit var nftDetailParams: NftDetailParams
    var nftInfo: NftInfo? = null
    val viewModel: NftDetailViewModel by activityViewModels()
    private val nftSize: Int by lazy(DefaultInstanceProvider.INSTANCE)

    val gestureListener = DoubleTapListener()
    val viewerContent = AutomationEngine.ViewerContent()
    val automationEngine = AutomationEngine()
    val frameCallback = ModelFrameCallback2(this)

    override fun initView() {
        DebugLog.log("initView")
        nftDetailParams = viewModel.nftDetailParams
        // The NFT info load is launched asynchronously, so the rest of initView continues without
        // waiting for it.
        viewModel.viewModelScope.launch { loadNftInfo(nftDetailParams.mint, viewModel) }
        modelViewer = ModelViewer(binding.svGltf)
        viewerContent.view = modelViewer.view
        viewerContent.sunlight = modelViewer.light
        viewerContent.lightManager = modelViewer.engine.lightManager
        viewerContent.scene = modelViewer.scene
        viewerContent.renderer = modelViewer.renderer

        choreographer = Choreographer.getInstance()
        doubleTapDetector = GestureDetector(requireContext().applicationContext, gestureListener)

        // Asking the parent not to intercept keeps scrolling containers from stealing drags, so
        // rotation and zoom reach the viewer. Returning true consumes every event on the
        // SurfaceView.
        binding.svGltf.setOnTouchListener { _, event ->
            binding.svGltf.parent.requestDisallowInterceptTouchEvent(true)
            modelViewer.onTouchEvent(event)
            doubleTapDetector.onTouchEvent(event)
            true
        }

        val paint: Paint = binding.websiteView.paint
        // 设置下划线
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 必须设置，否则会有锯齿
        paint.isAntiAlias = true

        // The view model is made visible only when a receiver address was passed in; null and ""
        // both skip it.
        if (!nftDetailParams.receiverAddress.isNullOrEmpty()) {
            viewModel.setVisible(true)
        }

        binding.rlAddress.setSafeOnClickListener(SolNftCopyClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // It is removed both here and in onPause. Removing a callback that is not currently posted
        // has no effect.
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onPause() {
        super.onPause()
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onResume() {
        super.onResume()
        // Posted again on every resume, pairing with the removal in onPause.
        choreographer?.postFrameCallback(frameCallback)
    }

    override fun setListeners() {
        binding.btBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.btQuery.setSafeOnClickListener(SolanaExplorerClickListener(this))
        binding.websiteLayout.setOnClickListener {
            // 跳转到外网
            nftInfo?.let {
                BrowserUtils.loadURI(requireActivity(), Uri.parse(it.externalUrl))
            }
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = (0 - verticalOffset).toFloat()
            try {
                val height = offset / DensityUtils.dp2px(100f)
                binding.flNFT.scaleX = 1 - height / 4f
                binding.flNFT.scaleY = 1 - height / 4f
                binding.flNFT.translationY = -verticalOffset.toFloat() / 2f
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The background is reset to transparent on every offset change.
            binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
        })
    }

    override fun setObserver() {
        viewModel.emptyState.observe(this, FunctionObserver12(NftInfoCallback2(this)))
        viewModel.loadingState.observe(this, FunctionObserver12(ModelFileLoadedAction(this)))
        viewModel.loadProgress.observe(this, FunctionObserver12(NftProgressHandler(this)))
        viewModel.hideState.observe(this, FunctionObserver12(SolNftDetailCallback(this)))
        viewModel.showState.observe(this, FunctionObserver12(SolNftDetailSendLambda(this)))
    }

    fun setSquareSize(view: View) {
        val layoutParams = view.layoutParams
        // The side length is nftSize minus the start margin on both sides. For example, nftSize
        // 1080 with a 40 px margin gives 1000.
        val size = nftSize - binding.flNFT.marginStart * 2
        layoutParams.width = size
        layoutParams.height = size
    }

    fun readAssetBuffer(str: String): ByteBuffer {
        return try {
            // Paths starting with "models/data" are answered with an empty buffer without touching
            // the assets.
            if (str.startsWith("models/data")) {
                ByteBuffer.wrap(ByteArray(0))
            } else {
                requireContext().assets.open(str).use { open ->
                    val bytes = open.readBytes()
                    ByteBuffer.wrap(bytes)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing asset, also yields an empty buffer, so callers never
            // see an exception.
            ByteBuffer.wrap(ByteArray(0))
        }
    }
}

private fun ImageView.loadNftImg(image: String) {
    load(image) {
        placeholder(R.drawable.pn_nft_loading_nft)
        error(R.drawable.pn_nft_loading_nft)
        // GIF 不做圆角处理
        if (!image.contains("gif")) {
            transformations(RoundedCornersTransformation(DensityUtils.dp2px(25f).toFloat()))
        }
    }
}

private fun ImageView.loadNftImg(image: Int) {
    load(image) {
        // Drawable resources are always rounded, and no placeholder or error image is set.
        transformations(RoundedCornersTransformation(DensityUtils.dp2px(25f).toFloat()))
    }
}
