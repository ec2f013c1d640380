/*
 * Drives an in-app DApp browser built on a WebView, switching between a home page, a loaded page
 * and an error view by toggling visibility. loadUrl trims and validates the input, then sets up
 * JavaScript, a chrome client, a script bridge and a web view client that carries a wallet script
 * plus an init snippet built from the current chain and project values. Picks from
 * DAppBrowserSearchActivity return through launcherResult, which setObserver must register before
 * either search click runs. Chain changes arrive as ChainChangeEvent and refresh the chain label
 * and icon, and onResume pushes the current chain id into the page.
 */
package com.zendetor.gui.ui.browser

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BrowserBindingBase
import com.zendetor.gui.DAppBrowserChromeClient
import com.zendetor.gui.DAppBrowserHelper
import com.zendetor.gui.DAppListLoader
import com.zendetor.gui.DAppBrowserWebViewClient
import com.zendetor.gui.ManageWalletClick
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.getChainIcon
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import com.zendetor.core.BlackToTransparentTransformation
import com.zendetor.core.CollectionUtils
import com.zendetor.core.ImageLoaderImpl
import com.zendetor.core.ImageLoaders
import com.zendetor.core.ImageRequestBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.net.URL
import java.net.URLEncoder
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

/**
 * DApp 浏览器
 */
class DAppBrowserFragment : BaseBindingFragment<BrowserBindingBase>(R.layout.pn_fragment_deep_browser) {

    // 是否展示首页
    var showingHome = true

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * lateinit, so a search click before setObserver has run throws instead of launching.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    /**
     * Replaced only when loadUrl gets past validation, and left as it was when the error page is
     * shown.
     */
    var webViewClient: DAppBrowserWebViewClient? = null
    /**
     * Holds loadUrl's argument as given, before trimming and before the https prefix is added, so
     * it can differ from the address the WebView actually loads.
     */
    var currentUrl: String? = ""


    /**
     * For a mainnet chain, every " Mainnet" in the full name is removed, so "Foo Mainnet" shows as
     * "Foo". Other chains show the full name unchanged. The icon from getChainIcon(null) is queued
     * on the image loader.
     */
    fun updateChainInfo(){
        binding.chainName.text =
            if(ParticleNetwork.chainInfo.isMainnet())
                ParticleNetwork.chainInfo.fullname.replace(" Mainnet", "")
            else
                ParticleNetwork.chainInfo.fullname
        val chainIcon = getChainIcon(null)
        val imageLoader = ImageLoaders.imageLoader(binding.ivIcon.context)
        val requestBuilder = ImageRequestBuilder(binding.ivIcon.context)
        requestBuilder.data = chainIcon
        requestBuilder.target(binding.ivIcon)
        (imageLoader as ImageLoaderImpl).enqueue(requestBuilder.build())
    }

    /**
     * The close button shows only while the WebView has back history, and this is re-evaluated at
     * the end of initView and after every back click.
     */
    fun updateBackButton(){
        if(binding.browser.canGoBack()) {
            binding.closeButton.visibility = View.VISIBLE
        } else{
            binding.closeButton.visibility = View.GONE
        }
    }

    override fun initView() {
        updateChainInfo()

        // Starts DAppListLoader whether or not a URL was passed.
        lifecycleScope.launch { DAppListLoader(this@DAppBrowserFragment).load() }
        // 获取传递的 Params
        var url = arguments?.getString("URL")
        // Only an explicit true hides the bar, because a missing argument makes the safe call
        // compare null to true.
        if (arguments?.getBoolean("hiddenTitle") == true) {
            binding.hiddenTitleBar.visibility = View.GONE
        }
        // 根据是否有 Url 决定是显示首页还是直接加载 URL
        if (!TextUtils.isEmpty(url)) {
            showingHome = false
            loadUrl(url!!)
        } else{
            binding.titleBar.visibility = View.GONE
            binding.searchBar.scaleX = 1.3f
            binding.searchBar.scaleY = 1.3f
        }
        updateBackButton()
    }

