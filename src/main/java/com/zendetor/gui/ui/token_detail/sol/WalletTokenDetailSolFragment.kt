/*
 * Shows the detail screen for one token: the token address comes from the view model's params, or
 * from Constants.solAddress when no address is given. Loading of the token's info starts in the
 * view model's scope. The screen then builds four transaction-list tabs filtered by status, links
 * the ViewPager to the title indicator, and sets up the buy, swap and bridge buttons from the
 * chain's capabilities and the wallet's flags. The view model is shared with the host activity, so
 * params set there are visible here. Click handlers, the rate observer and the image coroutine are
 * attached in setListeners and setObserver.
 */
package com.zendetor.gui.ui.token_detail.sol

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.isSupportedBridge
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.FragmentTabsAdapter
import com.zendetor.gui.loadTokenInfoCoroutine
import com.zendetor.gui.ObserverFunctionAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ReceiveClickListener
import com.zendetor.gui.SolTokenBuyClick
import com.zendetor.gui.splTokenImageCoroutine
import com.zendetor.gui.SwapNavigationClick
import com.zendetor.gui.TabTitleAdapter
import com.zendetor.gui.TokenDetailBinding1
import com.zendetor.gui.TokenDetailSolClickHandler
import com.zendetor.gui.TokenDetailSolTabTitles
import com.zendetor.gui.TokenRatesBinder
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.TokenSendClickHandler
import com.zendetor.gui.TransFilterFragmentFactory
import com.zendetor.gui.utils.Constants
import com.zendetor.core.IndicatorPageChangeListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlinx.coroutines.launch

