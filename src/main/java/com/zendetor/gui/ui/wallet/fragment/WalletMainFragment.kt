/*
 * Drives the wallet home screen: a header with wallet icon, chain name and address, a total fiat
 * balance, action buttons, and a pager of token, NFT and activity pages, plus a tool page in AA
 * mode. initView reads the current wallet and calls reloadWalletData. The same reload runs on
 * EventBus chain-change and AA-mode events, and in onResume when the wallet or the AA service
 * object has changed. relaunchWalletJobs swaps the observed token LiveData, whose emissions feed
 * updateTotalFiatValue. refreshAddressViews fills the name and address from the wallet or the AA
 * service. The companion functions receive the fragment as a parameter and write to its binding.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alvalix.common.IParticleConnectAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsLoginType
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.analytics.value
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.isSupportedBridge
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.isTron
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.base.utils.toTronBase58
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.ChainChangeClickHandler
import com.zendetor.gui.ChainInfoKt
import com.zendetor.gui.ChainSwitchCallback2
import com.zendetor.gui.chainSwitch
import com.zendetor.gui.refreshWalletInfoCoroutine
import com.zendetor.gui.CopyAddressClickListener2
import com.zendetor.gui.FragmentTabsAdapter
import com.zendetor.gui.WalletHomeBindingBase
import com.zendetor.gui.OpenBuyClickListener
import com.zendetor.gui.OpenDAppBrowserAction
import com.zendetor.gui.OpenSettingClickListener
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ShimmerWrapper
import com.zendetor.gui.ShimmerToggleCallback
import com.zendetor.gui.TabPagerAdapter
import com.zendetor.gui.TokenAmountFormatter2
import com.zendetor.gui.TokenReceiveClickListener
import com.zendetor.gui.WalletInfoKt
import com.zendetor.gui.WalletMainBackClick
import com.zendetor.gui.WalletMainClickAction
import com.zendetor.gui.WalletMainScanQrClick
import com.zendetor.gui.WalletMainTabClickListener
import com.zendetor.gui.WalletMainTabTitles
import com.zendetor.gui.WalletMainViewClickHandler
import com.zendetor.gui.WalletRefreshHandler
import com.zendetor.gui.WalletSendClickListener
import com.zendetor.gui.WalletTabTitlesProvider
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.AAModeChangeEvent
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.CollectionUtils
import com.zendetor.core.ImageLoaders
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ImageTransformations
import com.zendetor.core.IndicatorPageChangeListener
import com.zendetor.core.LogUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.zendetor.core.ThemeAttrs
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletMainFragment :
    BaseBindingFragment<WalletHomeBindingBase>(R.layout.pn_fragment_wallet_main),
    ViewPager.OnPageChangeListener {

    /**
     * Holds the tab fragments; setupTabs builds a new adapter each time it is called.
     */
    var pagerAdapter: FragmentTabsAdapter? = null
    /**
     * The wallet this screen was last loaded for; onResume compares it with ParticleWallet.wallet
     * to decide whether to reload.
     */
    var walletInfo: WalletInfo? = null
    /**
     * The AA service object captured in initView or on the last change; in onResume, a different
     * object from ParticleNetwork.getAAService counts as an AA mode change.
     */
    var aaService: IAAService? = null
    /**
     * chainJob and balanceJob are the coroutines started by relaunchWalletJobs, kept so that each
     * relaunch cancels the previous run first.
     */
    var chainJob: Job? = null
    var balanceJob: Job? = null
    var uiState: ShimmerWrapper? = null
    /**
     * Set in setObserver; every result it receives goes to handleActivityResult.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The token list currently watched by walletObserver; relaunchWalletJobs detaches the observer
     * before replacing it.
     */
    var liveData: LiveData<List<TokenInfoJoinSplTokenRates>>? = null
    /**
     * The last non-zero total written to tvBalance. While it is non-null, a zero total is not
     * displayed; chain change, reloadWalletData and a wallet change in onResume clear it.
     */
    var lastFiatValue: String? = null
    /**
     * Both title arrays are built on first access; setupTabs reads four entries from the AA array
     * and three from the normal one.
     */
    val tabTitlesNormal: Array<String> by lazy(WalletMainTabTitles(this))
    val tabTitlesAA: Array<String> by lazy(WalletTabTitlesProvider(this))
    val viewModel: WalletMainViewModel by viewModels()
    /**
     * Started in every onResume to refresh the address views and cancelled in onPause.
     */
    var resumeJob: Job? = null
    /**
     * Stays empty until setupTabs assigns one of the two title arrays.
     */
    var tabTitles: Array<String> = emptyArray()

    /**
     * A single Observer instance, so removeObserver in relaunchWalletJobs can find and detach it;
     * each token list emission recomputes the balance.
     */
    val walletObserver: Observer<List<TokenInfoJoinSplTokenRates>> = Observer { tokens ->
        updateTotalFiatValue(this, tokens)
    }

    override fun initView() {
        // The service is captured here so that onResume can detect later AA service changes.
        if (ParticleNetwork.isAAModeEnable()) {
            aaService = ParticleNetwork.getAAService()
        }
        // The status icon is redrawn from the callback once the security status has been updated.
        viewModel.updateSecurityStatus { updateWalletStatusIcon() }

        if (ParticleWalletSetting.walletIcon != null) {
            binding.ivWalletIcon.visibility = View.VISIBLE
            val ivWalletIcon = binding.ivWalletIcon
            val walletIcon = ParticleWalletSetting.walletIcon
            // The icon is loaded asynchronously, with the image loader's transformation applied
            // for the target view.
            val imageLoader = ImageLoaders.imageLoader(ivWalletIcon.context)
            val builder = ImageRequestBuilder(ivWalletIcon.context)
            builder.data = walletIcon
            builder.transformations = CollectionUtils.toImmutableList(
                arrayOf(ImageTransformations.forTarget(builder, ivWalletIcon)).toList()
            )
            imageLoader.enqueue(builder.build())
        } else {
            binding.ivWalletIcon.visibility = View.GONE
        }

        // The wallet chain is initialised before ParticleWallet.wallet is read, and again on every
        // later reload path.
        WalletUtils.initWalletChain()
        walletInfo = ParticleWallet.wallet
        // With no wallet nothing is loaded: the screen ends as refreshWalletInfoCoroutine says,
        // after the activity's isNoWalletReturnToLogin (PNRouter.navigatorWallet).
        if (walletInfo == null) {
            // The flag comes from the launching activity's intent and defaults to false when
            // absent.
            viewModel.noWalletReturnToLogin = requireActivity().intent.getBooleanExtra("isNoWalletReturnToLogin", false)
            lifecycleScope.launch { refreshWalletInfoCoroutine() }
            return
        }
        reloadWalletData()

        // Analytics tracking for wallet open
        walletInfo?.let { wallet ->
            if (WalletInfoKt.isParticleWallet(wallet)) {
                // Special tracking for Particle wallet
                AnalyticsService.logWithParticle(
                    AnalyticsAction.OPEN_WALLET
                )
            } else {
                // Regular wallet active tracking
                val chainInfo = ChainInfoKt.getChainInfo(wallet.chainName, wallet.chainId)
                // The resolved address is passed in two argument positions of AnalyticsBody.
                AnalyticsService.active(
                    AnalyticsBody(
                        AnalyticsLoginType.activeLoginType(wallet.walletName).value(),
                        chainInfo.id,
                        WalletInfoKt.resolveAddress(wallet),
                        WalletInfoKt.resolveAddress(wallet),
                        AnalyticsAction.OPEN_WALLET.value()
                    )
                )
            }
        }
    }

    /**
     * Delivered on the main thread. lastFiatValue is cleared so the new chain's total is shown
     * even when it is zero. The wallet is then re-read and the chain initialised before the reload
     * and the header update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        lastFiatValue = null
        lifecycleScope.launch {
            ParticleWallet.wallet?.let { refreshAddressViews(this@WalletMainFragment, it) }
        }
        walletInfo = ParticleWallet.wallet
        WalletUtils.initWalletChain()
        reloadWalletData()
        updateChainHeader()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventAAMode(event: AAModeChangeEvent) {
        // Reloads the data only; the header and address views are updated on the next onResume.
        reloadWalletData()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    /**
     * The add-token icon shows only on pages 0 and 1, the tokens and NFT tabs in setupTabs order.
     * When adding tokens is unsupported, setupTabs hides it and this method leaves it alone.
     */
    override fun onPageSelected(position: Int) {
        if (ParticleWallet.isSupportAddToken()) {
            binding.ivAddToken.visibility =
                if (position == 0 || position == 1) View.VISIBLE else View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending address refresh so it does not run while the fragment is paused.
        resumeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        resumeJob = lifecycleScope.launch {
            walletInfo?.let { refreshAddressViews(this@WalletMainFragment, it) }
        }

        val isAAModeChange: Boolean
        // The services are compared with Kotlin equality; when AA mode is off, aaService is left
        // as it was and no change is reported.
        if (ParticleNetwork.isAAModeEnable() && ParticleNetwork.getAAService() != aaService) {
            aaService = ParticleNetwork.getAAService()
            isAAModeChange = true
        } else {
            isAAModeChange = false
        }

        val currWallet = walletInfo
        // Also true when walletInfo is null and a wallet now exists, or the reverse, because the
        // comparison is equality on nullable values.
        if (currWallet != ParticleWallet.wallet || isAAModeChange) {
            LogUtils.d("onResume", "currWallet != ParticleWallet.wallet")
            walletInfo = ParticleWallet.wallet
            WalletUtils.initWalletChain()
            reloadWalletData()
            lastFiatValue = null
            // The only caller shown that swaps the token LiveData; without it, the balance would
            // keep following the previous wallet's list.
            relaunchWalletJobs()
        }

        // The header and status icon are refreshed on every resume, whether or not anything
        // changed.
        updateChainHeader()
        updateWalletStatusIcon()
    }

    override fun setListeners() {
        binding.back.setSafeOnClickListener(WalletMainBackClick(this))
        if (ParticleWalletSetting.isHideMainBackIcon()) {
            binding.back.visibility = View.GONE
        }
        binding.ivAddToken.setSafeOnClickListener(WalletMainTabClickListener(this))
        binding.btnSend.setSafeOnClickListener(WalletSendClickListener(this))
        binding.btnBuy.setSafeOnClickListener(OpenBuyClickListener(this))
        binding.btnReceive.setSafeOnClickListener(TokenReceiveClickListener.INSTANCE)
        binding.btnSwap.setSafeOnClickListener(WalletMainClickAction(this))
        binding.btnBridge.setSafeOnClickListener(WalletMainViewClickHandler(this))
        binding.mcvAddress.setSafeOnClickListener(CopyAddressClickListener2.INSTANCE)
        binding.ivSetting.setSafeOnClickListener(OpenSettingClickListener(this))
        binding.cardChainSwitch.setSafeOnClickListener(ChainChangeClickHandler(this))
        binding.ivScan.setSafeOnClickListener(WalletMainScanQrClick(this))
        binding.ivBrowser.setSafeOnClickListener(OpenDAppBrowserAction)

        // The theme background colour is read once and the TypedArray recycled at once; a missing
        // attribute yields 0, a fully transparent colour.
        val typedArray = requireContext().obtainStyledAttributes(
                intArrayOf(ThemeAttrs.pnBackgroundColor)
            )
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        // Runs on every collapse offset change and passes the colour captured above, so the theme
        // is not read again while scrolling.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                applyToolbarAlpha(
                    color, this, appBarLayout, verticalOffset
                )
            }
        )
    }


    override fun setObserver() {
        super.setObserver()
        // The Activity Result API requires registration before the fragment reaches STARTED, so
        // this call belongs in setup and not in a click handler.
        activityResultLauncher =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                handleActivityResult(this, activityResult)
            }
        // loadingStatus is observed with the fragment as owner, while isSetPwd uses the view
        // lifecycle owner and stops with the view.
        viewModel.loadingStatus.observe(this, ShimmerToggleCallback(this))
        viewModel.isSetPwd.observe(viewLifecycleOwner) { value ->
            updateBalanceVisibility(this, value)
        }
    }

    fun updateWalletStatusIcon() {
        try {
            // INVISIBLE keeps the icon's layout space, so the header does not shift. Exceptions
            // are printed, not rethrown.
            if (WalletInfoKt.isParticleWallet(ParticleWallet.wallet)) {
                binding.ivWalletStatus.visibility = View.VISIBLE
            } else {
                binding.ivWalletStatus.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateChainHeader() {
        // On mainnets the suffix is removed, e.g. "X Mainnet" becomes "X"; testnets keep their
        // full name.
        binding.tvChain.text = if (ParticleNetwork.getChainInfo().isMainnet) {
            ParticleNetwork.getChainInfo().fullname.replace(" Mainnet", "")
        } else {
            ParticleNetwork.getChainInfo().fullname
        }
        val ivIcon = binding.ivIcon
        val chainIcon = ChainInfoKt.getChainIcon(null)
        val imageLoader = ImageLoaders.imageLoader(ivIcon.context)
        val builder = ImageRequestBuilder(ivIcon.context)
        builder.data = chainIcon
        builder.target(ivIcon)
        // The same circle drawable is shown while loading and when the load fails.
        builder.placeholder(R.drawable.pn_ic_placeholder_circle)
        builder.error(R.drawable.pn_ic_placeholder_circle)
        imageLoader.enqueue(builder.build())
    }

    fun relaunchWalletJobs() {
        chainJob?.cancel()
        // The previous chain job was cancelled just above, so only the latest refresh can write
        // the address views.
        chainJob = lifecycleScope.launch {
            walletInfo?.let { refreshAddressViews(this@WalletMainFragment, it) }
        }

        balanceJob?.cancel()
        balanceJob = lifecycleScope.launch {
            // The old list is detached first; otherwise its emissions would keep overwriting
            // tvBalance with the previous wallet's total.
            liveData?.removeObserver(walletObserver)
            liveData = viewModel.getTokenList()
            liveData?.observe(viewLifecycleOwner, walletObserver)
        }
    }

    fun setupTabs() {
        pagerAdapter = FragmentTabsAdapter(childFragmentManager)
        if (ParticleNetwork.isAAModeEnable()) {
            tabTitles = tabTitlesAA
            // AA order is tokens, NFTs, activity, tool; the normal order drops the tool tab.
            // Indices 0 and 1 are what onPageSelected checks.
            pagerAdapter!!.addFragment(WalletTokensFragment(), tabTitles[0])
            pagerAdapter!!.addFragment(WalletNFTSFragment(), tabTitles[1])
            pagerAdapter!!.addFragment(WalletActivityFragment(), tabTitles[2])
            pagerAdapter!!.addFragment(WalletToolFragment(), tabTitles[3])
        } else {
            tabTitles = tabTitlesNormal
            pagerAdapter!!.addFragment(WalletTokensFragment(), tabTitles[0])
            pagerAdapter!!.addFragment(WalletNFTSFragment(), tabTitles[1])
            pagerAdapter!!.addFragment(WalletActivityFragment(), tabTitles[2])
        }

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)

        val commonNavigator = CommonNavigator(context)
        // Sets the indicator's scroll pivot to 0.25 of its width.
        commonNavigator.setScrollPivotX(0.25f)
        commonNavigator.setAdapter(TabPagerAdapter(tabTitles, binding.viewPager))
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.addOnPageChangeListener(
            IndicatorPageChangeListener(binding.magicIndicator)
        )

        if (!ParticleWallet.isSupportAddToken()) {
            binding.ivAddToken.visibility = View.INVISIBLE
        } else {
            binding.ivAddToken.visibility = View.VISIBLE
        }

        updateChainHeader()

        // Buy is enabled only on a mainnet that supports buying. Disabled buttons stay visible but
        // are dimmed to alpha 0.4. Card visibility is separate: a card is removed only when
        // ParticleWallet disables that feature, so a shown card can hold a dimmed button.
        binding.btnBuy.isEnabled =
            ParticleNetwork.getChainInfo().isMainnet && ParticleNetwork.getChainInfo().isSupportedBuy
        if (binding.btnBuy.isEnabled) {
            binding.btnBuy.alpha = 1.0f
        } else {
            binding.btnBuy.alpha = 0.4f
        }

        if (ParticleWallet.getPayDisabled()) {
            binding.sendCard.visibility = View.GONE
        } else {
            binding.sendCard.visibility = View.VISIBLE
        }

        // Swap is enabled when either native swap or DApp swap is supported on the chain.
        binding.btnSwap.isEnabled =
            ParticleNetwork.getChainInfo().isSupportedSwap || ParticleNetwork.getChainInfo().isSupportedDAppSwap
        if (binding.btnSwap.isEnabled) {
            binding.btnSwap.alpha = 1.0f
        } else {
            binding.btnSwap.alpha = 0.4f
        }

        if (ParticleWallet.getSwapDisabled()) {
            binding.swapCard.visibility = View.GONE
        } else {
            binding.swapCard.visibility = View.VISIBLE
        }

        binding.btnBridge.isEnabled = ParticleNetwork.getChainInfo().isSupportedBridge
        if (binding.btnBridge.isEnabled) {
            binding.btnBridge.alpha = 1.0f
        } else {
            binding.btnBridge.alpha = 0.4f
        }

        if (ParticleWallet.getBridgeDisabled()) {
            binding.bridgeCard.visibility = View.GONE
        } else {
            binding.bridgeCard.visibility = View.VISIBLE
        }

        // Counts mainnet chains only. With exactly one mainnet and test networks hidden, the
        // switch card is removed; with two mainnets, it is shown.
        val chains = ParticleWallet.supportChainInfos.filter { it.isMainnet }
        if (chains.size > 1 || ParticleWalletSetting.isShowTestNetwork()) {
            binding.cardChainSwitch.visibility = View.VISIBLE
        } else {
            binding.cardChainSwitch.visibility = View.GONE
        }

        // Scan QR button visibility
        if (ParticleNetwork.getChainInfo().isSupportWalletConnect) {
            binding.ivScan.visibility = View.VISIBLE
        } else {
            binding.ivScan.visibility = View.GONE
        }

        // DApp Browser button visibility
        if (ParticleWallet.isSupportDAppBrowser()) {
            // && binds tighter than ||, so the browser is hidden on non-mainnet Solana chains and
            // on any Tron chain.
            binding.ivBrowser.visibility = if (ParticleNetwork.getChainInfo().isSolanaChain && !ParticleNetwork.getChainInfo().isMainnet || ParticleNetwork.getChainInfo().isTron) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            binding.ivBrowser.visibility = View.GONE
        }
    }

    fun reloadWalletData() {
        // With no wallet nothing is loaded: the tabs and getTokenList read the wallet's address.
        if (ParticleWallet.wallet == null) return
        // Cleared so that the first total after the reload is displayed even if it is zero.
        lastFiatValue = null
        lifecycleScope.launch {
            // The AA sync runs inside the coroutine. invokeOnCompletion runs WalletRefreshHandler
            // after it finishes, also when it is cancelled, and whether or not AA mode was on.
            if (ParticleNetwork.isAAModeEnable()) {
                ParticleWallet.wallet?.let { WalletUtils.startOrSyncAAMode(it) }
            }
        }.invokeOnCompletion(WalletRefreshHandler(this))
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0

        @JvmStatic
        fun updateTotalFiatValue(
            fragment: WalletMainFragment,
            tokenInfoList: List<TokenInfoJoinSplTokenRates>
        ) {
            // Sums amount × rate / 10^decimals over all tokens. E.g. rate 2.5, amount "1500000",
            // decimals 6: 2.5 × 1500000 = 3750000, divided by 1000000.0 gives 3.75.
            val decimalFormat = TokenAmountFormatter2.decimalFormat
            var totalFiatValue = BigDecimal(0)
            for (token in tokenInfoList) {
                // Tokens with a null or zero rate, or an amount whose toInt is 0, are skipped.
                if (token.rate != null && token.rate == 0.0 || token.rate == null
                    || token.tokenInfo.amount.toInt() == 0
                ) {
                    continue
                }

                var rate = BigDecimal.valueOf(token.rate!!)
                var tokenAmount =
                    BigDecimal(token.tokenInfo.amount)
                val balance: BigDecimal =
                    rate.multiply(tokenAmount).divide(
                        BigDecimal.valueOf(
                            10.0.pow(token.tokenInfo.decimals.toDouble())
                        )
                    )

                totalFiatValue = totalFiatValue.add(balance)
            }
            val decimalFormat1 = TokenAmountFormatter2.decimalFormat
            // FLOOR rounds toward negative infinity, e.g. 3.759 becomes 3.75; stripTrailingZeros
            // then turns 3.50 into 3.5 before formatting.
            val scaledValue = totalFiatValue.setScale(2, RoundingMode.FLOOR)
            // A zero value is normalised to scale 0 so it is shown as "0"
            val plainValue = if (scaledValue.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                scaledValue.stripTrailingZeros()
            }
            var fiatValue =
                "${ParticleNetwork.getFiatCoin().symbol}${decimalFormat1.format(plainValue)}"

            // A zero total keeps the balance already on screen while lastFiatValue is set, so a
            // list without rates does not blank a shown total.
            if (fiatValue == "${ParticleNetwork.getFiatCoin().symbol}0" && fragment.lastFiatValue != null) {
                return
            }

            if (fiatValue != "${ParticleNetwork.getFiatCoin().symbol}0") {
                // Only non-zero totals are remembered.
                fragment.lastFiatValue = fiatValue
            }

            fragment.binding.tvBalance.text = fiatValue
        }

        @JvmStatic
        fun applyToolbarAlpha(
            color: Int,
            fragment: WalletMainFragment,
            appBar: AppBarLayout,
            verticalOffset: Int
        ) {
            try {
                // Fraction of the collapse travelled. E.g. offset -60 with a scroll range of 120
                // gives 0.5, and a source alpha of 255 becomes 127.
                val changePercentage =
                    abs(verticalOffset).toFloat() / appBar.totalScrollRange.toFloat()
                val alpha = Color.alpha(color)
                val newAlpha = (alpha * changePercentage).toInt()
                val newColor = ColorUtils.setAlphaComponent(color, newAlpha)
                fragment.binding.rlTitle.setBackgroundColor(newColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun updateBalanceVisibility(
            fragment: WalletMainFragment, rv: KeyValue?
        ) {
            // A stored value of "1" makes tvHideBalance invisible; a null row or any other value
            // leaves it visible.
            val value = if (rv?.value == "1") {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            fragment.binding.tvHideBalance.visibility = value
        }

        @JvmStatic
        fun handleActivityResult(
            fragment: WalletMainFragment, activityResult: ActivityResult
        ) {
            // Result code 400 is handled as a chain-change result whose chain name and id come
            // from intent extras; the id defaults to 0L when the extra is absent.
            if (activityResult.resultCode == 400) {
                val chainName = activityResult.data?.getStringExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT")
                val chainId = activityResult.data?.getLongExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", 0L)
                val chainInfo = ChainInfoKt.getChainInfo(chainName!!, chainId!!)

                // Matches connect adapters by name against the wallet's walletName. Only the first
                // match is used, and with no match the chain is left unchanged.
                val activeConnector = ParticleConnect.getAdapters().filter {
                    it.name == ParticleWallet.wallet?.walletName
                }
                if (activeConnector.isNotEmpty()) {
                    // Connect adapters switch chain themselves and report through the callback.
                    // Any other adapter has the chain set directly; both then store it in the
                    // wallet, whose ChainChangeEvent re-initialises and refreshes the home.
                    when (val firstOrNull = activeConnector.first()) {
                        is IParticleConnectAdapter -> {
                            firstOrNull.switchChain(
                                chainInfo, ChainSwitchCallback2(fragment, chainInfo)
                            )
                        }

                        else -> {
                            ParticleNetwork.setChainInfo(chainInfo)
                            fragment.lifecycleScope.launch {
                                fragment.chainSwitch(chainInfo)
                            }
                        }
                    }
                }
            } else if (activityResult.resultCode == Activity.RESULT_OK) {
                val address = activityResult.data?.getStringExtra("QR_SCAN_RESULT")
                PNRouter.build(
                    RouterPath.TokenSend, WalletSendParams(
                        Constants.NATIVE,
                        address,
                        BigInteger.valueOf(0L)
                    )
                ).navigation()
            }
        }

        @JvmStatic
        suspend fun refreshAddressViews(
            fragment: WalletMainFragment,
            walletInfo: WalletInfo,
        ) {
            // Reads the address from ParticleWallet.wallet, not from the walletInfo argument, so a
            // wallet must be set when this runs.
            val address = WalletInfoKt.resolveAddress(ParticleWallet.wallet!!)
            if (!ParticleNetwork.isAAModeEnable()) {
                // Outside AA mode, the wallet's own address is shown through toTronBase58 next to
                // the wallet name.
                fragment.binding.tvAddress.text = address.toTronBase58()
                val tvName = fragment.binding.tvName
                // Throws if the fragment is no longer attached to an activity
                fragment.requireActivity()
                tvName.text = walletInfo.name
            } else {
                // In AA mode, the AA name and the smart address are shown. When the service
                // returns null or an empty string, AA mode is started or synced and
                // getWalletAddressWithTron is shown instead.
                fragment.binding.tvName.text = walletInfo.aaName
                val aaAddress = ParticleNetwork.getAAService()
                    .getSmartAddress(address)

                if (!TextUtils.isEmpty(aaAddress)) {
                    fragment.binding.tvAddress.text = aaAddress!!.toTronBase58()
                } else {
                    WalletUtils.startOrSyncAAMode(walletInfo)

                    fragment.binding.tvAddress.text = ParticleWallet.getWalletAddressWithTron()
                }
            }
        }
    }
}
