/*
 * Shows a two-tab dialog for connecting a wallet. The QR tab shows a pairing URI as a QR image,
 * and the list tab pages through the other wallet adapters. initView finds the EVM adapter named
 * "WalletConnect", starts connect with a WalletConnectCallback2 bound to this dialog, and collects
 * its qrUriModel flow. Each URI that flow emits redraws the QR. setListeners builds the pager and
 * wires the two tab cards to the companion helpers, which swap visibility and colors.
 * setConnectCallback must run before setListeners, because that is when the callback is passed to
 * the list page.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AAModeSyncViewModel
import com.zendetor.gui.BaseBindingDialogFragment
import com.zendetor.gui.FragmentTabsAdapter
import com.zendetor.gui.R
import com.zendetor.gui.WalletConnectCallback2
import com.zendetor.gui.WalletConnectPageListener
import com.zendetor.gui.WalletConnectTabBinding
import com.zendetor.gui.utils.QRCodeUtils
import com.zendetor.core.DensityUtil
import com.zendetor.core.ThemeAttrs
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Keep
class WalletConnectTabFragment :
    BaseBindingDialogFragment<WalletConnectTabBinding>(R.layout.pn_fragment_wallet_connect_tab) {

    val viewModel: AAModeSyncViewModel by activityViewModels()

    var callback: WallectConnectTabCallback? = null

    @Keep
    companion object {
        /**
         * The selected tab gets the fixed pnQRTabItem color and the other tab gets the theme's
         * pnBtnSecondary color, and onListTabClick swaps the pair. isInvisible keeps the hidden
         * view's layout space, so switching tabs doesn't resize the dialog.
         */
        private fun onQrTabClick(
            self: WalletConnectTabFragment, view: View
        ) {
            self.binding.qrLayout.isInvisible = false
            self.binding.viewPager.isInvisible = true

            val context = self.requireContext()
            val typedArray = context.obtainStyledAttributes(intArrayOf(ThemeAttrs.pnBtnSecondary))
            // The default 0 (transparent) is used if the theme doesn't define pnBtnSecondary. The
            // color is read before the TypedArray is recycled.
            val secondaryColor = typedArray.getColor(0, 0)
            typedArray.recycle()
            self.binding.qrTab.setCardBackgroundColor(self.resources.getColor(R.color.pnQRTabItem))
            self.binding.listTab.setCardBackgroundColor(secondaryColor)

            self.binding.listTabIndicator.isInvisible = true
        }

        private fun onListTabClick(
            self: WalletConnectTabFragment, view: View
        ) {
            self.binding.qrLayout.isInvisible = true
            self.binding.viewPager.isInvisible = false

            val context = self.requireContext()
            val typedArray = context.obtainStyledAttributes(intArrayOf(ThemeAttrs.pnBtnSecondary))
            val secondaryColor = typedArray.getColor(0, 0)
            typedArray.recycle()
            self.binding.qrTab.setCardBackgroundColor(secondaryColor)
            self.binding.listTab.setCardBackgroundColor(self.resources.getColor(R.color.pnQRTabItem))
            self.binding.listTabIndicator.isInvisible = false
        }
    }

    private var pagerAdapter: FragmentTabsAdapter? = null

    fun generateQrCode(deepLinkStr: String) {
        val transitionSet = AutoTransition()
        // The transition animates the changes made below inside qrLayout: the stroke removal and
        // the loading view appearing.
        TransitionManager.beginDelayedTransition(binding.qrLayout, transitionSet)
        binding.mcvQr.strokeWidth = DensityUtil.dp(0f)
        binding.loadingView.isVisible = true
        // The loading view stays visible until the bitmap is set. Running in lifecycleScope
        // cancels the work if the fragment is destroyed first.
        lifecycleScope.launch {
            QRCodeUtils.createQRCodeZXing(deepLinkStr, DensityUtil.dp(135f)).apply {
                binding.qrImage.setImageBitmap(this)
                binding.loadingView.isGone = true
            }
        }
    }

    fun hide() {
        this.dismissAllowingStateLoss()
    }

    override fun initView() {
        // Dark mode uses the loading_light animation and light mode uses loading_dark.
        if (ParticleNetwork.isDarkMode()) {
            binding.loadingView.setAnimation(com.zendetor.base.R.raw.loading_light)
        } else {
            binding.loadingView.setAnimation(com.zendetor.base.R.raw.loading_dark)
        }
        // first throws NoSuchElementException if no EVM adapter has this name, and the cast throws
        // if the match isn't a WalletConnectAdapter.
        ParticleConnect.getAdapters(ChainType.EVM).first { it.name == "WalletConnect" }
            .apply {
                val evmAdapter = this as WalletConnectAdapter
                evmAdapter.connect(
                    null,
                    WalletConnectCallback2(this@WalletConnectTabFragment)
                )
                // The starting colors are those of the QR tab being selected, the same state that
                // onQrTabClick sets.
                binding.qrTab.setCardBackgroundColor(resources.getColor(R.color.pnQRTabItem))
                val context = requireContext()
                val typedArray = context.obtainStyledAttributes(intArrayOf(ThemeAttrs.pnBtnSecondary))
                val secondaryColor = typedArray.getColor(0, 0)
                typedArray.recycle()
                binding.listTab.setCardBackgroundColor(secondaryColor)
                // Every URI the flow emits builds a fresh QR code, and collection stops with
                // lifecycleScope.
                evmAdapter.qrUriModel.onEach {
                    generateQrCode(it)
                }.launchIn(lifecycleScope)
            }
    }

    fun setConnectCallback(callback: WallectConnectTabCallback) {
        this.callback = callback
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        pagerAdapter = FragmentTabsAdapter(childFragmentManager).apply {

            // Only page 0 is added, so this pager shows at most the first maxCount (8) adapters.
            addFragment(WalletConnectSecondAdapterFragment().apply {
                val callback = this@WalletConnectTabFragment.callback
                setConnectCallback(callback)
                arguments = Bundle().apply {
                    putInt(WalletConnectSecondAdapterFragment.Key, 0)
                }
            }, null)
        }
        binding.viewPager.adapter = pagerAdapter
        binding.qrTab.setOnClickListener {
            onQrTabClick(this@WalletConnectTabFragment, it)
        }
        binding.listTab.setOnClickListener {
            onListTabClick(this@WalletConnectTabFragment, it)
        }
        binding.viewPager.addOnPageChangeListener(WalletConnectPageListener(this@WalletConnectTabFragment))

        // Both page indicators start hidden.
        binding.firstIndicator.isInvisible = true
        binding.secondIndicator.isInvisible = true
    }
}