    /**
     * EventBus delivers this on the main thread, so it may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        updateChainInfo()
    }

    override fun onResume() {
        super.onResume()
        binding.ivAddressIcon.setAddress(ParticleWallet.getWalletAddress())
        val chainInfo = ParticleNetwork.chainInfo
        // The id is printed as lowercase hex with a 0x prefix, so id 1 gives "0x1" and id 56 gives
        // "0x38".
        val hexChainId = "0x" + java.lang.Long.toHexString(chainInfo.id)
        // EVM chains notify window.ethereum and all other chains notify window.solana. The call is
        // posted to the WebView's queue, and its result is discarded.
        val executeJs = if (ParticleNetwork.chainInfo.isEvmChain()) {
            "window.ethereum.onChainChanged('" + hexChainId + "')"
        } else {
            "window.solana.onChainChanged('" + hexChainId + "')"
        }
        binding.browser.post { runJavascript(executeJs) }
    }

    private fun runJavascript(javascript: String) {
        binding.browser.evaluateJavascript(javascript, null)
    }

    override fun setListeners() {
        super.setListeners()
        // 打开钱包管理
        binding.ivAddressIcon.setSafeOnClickListener(ManageWalletClick(this))
        // 打开搜索界面
        binding.openSearchButton.setOnClickListener {
            // Does the same thing as openSearch, so both the button and the search bar lead to
            // onSearchResult.
            launcherResult.launch(
                Intent(
                    requireActivity(),
                    DAppBrowserSearchActivity::class.java
                )
            )
        }

        binding.searchBar.setOnClickListener { openSearch(it) }

        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.finishButton.setOnClickListener { onFinishClick(it) }

        // Stops any running refresh animation. A later pull reloads the current page, and
        // DAppBrowserHelper is given the WebView's refresh state.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.browser.refreshStateListener = DAppBrowserHelper(this)

    }

    private fun openSearch(v: View) {
        launcherResult.launch(
            Intent(
                requireActivity(),
                DAppBrowserSearchActivity::class.java
            )
        )
    }

    /**
     * Checks are made in order: a visible home or error placeholder leaves the activity; otherwise
     * WebView history steps back; otherwise showingHome returns to the home page; otherwise the
     * activity handles back. A page opened from home therefore returns home only after its history
     * is used up.
     */
    private fun onBackClick(v: View) {
        if (isPlaceholderVisible()){
            requireActivity().onBackPressed()
        } else {
            if (binding.browser.canGoBack()) {
                binding.browser.goBack()
            } else if (binding.homePage.visibility == View.VISIBLE) {
                requireActivity().onBackPressed()
            } else if(showingHome){
                showHomePage()
            } else {
                requireActivity().onBackPressed()
            }
        }
        updateBackButton()
    }


    /**
     * Closes the whole host activity, while onCloseClick stays in the fragment and shows the home
     * page.
     */
    private fun onFinishClick(v: View) {
        requireActivity().finish()
    }

    private fun onCloseClick(v: View) {
        showHomePage()
    }

    private fun onRefresh(event: RefreshLayout) {
        binding.browser.reload()
    }

