/*
 * Shows a dialog that draws a deep-link string as a QR code image. Callers open it through the
 * companion's show, which puts the string in the arguments bundle under DATA_KEY before showing
 * the dialog. initView reads that string back and builds the bitmap in lifecycleScope. Tapping
 * imageView or calling hide dismisses the dialog.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AAModeSyncViewModel
import com.zendetor.gui.AbstractFrameBinding
import com.zendetor.gui.BaseBindingDialogFragment
import com.zendetor.gui.R
import com.zendetor.gui.utils.QRCodeUtils
import com.zendetor.core.DensityUtil
import kotlinx.coroutines.launch

@Keep
class WalletConnectQRFragment :
    BaseBindingDialogFragment<AbstractFrameBinding>(R.layout.pn_fragment_wallet_connect_qr) {

    val viewModel: AAModeSyncViewModel by activityViewModels()

    private fun generateQrCode(deepLinkStr: String) {
        lifecycleScope.launch {
            val size = DensityUtil.dp(256f)
            QRCodeUtils.createQRCodeZXing(deepLinkStr, size).apply {
                binding.iconView.setImageBitmap(this)
            }
        }
    }

    fun hide() {
        // dismissAllowingStateLoss lets callers hide the dialog even after the host has saved its
        // state, where a plain dismiss would throw.
        this.dismissAllowingStateLoss()
    }

    override fun initView() {
        // The !! throws if the fragment was created without show, because then there is no
        // arguments bundle and no string.
        val deepLinkStr = arguments?.getString(DATA_KEY)!!

        generateQrCode(deepLinkStr)
    }

    override fun setListeners() {
        binding.imageView.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    @Keep
    companion object {
        val DATA_KEY = "data_key"

        fun show(fm: FragmentManager, qrStr: String): WalletConnectQRFragment {
            val f = WalletConnectQRFragment()
            f.arguments = Bundle().apply {
                putString(DATA_KEY, qrStr)
            }
            // The tag is the literal text "javaClass", so every instance shown this way carries
            // the same tag.
            f.show(fm, "javaClass")
            return f
        }
    }
}
