/*
 * Confirmation dialog that shows the "DATA_KEY" argument, the current wallet's address, its name
 * and a favicon fetched for that key, and reports back to listener through onConfirm. setListeners
 * wires the click handlers and initView fills the views from the argument and ParticleWallet.
 * onDismiss then calls onConfirm whenever confirmed is still false. DebugFlags2.enabled stays true
 * from initView until onDestroy.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.view.View
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.core.ArrayUtils
import coil.transform.CircleCropTransformation
import com.zendetor.core.ImageLoaderProvider
import com.zendetor.core.ImageRequestBuilder
import coil.transform.Transformation
import com.zendetor.core.ImageTransformations
import com.zendetor.core.Logger3
import java.net.URLEncoder

class ConnectApproveFragment :
    BaseBindingDialogFragment<ConnectApproveBinding>(R.layout.pn_fragment_connect_approve) {
    /**
     * Every call goes through ?., so nothing is reported while no listener is set.
     */
    var listener: ActionCallback3? = null
    var dataKey: String? = null
    /**
     * Read in onDismiss: while it is false, any dismissal invokes the listener's onConfirm.
     */
    var confirmed = false

    override fun setListeners() {
        with(binding) {
            val root = c
            root.setOnClickListener { onCancelClick(it) }

            val confirmView = b
            confirmView.setSafeOnClickListener(DialogCloseClickListener(this@ConnectApproveFragment))
            val cancelView = a
            cancelView.setSafeOnClickListener(DismissClickListener4(this@ConnectApproveFragment))
        }
    }

    override fun initView() {
        DebugFlags2.enabled = true
        // Null when there are no arguments or the key is absent; the favicon step below then
        // throws at !! and is caught, so no image is requested.
        dataKey = arguments?.getString("DATA_KEY")

        binding.h.text = (dataKey)
        binding.e.setAddress(ParticleWallet.getWalletAddress())
        binding.f.text = ParticleWallet.wallet!!.name
        binding.g.text = TokenAmountFormatter.abbreviateAddressSafe(ParticleWallet.getWalletAddress())

        // Load the site's favicon through Google's favicon service
        try {
            val imageView = binding.d

            // Percent-encodes the key so it fits as a query value, e.g. "a b/c" becomes "a+b%2Fc".
            val encodedURL = URLEncoder.encode(dataKey!!)
            val favIconURL = "https://www.google.com/s2/favicons?domain=$encodedURL&sz=256"
            val imageLoader = ImageLoaderProvider.with(imageView.context)
            val requestBuilder = ImageRequestBuilder(imageView.context)
            requestBuilder.url = favIconURL
            requestBuilder.into(imageView)
            requestBuilder.transformation =
                ImageTransformations.combine(ArrayUtils.toList(arrayOf<Transformation>(CircleCropTransformation())))
            requestBuilder.placeholder(R.drawable.pn_fav_empty)
            requestBuilder.error(R.drawable.pn_fav_empty)
            // build comes after every setter so the circle crop, placeholder and error drawable
            // are all part of the request.
            val imageRequest = requestBuilder.build()

            imageLoader.load(imageRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        Logger3.log("jdoe", "onDismiss")
        if (!confirmed) {
            try {
                this@ConnectApproveFragment.listener?.onConfirm()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun onCancelClick(view: View) {
        this@ConnectApproveFragment.listener?.onConfirm()
        this@ConnectApproveFragment.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that initView set.
        DebugFlags2.enabled = false
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