    /**
     * Only RESULT_OK loads a URL, read from the SEARCH_HISTORY_RESULT_DATA extra, so a cancelled
     * search leaves the current page as it is.
     */
    private fun onSearchResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            val url = data?.getStringExtra("SEARCH_HISTORY_RESULT_DATA")
            loadUrl(url!!)
        }
    }

    /**
     * AndroidX requires registerForActivityResult before the fragment is started, which is why
     * registration happens in this setup step and not at click time.
     */
    override fun setObserver() {
        super.setObserver()
         launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onSearchResult(it) }
    }

    /**
     * Points the WebView at the bundled empty.html before hiding it and the refresh layout. It
     * then shows the error view with localized texts, collapses the title through an empty title
     * and clears the favicon. Any exception is printed and swallowed.
     */
    fun showErrorPage() {
        try {
            binding.browser.loadUrl("file:///android_asset/empty.html")
            binding.browser.visibility = View.GONE
            binding.errorContainer.visibility = View.VISIBLE
            binding.errorView.setTitle(ParticleNetwork.getContext().getString(R.string.pn_web_error_title))
            binding.errorView.setSubtitle(ParticleNetwork.getContext().getString(R.string.pn_web_error_tips))
            binding.refreshLayout.visibility = View.GONE
            setPageTitle("")
            // 清除 favicon
            val imageLoader = ImageLoaders.imageLoader(binding.ivFavicon.context)
            val requestBuilder = ImageRequestBuilder(binding.ivFavicon.context)
            requestBuilder.data = ""
            requestBuilder.target(binding.ivFavicon)
            (imageLoader as ImageLoaderImpl).enqueue(requestBuilder.build())
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Asks the public favicon service for a 256 px icon, passing the whole encoded URL as the
     * domain parameter, and applies BlackToTransparentTransformation. The title becomes the URL's
     * host, dropping the scheme and path. A parse failure, or any earlier error, sets an empty
     * title, which collapses the title bar.
     */
    fun loadFavicon(url: String) {
        try {
            val faviconUrl = "https://www.google.com/s2/favicons?domain=" + URLEncoder.encode(url) + "&sz=256"
            val imageLoader = ImageLoaders.imageLoader(binding.ivFavicon.context)
            val requestBuilder = ImageRequestBuilder(binding.ivFavicon.context)
            requestBuilder.data = faviconUrl
            requestBuilder.target(binding.ivFavicon)
            requestBuilder.transformations =
                CollectionUtils.toImmutableList(listOf(BlackToTransparentTransformation()))
            (imageLoader as ImageLoaderImpl).enqueue(requestBuilder.build())
            setPageTitle(try {
                URL(url).host!!
            }catch (e: Exception){
                e.printStackTrace()
                ""
            })
        }catch (e: Exception){
            e.printStackTrace()
            setPageTitle("")
        }
    }

    /**
     * History is cleared first, so canGoBack is false afterwards and the next updateBackButton
     * hides the close button.
     */
    fun showHomePage() {
        // 清除历史
        binding.browser.clearHistory()
        // 显示首页内容
        binding.browser.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.homePage.visibility = View.VISIBLE
        // 清除 favicon
        val imageLoader = ImageLoaders.imageLoader(binding.ivFavicon.context)
        val requestBuilder = ImageRequestBuilder(binding.ivFavicon.context)
        requestBuilder.data = ""
        requestBuilder.target(binding.ivFavicon)
        (imageLoader as ImageLoaderImpl).enqueue(requestBuilder.build())
        // 重置标题
        setPageTitle("")
    }

    /**
     * A thrown exception counts as a visible placeholder, so onBackClick then leaves the activity.
     */
    fun isPlaceholderVisible(): Boolean {
        return try {
            binding.homePage.visibility == View.VISIBLE || binding.errorContainer.visibility == View.VISIBLE
        }catch (e: Exception){
            e.printStackTrace()
            true
        }
    }

    /**
     * An empty title hides the title bar and scales the search bar to 1.3; any other title shows
     * the bar at scale 1.
     */
    fun setPageTitle(title: String) {
        binding.pageTitle.text = title
        if (TextUtils.isEmpty(title)) {
            binding.titleBar.visibility = View.GONE
            binding.searchBar.scaleX = 1.3f
            binding.searchBar.scaleY = 1.3f
        } else {
            binding.titleBar.visibility = View.VISIBLE
            binding.searchBar.scaleX = 1f
            binding.searchBar.scaleY = 1f
        }
    }

    fun loadUrl(url: String) {
        // The view switches to page mode before validation, so a rejected URL passes through this
        // state before showErrorPage hides the browser again.
        binding.homePage.visibility = View.GONE
        binding.titleBar.visibility = View.VISIBLE
        binding.browser.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        // 保存当前 URL
        currentUrl = url
        var url = url
        // 去除首尾空白
        url = url.trim()
        // 补充 scheme
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url
        }
        // 非域名，非 ip 地址，直接显示失败 URL
        if (!url.contains(".")) {
            showErrorPage()
            return
        }
        // 非可用 URL 也显示失败页面
        if (!(url.isNotEmpty() &&
                    Pattern.matches("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", url))) {
            showErrorPage()
            return
        }
        // 设置是否支持 js，WebView 默认不支持
        val settings = binding.browser.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // 是否开启 js debug
        WebView.setWebContentsDebuggingEnabled(false)
        // 设置自定义 UA
        if (!settings.userAgentString.contains(" Wallet/DAppBrowser")) {
            settings.userAgentString = settings.userAgentString  + " Wallet/DAppBrowser"
        }
        // 添加 WebChromeClient 回调函数
        binding.browser.webChromeClient = DAppBrowserChromeClient(this)
        // 添加 JavaScript 与 Android 侧交互的方法
        binding.browser.addJavascriptInterface(
            WebAppInterface(binding.browser, lifecycleScope, childFragmentManager, requireActivity()),
            "_particle_")
        // wallet script from raw resources
        val script =
            resources.openRawResource(R.raw.particle_wallet).bufferedReader().use { it.readText() }
        // A script that calls particlewallet.initialize with the chain id, project UUID and client
        // ID current at this moment, plus a fixed RPC base URL.
        val alias =
            "\n           (function() {\n                const options = {\n                    config: {                \n                        chainId: " +
                    ParticleNetwork.chainInfo.id +
                    ",\n                        projectUuid: '" + ParticleNetwork.getProjectUUID() +
                    "',\n                        projectKey: '" + ParticleNetwork.getProjectClientID() +
                    "'\n                    },\n                    rpcBaseUrl: 'https://rpc.wallet.example',\n                };\n                particlewallet.initialize(options);\n            })();\n        "
        // The client gets the normalized url, not currentUrl, and loadFavicon also works from that
        // normalized form.
        webViewClient = DAppBrowserWebViewClient(script, alias, this, url)
        binding.browser.webViewClient = webViewClient!!
        binding.browser.loadUrl(url)
        loadFavicon(url)
    }



}
