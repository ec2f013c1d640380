/*
 * Shows a bottom-sheet dialog that starts a WalletConnect connection through the EVM adapter when
 * its view is set up. It turns each URI the adapter emits into a QR code, and passes the connect
 * result or error to the callback before dismissing itself. Two cards switch between the QR panel
 * and a one-page pager, highlighting the selected card. Set the callback before setListeners runs,
 * because the pager page receives the callback value it holds at that moment.
 */
package com.zendetor.connectkit.ui.login.dialog

import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.alvalix.common.ConnectCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFragmentWalletConnectTabBinding
import com.zendetor.connectkit.ui.base.adapter.FragmentPagerAdapter
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.qr.interactor.QrCodeInteractor
import com.zendetor.core.DensityUtil
import com.zendetor.core.Logger3
import com.zendetor.core.ThemeAttrs
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Keep
class WalletConnectTabFragment : BaseBottomSheetDialogFragment<CkFragmentWalletConnectTabBinding>(R.layout.ck_fragment_wallet_connect_tab) {
    /**
     * Nullable, so connect results and errors are silently dropped while no callback is set.
     */
    var callback: WallectConnectTabCallback? = null

    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    /**
     * Removes the card stroke and shows the loading animation while the bitmap is built off the
     * click path. The finally block restores the 1dp stroke and hides the loader even when
     * generation throws, and in that case ivQr keeps its previous image.
     */
    private fun generateQrCode(qrStr: String) {
        TransitionManager.beginDelayedTransition(binding.llQR, AutoTransition())
        binding.mcvQr.strokeWidth = DensityUtil.dpToPx(0f)
        binding.lottieLoading.isVisible = true
        // The coroutine belongs to lifecycleScope, so it is cancelled when that scope ends.
        lifecycleScope.launch {
            try {
                val bitmap = QrCodeInteractor.generateQrCode(qrStr)
                binding.ivQr.setImageBitmap(bitmap)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                binding.lottieLoading.isGone = true
                binding.mcvQr.strokeWidth = DensityUtil.dpToPx(1f)
            }
        }
    }

    /**
     * hide current dialog
     * */
    fun hide() {
        // Allowing state loss lets this run after the state has been saved without throwing.
        dismissAllowingStateLoss()
    }

    override fun initView() {
        super.initView()
        // The loader uses the opposite-tone animation so it contrasts with the background.
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.loading_light)
        } else {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.loading_dark)
        }
        // first throws if no EVM adapter is named "WalletConnect", and the cast throws if that
        // adapter is not a WalletConnectAdapter.
        val walletConnectAdapter = ParticleConnect.getAdapters(ChainType.EVM).first { it.name == "WalletConnect" } as WalletConnectAdapter
        // Both outcomes notify the callback and then close the dialog, so each connect attempt
        // ends the dialog.
        walletConnectAdapter.connect(
            null,
            object : ConnectCallback {
                override fun onConnected(account: Account) {
                    callback?.onConnect(account, MobileWCWalletName.WalletConnect.name)
                    dismissAllowingStateLoss()
                }

                override fun onError(error: ConnectError) {
                    Logger3.log("MetaMask error: $error")
                    callback?.onConnectError(error)
                    dismissAllowingStateLoss()
                }
            },
        )
        // Starts in the same colors as showQrTab, with the QR card highlighted.
        binding.btQR.setCardBackgroundColor(resources.getColor(R.color.CkQRTabItem))
        // getColor falls back to 0 if the theme does not resolve the attribute. The TypedArray
        // must be recycled after reading.
        val array = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnBtnSecondary))
        binding.desk.setCardBackgroundColor(array.getColor(0, 0))
        array.recycle()
        // Each new URI redraws the QR code, and collection stops with lifecycleScope.
        walletConnectAdapter.qrUriModel.onEach {
            generateQrCode(it)
        }.launchIn(lifecycleScope)
    }

    /**
     * set callback
     * @param callback callback
     * */
    fun setConnectCallback(callback: WallectConnectTabCallback) {
        this.callback = callback
    }

    /**
     * set listeners
     * */
    override fun setListeners() {
        super.setListeners()
        // Uses plain dismiss, unlike hide and the connect callbacks, which allow state loss.
        binding.close.setSafeOnClickListener {
            dismiss()
        }

        // Only one page is added, at index 0, carrying the current callback.
        pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(childFragmentManager).apply {
            addFragment(CkWalletConnectSecondAdapterFragment.newInstance(0, callback))
        }
        binding.viewPager.adapter = pagerAdapter

        binding.btQR.setOnClickListener {
            showQrTab(it)
        }
        binding.desk.setOnClickListener {
            showPagerTab(it)
        }
        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // Marks the dot for the selected page. With one page, only position 0 is selected
                // through this branch.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        binding.ivPoint2.setImageResource(R.drawable.ck_bg_connect_mobile_normal)
                        binding.ivPoint1.setImageResource(R.drawable.ck_bg_connect_mobile_selected)
                    } else {
                        binding.ivPoint1.setImageResource(R.drawable.ck_bg_connect_mobile_normal)
                        binding.ivPoint2.setImageResource(R.drawable.ck_bg_connect_mobile_selected)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            },
        )
        // Both dots start hidden, and showPagerTab reveals their container.
        binding.ivPoint1.isInvisible = true
        binding.ivPoint2.isInvisible = true
    }

    private fun showQrTab(it: View) {
        // isInvisible keeps the hidden view's space, so switching tabs does not resize the sheet.
        binding.llQR.isInvisible = false
        binding.viewPager.isInvisible = true
        val obtainStyledAttributes = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnBtnSecondary))
        binding.btQR.setCardBackgroundColor(resources.getColor(R.color.CkQRTabItem))
        binding.desk.setCardBackgroundColor(obtainStyledAttributes.getColor(0, 0))
        obtainStyledAttributes.recycle()
        binding.rlPointContainer.isInvisible = true
    }

    private fun showPagerTab(it: View) {
        binding.llQR.isInvisible = true
        binding.viewPager.isInvisible = false
        // The QR card takes the theme's secondary color while the pager card gets the highlight
        // color, the reverse of showQrTab.
        val obtainStyledAttributes = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnBtnSecondary))
        binding.btQR.setCardBackgroundColor(obtainStyledAttributes.getColor(0, 0))
        obtainStyledAttributes.recycle()
        binding.desk.setCardBackgroundColor(resources.getColor(R.color.CkQRTabItem))
        binding.rlPointContainer.isInvisible = false
    }

    @Keep
    companion object

}
