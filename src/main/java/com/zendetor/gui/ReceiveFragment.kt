/*
 * Shows the wallet's receive address in a dialog, as text and as a QR image, together with a note
 * naming the supported chain. On Tron chains the address is converted to base58 before it is used
 * for both the text and the QR. The QR bitmap is built on Dispatchers.Default and then loaded into
 * ivQr through the image loader. The copy button puts the shown address on the clipboard. Closing
 * dismisses the dialog, and detaching finishes a hosting WalletReceiverActivity.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.receive.ReceiveData
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.ImageLoaderImpl
import com.zendetor.core.ImageLoaders
import com.zendetor.core.ImageRequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiveFragment : BaseBindingDialogFragment<DepositAddressBindingBase>(R.layout.pn_fragment_wallet_receive) {
    var receiveData: ReceiveData? = null


    fun onCloseClick(v: View?) {
        dismiss()
    }

    /**
     * Copies the text as displayed, so on Tron the base58 form is copied.
     */
    fun onCopyClick(v: View?) {
        val text = binding.addressText.text
        ClipboardUtil.copy(text)
        ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
    }

    override fun initView() {
        receiveData = arguments?.getParcelable<ReceiveData>("DATA_KEY")
        // Mainnet names lose their " Mainnet" suffix, so a fullname of "X Mainnet" is shown as
        // "X"; testnet names stay unchanged.
        var fullname = if (ParticleNetwork.getChainInfo().isMainnet) {
            ParticleNetwork.getChainInfo().fullname.replace(" Mainnet", "")
        } else {
            ParticleNetwork.getChainInfo().fullname
        }
        binding.supportText.text =
            getString(R.string.pn_only_support, fullname)
        lifecycleScope.launch {
            this@ReceiveFragment.loadTokenLogo()
        }

        var address = ParticleWallet.getWalletAddress()
        // Converted before both the QR and the text are set, so the two always show the same form.
        if (ParticleNetwork.getChainInfo().isTron()) {
            address = address.toTronBase58()
        }


        lifecycleScope.launch {
            try {
                // Encoding runs off the main thread, and the result is cast to Bitmap.
                val bitmap = withContext(Dispatchers.Default) {
                    QrBitmapCoroutine(address, null).invokeSuspend(Unit) as android.graphics.Bitmap
                }
                val imageView = binding.ivQr
                val imageLoader = ImageLoaders.imageLoader(imageView.context)
                val requestBuilder = ImageRequestBuilder(imageView.context)
                requestBuilder.data = bitmap
                requestBuilder.target(imageView)
                val request = requestBuilder.build()
                (imageLoader as ImageLoaderImpl).enqueue(request)
            }catch (throwable: Throwable){
                throwable.printStackTrace()
            }
        }
        // Set right away, so the text can appear before the QR coroutine finishes.
        binding.addressText.text = address
    }

    override fun onDetach() {
        super.onDetach()
        // Only a dedicated receive activity is finished; other hosts stay open.
        if(activity is WalletReceiverActivity) {
            activity?.finish()
        }
    }

    override fun setListeners() {
        binding.copyButton.setOnClickListener { onCopyClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }
}
