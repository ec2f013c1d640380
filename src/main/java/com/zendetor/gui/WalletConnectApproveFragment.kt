/*
 * Shows a WalletConnect session proposal, passed as JSON under "DATA_KEY" in the arguments, next
 * to the current wallet's address and name, and lets the user reject or approve it. initView
 * parses the proposal into sessionProposal. The listeners, onDismiss and approveSession all read
 * that field with !!, so initView must run before any of them. Button b goes to
 * DeployClickListener, and approveSession builds the accounts, chains and methods, saves the dapp
 * session and finishes the host activity. Rejection goes through
 * ParticleWalletConnect.rejectSession with the proposer's public key.
 */
package com.zendetor.gui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.Eth
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.zendetor.gui.utils.ToastyUtil
import coil.transform.CircleCropTransformation
import com.zendetor.core.CollectionUtils
import com.google.gson.Gson
import com.zendetor.core.ImageLoaderImpl
import com.zendetor.core.ImageLoaders
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.Logger
import com.zendetor.walletconnect.ParticleWalletConnect
import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.launch

class WalletConnectApproveFragment :
    BaseBindingDialogFragment<ConnectApproveBinding>(R.layout.pn_fragment_connect_approve) {

    /**
     * Null until initView parses the arguments, and every later use asserts it is non-null.
     */
    var sessionProposal: Sign.Model.SessionProposal? = null

    /**
     * While this is false, onDismiss rejects the proposal on any dismissal, including the
     * dismiss() calls in the reject listeners.
     */
    var approved: Boolean = false

    override fun initView() {
        // If the key is absent, data is null and Gson returns null, so the assertion on the url
        // throws.
        val data = arguments?.getString("DATA_KEY")
        sessionProposal = Gson().fromJson<Sign.Model.SessionProposal>(
            data,
            Sign.Model.SessionProposal::class.java
        )
        val host = sessionProposal!!.url
        binding.h.text = host
        binding.e.setAddress(ParticleWallet.getWalletAddress())
        binding.f.text = ParticleWallet.wallet!!.name
        binding.g.text =
            TokenAmountFormatter.abbreviateAddressSafe(ParticleWallet.getWalletAddress())

        // An empty icons list or a failed cast only prints a stack trace, so the text fields
        // already set stay filled.
        try {
            val icon = binding.d
            val path = sessionProposal!!.icons[0].toString()
            val imageLoader = ImageLoaders.imageLoader(icon.context)
            val requestBuilder = ImageRequestBuilder(icon.context)
            requestBuilder.data = path
            requestBuilder.target(icon)
            // The circle crop makes the dapp icon round, and one drawable stands in both while
            // loading and on failure.
            requestBuilder.transformations =
                CollectionUtils.toImmutableList(arrayOf(CircleCropTransformation()).toList())
            requestBuilder.placeholder(R.drawable.pn_fav_empty)
            requestBuilder.error(R.drawable.pn_fav_empty)
            val request = requestBuilder.build()
            (imageLoader as ImageLoaderImpl).enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun setListeners() {
        // dismiss() runs onDismiss first, which already rejects while approved is false, and this
        // listener then rejects again and finishes the activity.
        binding.c.setOnClickListener {
            dismiss()
            ParticleWalletConnect.rejectSession(sessionProposal!!.proposerPublicKey)
            requireActivity().finish()
        }
        // AA mode first checks the smart account is deployed (DeployClickListener).
        binding.b.setSafeOnClickListener(DeployClickListener(this))
        // This second reject control behaves exactly like c.
        binding.a.setSafeOnClickListener {
            dismiss()
            ParticleWalletConnect.rejectSession(sessionProposal!!.proposerPublicKey)
            requireActivity().finish()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // When the host is WalletConnectDialogActivity, detaching the fragment also closes that
        // activity.
        if (activity is WalletConnectDialogActivity) {
            activity?.finish()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("dev_user", "onDismiss")
        if (!approved) {
            // Errors from the rejection are printed and swallowed, so dismissal itself never
            // fails.
            try {
                ParticleWalletConnect.rejectSession(sessionProposal!!.proposerPublicKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /** Approves the proposal for the wallet's address on every requested eip155 chain, then closes the host. */
        @JvmStatic
        fun approveSession(fragment: WalletConnectApproveFragment) {
                try {
                    val requiredNamespaces = fragment.sessionProposal!!.requiredNamespaces
                    val optionalNamespaces = fragment.sessionProposal!!.optionalNamespaces

                    // When required namespaces are present, the Eth namespace must be among them
                    val namespance = if (requiredNamespaces.size > 0) {
                        // If the required namespaces are non-empty but lack Eth.chain, this
                        // throws, the catch prints it, and the activity still finishes with
                        // nothing approved.
                        requiredNamespaces[Eth.chain]!!
                    } else {
                        null
                    }
                    val optionalNamespance = if (optionalNamespaces.containsKey(Eth.chain)) {
                        optionalNamespaces[Eth.chain]
                    } else {
                        null
                    }

                    val chains: MutableList<String> = arrayListOf()
                    namespance?.chains?.let {
                        chains.addAll(it)
                    }
                    optionalNamespance?.chains?.let {
                        chains.addAll(it)
                    }

                    // For example, required [eip155:1] and optional [eip155:1, eip155:137] give
                    // [eip155:1, eip155:137], with order of first appearance kept.
                    val chainsId = chains.distinct()
                    // One account per chain: "<namespace>:<chainId>:<address>"
                    val accounts =
                        chainsId.map { "${Eth.chain}:${it.split(":")[1]}:${ParticleWallet.getWalletAddress()}" }

                    val methods = mutableListOf<String>()
                    // The default methods come first, and distinct keeps first occurrences, so
                    // duplicates from the namespaces are dropped.
                    methods.addAll(Eth.defaultMethods)
                    namespance?.methods?.let { methods.addAll(it) }
                    optionalNamespance?.methods?.let { methods.addAll(it) }
                    val methodsId = methods.distinct()

                    // The session is saved in a coroutine on the fragment's lifecycleScope, and
                    // approveSession is sent without waiting for that save.
                    fragment.lifecycleScope.launch {
                        DappSessionSaver(fragment).save()
                    }
                    ParticleWalletConnect.approveSession(
                        fragment.sessionProposal!!.proposerPublicKey,
                        Eth.chain,
                        accounts,
                        chainsId,
                        methodsId
                    )
                    val url = fragment.sessionProposal?.url
                    url?.let {
                        ToastyUtil.showSuccess(fragment.getString(R.string.pn_connect_success), it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This sits outside the try, so the host activity finishes whether approval
                // succeeded or threw.
                fragment.requireActivity().finish()
        }
    }
}