class WalletTokenDetailSolFragment :
    BaseBindingFragment<TokenDetailBinding1>(R.layout.pn_fragment_wallet_token_detail_sol),
    ViewPager.OnPageChangeListener {
    /**
     * Indexes 0 to 3 are read in initView, so the array must hold at least four titles or building
     * the tabs throws.
     */
    val tabTitles: Array<String> by lazy {
        TokenDetailSolTabTitles(this).invoke()
    }

    /**
     * Scoped to the host activity, so the params and liveData are the same instance the activity
     * and other fragments see.
     */
    val viewModel: TokenRecordsViewModel by activityViewModels()
    lateinit var tabsAdapter: FragmentTabsAdapter
    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenAddress: String

    override fun initView() {
        // TextUtils.isEmpty is true for null, so a missing params object, a null address and ""
        // all fall back to the default address.
        if (viewModel.params == null || TextUtils.isEmpty(viewModel.params?.tokenAddress)) {
            tokenAddress = Constants.solAddress
            // Runs in the view model's scope, so the load is not cancelled when this fragment's
            // view goes away.
            viewModel.viewModelScope.launch {
                viewModel.loadTokenInfoCoroutine(tokenAddress)
            }
        } else {
            // The if condition already ruled out null and empty, so this block always runs and
            // tokenAddress is always set before the tabs below read it.
            viewModel.params?.tokenAddress?.run {
                tokenAddress = this
                viewModel.viewModelScope.launch {
                    viewModel.loadTokenInfoCoroutine(tokenAddress)
                }
            }
        }
        // The child fragment manager makes the tab fragments owned by this fragment, not the
        // activity.
        tabsAdapter = FragmentTabsAdapter(childFragmentManager)
        // Tab order must match tabTitles: index 0 is ALL, then OUT, IN and FAILED at indexes 1 to
        // 3.
        tabsAdapter.addFragment(
            TransFilterFragmentFactory.newInstance(
                tokenAddress,
                TransStatus.ALL
            ),
            tabTitles[0]
        )
        tabsAdapter.addFragment(
            TransFilterFragmentFactory.newInstance(
                tokenAddress,
                TransStatus.OUT
            ),
            tabTitles[1]
        )
        tabsAdapter.addFragment(
            TransFilterFragmentFactory.newInstance(
                tokenAddress,
                TransStatus.IN
            ),
            tabTitles[2]
        )
        tabsAdapter.addFragment(
            TransFilterFragmentFactory.newInstance(
                tokenAddress,
                TransStatus.FAILED
            ),
            tabTitles[3]
        )
        binding.viewPager.adapter = tabsAdapter
        // This fragment's own page callbacks are empty; the indicator listener added below does
        // the visible work.
        binding.viewPager.addOnPageChangeListener(this)

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = TabTitleAdapter(tabTitles, binding.viewPager)
        binding.magicIndicator.navigator = commonNavigator
        // Forwards swipes to the indicator, so the highlighted title follows the page shown.
        binding.viewPager.addOnPageChangeListener(IndicatorPageChangeListener(binding.magicIndicator))

        binding.btnBuy.isEnabled = ParticleNetwork.chainInfo.isMainnet
        // Buy is enabled only when the chain is mainnet and also supports buying; a disabled
        // button is dimmed to 0.4 alpha.
        binding.btnBuy.isEnabled =
            ParticleNetwork.chainInfo.isMainnet && ParticleNetwork.chainInfo.isSupportedBuy()
        if (binding.btnBuy.isEnabled) {
            binding.btnBuy.alpha = 1F
        } else {
            binding.btnBuy.alpha = 0.4F
        }
        // The wallet-wide pay flag decides visibility apart from the enabled state, so a supported
        // button can still be hidden.
        if (ParticleWallet.getPayDisabled()) {
            binding.btnBuy.visibility = View.GONE
        } else {
            binding.btnBuy.visibility = View.VISIBLE
        }

        // Swap is enabled if either native swap or DApp swap is supported on the chain.
        binding.btnSwap.isEnabled =
            ParticleNetwork.chainInfo.isSupportedSwap() || ParticleNetwork.chainInfo.isSupportedDAppSwap()
        if (binding.btnSwap.isEnabled) {
            binding.btnSwap.alpha = 1F
        } else {
            binding.btnSwap.alpha = 0.4F
        }
        // The swap flag hides the whole swap layout rather than only the button.
        if (ParticleWallet.getSwapDisabled()) {
            binding.swapLayout.visibility = View.GONE
        } else {
            binding.swapLayout.visibility = View.VISIBLE
        }

        binding.btnBridge.isEnabled = ParticleNetwork.chainInfo.isSupportedBridge()
        if (binding.btnBridge.isEnabled) {
            binding.btnBridge.alpha = 1F
        } else {
            binding.btnBridge.alpha = 0.4F
        }
        if (ParticleWallet.getBridgeDisabled()) {
            binding.bridgeLayout.visibility = View.GONE
        } else {
            binding.bridgeLayout.visibility = View.VISIBLE
        }


        // INVISIBLE hides the options icon but keeps its space, so the header layout does not
        // shift.
        if (tokenAddress.isEvmNativeAddress) {
            binding.ivOpt.visibility = View.INVISIBLE
        }
    }

    override fun setListeners() {
        binding.btnBuy.setSafeOnClickListener(SolTokenBuyClick(this))
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        binding.btnSend.setSafeOnClickListener(TokenSendClickHandler(this))
        binding.btnReceive.setSafeOnClickListener(ReceiveClickListener(this))
        binding.btnSwap.setSafeOnClickListener(SwapNavigationClick(this))
        binding.ivOpt.setSafeOnClickListener(TokenDetailSolClickHandler(this))
    }

    override fun setObserver() {
        // Each liveData update goes through TokenRatesBinder, and the observer is tied to this
        // fragment's lifecycle.
        viewModel.liveData.observe(this, ObserverFunctionAdapter(TokenRatesBinder(this)))
        lifecycleScope.launch {
            // Launched in the fragment's lifecycle scope, so it is cancelled when the fragment is
            // destroyed.
            splTokenImageCoroutine(this@WalletTokenDetailSolFragment)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    internal companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun onBackClick(fragment: WalletTokenDetailSolFragment, v: View) {
            fragment.requireActivity().finish()
        }
    }
}
