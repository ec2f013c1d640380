/*
 * Called as a (Throwable?) -> Unit callback that ignores its argument, it sets up the token detail
 * screen of WalletTokenDetailEvmFragment. It starts loading token info and fills the view pager
 * with four transaction lists filtered by ALL, OUT, IN and FAILED. It then links a CommonNavigator
 * tab strip to the pager, refreshes the buy, swap and bridge buttons, and hides ivOpt for the EVM
 * native token.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.zendetor.core.IndicatorPageChangeListener
import kotlinx.coroutines.launch

class TokenDetailTabsSetup(val fragment: WalletTokenDetailEvmFragment) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        // Load token details from the view model
        val vm = fragment.viewModel
        // Runs in viewModelScope, so the rest of the setup goes on without waiting and the load is
        // cancelled when the view model is cleared.
        vm.viewModelScope.launch { vm.loadTokenInfoCoroutine(fragment.tokenAddress) }

        val binding = fragment.binding
        val viewModel = fragment.viewModel

        // Initialize and configure the pager adapter
        val fm = fragment.childFragmentManager
        // The page order must match indexes 0 to 3 of lazyMain.value, because the same list titles
        // the tabs below; it needs at least four entries.
        fragment.pageAdapter = FragmentTabsAdapter(fm).apply {
            addFragment(
                TransListFragments.newInstance(fragment.tokenAddress, TransStatus.ALL),
                fragment.lazyMain.value[0],
            )
            addFragment(
                TransListFragments.newInstance(fragment.tokenAddress, TransStatus.OUT),
                fragment.lazyMain.value[1],
            )
            addFragment(
                TransListFragments.newInstance(fragment.tokenAddress, TransStatus.IN),
                fragment.lazyMain.value[2],
            )
            addFragment(
                TransListFragments.newInstance(fragment.tokenAddress, TransStatus.FAILED),
                fragment.lazyMain.value[3],
            )
        }

        with(binding.viewPager) {
            adapter = fragment.pageAdapter
            // The fragment itself receives the page change events.
            addOnPageChangeListener(fragment)
        }

        // Setup the commonNavigator
        binding.magicIndicator.navigator = CommonNavigator(fragment.requireContext()).also {
            // Keeps the selected tab scrolled to about a quarter of the width from the left edge.
            it.setScrollPivotX(0.25f)
            it.adapter = TabTitlesAdapter(fragment.lazyMain.value, binding.viewPager)
        }

        // Bind the commonNavigator with the view pager
        binding.viewPager.addOnPageChangeListener(IndicatorPageChangeListener(binding.magicIndicator))

        // Update buttons
        WalletTokenDetailEvmFragment.updateBuyButton(fragment)
        WalletTokenDetailEvmFragment.updateSwapButton(fragment)
        WalletTokenDetailEvmFragment.updateBridgeButton(fragment)

        // Hidden for the EVM native token
        if (fragment.tokenAddress.isEvmNativeAddress) {
            // INVISIBLE rather than GONE, so the view keeps its space in the layout.
            binding.ivOpt.visibility = View.INVISIBLE
        }
    }

}
