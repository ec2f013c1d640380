/*
 * Shows a dialog asking the user to move from the current chain to the chain id passed in its
 * arguments, with the requesting host, its favicon, and both chains' icons and names. initView
 * fills the views from the "host" and "chain_id" arguments. setListeners sends close and cancel to
 * the listener's reject and connect to onSwitchChain, and each button then dismisses the dialog.
 */
package com.zendetor.gui

import coil.load
import coil.transform.CircleCropTransformation
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import java.net.URLEncoder

class ConnectSwitchChainFragment : BaseBindingDialogFragment<ConnectSwitchChainBinding>(R.layout.pn_fragment_connect_switch_chain) {

    companion object {
        const val DEFAULT_ID: Int = 0
    }
    var host: String? = null
    var chainId: Long = DEFAULT_ID.toLong()
    var listener: RejectCallback? = null
    override fun initView() {
        host = arguments?.getString("host")
        // The !! fails only when arguments is null; an existing bundle without the key yields 0.
        chainId = arguments?.getLong("chain_id")!!

        val currentChain = ParticleNetwork.getChainInfo()
        // The chain already matches, so the dialog closes before any views are filled and without
        // calling reject or onSwitchChain.
        if (currentChain.id == chainId) {
            dismissAllowingStateLoss()
            return
        }

        binding.tvHost.text = host!!
        // The host is URL-encoded into the favicon query; the same empty drawable serves as
        // placeholder and error.
        binding.icon.load(
            "https://www.google.com/s2/favicons?domain=${
                URLEncoder.encode(host!!)
            }&sz=256"
        ) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.pn_fav_empty)
            error(R.drawable.pn_fav_empty)
        }
        val toChain = getChainInfoById(chainId)
        binding.ivFromChain.load(currentChain.icon)
        binding.ivToChain.load(toChain.icon)
        binding.tvFromChainName.text = currentChain.fullname
        binding.tvToChainName.text = toChain.fullname
    }

    override fun setListeners() {
        binding.ivClose.setOnClickListener {
            listener?.reject()
            dismissAllowingStateLoss()
        }
        binding.btConnect.setSafeOnClickListener {
            listener?.onSwitchChain()
            dismissAllowingStateLoss()
        }
        binding.btCancel.setSafeOnClickListener {
            listener?.reject()
            dismissAllowingStateLoss()
        }
    }
}
