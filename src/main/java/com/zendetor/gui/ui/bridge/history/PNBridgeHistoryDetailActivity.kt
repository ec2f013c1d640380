/*
 * Shows the details of one bridge transfer that the caller passes in as a parcelable extra. It
 * fills the screen from that record: the source and destination tokens with their icons, symbols
 * and signed amounts; a status label and colour; the sender and receiver addresses; and the
 * transaction hashes on each chain. Tapping an address or hash copies it to the clipboard and
 * shows a success toast. initData must run before any click handler, because every handler reads
 * the lateinit item.
 */
package com.zendetor.gui.ui.bridge.history

import android.view.View
import android.widget.ImageView
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.BridgeHistoryUrlClick
import com.zendetor.gui.DateUtils
import com.zendetor.gui.ImageLoadHelper
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.TokenAmountFormatter
import com.zendetor.gui.ViewDataBinding2
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getChainInfoById
import com.zendetor.gui.getNativeChainIcon
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.ImageTransformations
import com.zendetor.core.Pm
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.rO0
import com.zendetor.core.uM

class PNBridgeHistoryDetailActivity : BaseActivity<ViewDataBinding2>(R.layout.pn_activity_bridge_history_detail) {

    /**
     * Assigned once in initData and read by every copy handler afterwards.
     */
    lateinit var item: BridgeHistory

    override fun initData() {
        // Throws if the caller did not put a BridgeHistory under "historyItem".
        item = intent.getParcelableExtra("historyItem")!!

        // createdAt is divided by 1000 before formatting, so a stored 5000 reaches the formatter
        // as 5.
        binding.l.text = DateUtils.formatTimestamp(item.createdAt / 1000)

        // token info
        val fromChain = getChainInfoById(item.fromToken.chainId)
        val fromTokenAddress = item.fromToken.address
        val fromTokenDecimals: Int
        var fromSymbol: String
        // For a native-currency address, the icon, symbol and decimals come from the chain's
        // native currency instead of the token record, so the amount is scaled by the chain's own
        // decimals.
        if (fromTokenAddress.isEvmNativeAddress) {
            binding.c.loadIcon(fromChain.getNativeChainIcon(), R.drawable.pn_ic_token_normal)
            fromSymbol = fromChain.nativeCurrency.symbol
            fromTokenDecimals = fromChain.nativeCurrency.decimals

        } else {
            binding.c.loadIcon(item.fromToken.logoURI, R.drawable.pn_ic_token_normal)
            fromSymbol = item.fromToken.symbol
            fromTokenDecimals = item.fromToken.decimals
        }
        binding.b.load(fromChain.icon)
        binding.i.text = fromSymbol
        // The amount is formatted with the token's decimals and a last argument of 9, then
        // prefixed with "-" because it leaves the wallet.
        binding.j.text = "-" + TokenAmountFormatter.formatDecimalOrScientific(
            item.fromTokenAmount,
            fromTokenDecimals,
            9
        )

        // With no destination token, the amount is cleared and the hash shows "-". No click
        // listener is attached in that case, so copyToTransactionHash can only run when toToken
        // exists.
        if (item.toToken != null) {
            // to
            val toNativeChain = getChainInfoById(item.toToken!!.chainId)
            val toAddress = item.toToken!!.address
            val toDecimals: Int
            var toSymbol: String

            if (toAddress.isEvmNativeAddress) {
                binding.f.loadIcon(toNativeChain.getNativeChainIcon(), R.drawable.pn_ic_token_normal)
                toSymbol = toNativeChain.nativeCurrency.symbol
                toDecimals = toNativeChain.nativeCurrency.decimals
            } else {
                binding.f.loadIcon(item.toToken!!.logoURI, R.drawable.pn_ic_token_normal)
                toSymbol = item.toToken!!.symbol
                toDecimals = item.toToken!!.decimals
            }

            binding.o.text = toSymbol

            // Throws if toTokenAmount is null even though toToken is present; the same holds for
            // toTransactionHash below.
            binding.p.text = "+" + TokenAmountFormatter.formatDecimalOrScientific(
                item.toTokenAmount!!,
                toDecimals,
                9
            )

            binding.t.text = TokenAmountFormatter.abbreviateAddress(item.toTransactionHash!!)
            binding.t.setOnClickListener {
                copyToTransactionHash(it)
            }
        } else {
            binding.p.text = ""
            binding.t.text = "-"
        }
        // This uses toChainId rather than toToken, so the destination chain icon loads even when
        // toToken is null.
        binding.e.load(getChainInfoById(item.toChainId).icon)

        binding.k.text = item.run {
            when {
                // Pending is checked before done. A record matching neither gets an empty label.
                isPending -> {
                    getString(R.string.pn_pending)
                }

                isDone -> {
                    getString(R.string.pn_confirmed)
                }

                else -> {
                    ""
                }
            }
        }

        // Only pending gets the accent colour; done and the unlabelled case both use the success
        // colour. The typed array is recycled after reading, and an unresolved attribute yields 0.
        binding.k.setTextColor(item.run {
            when {
                isPending -> {
                    obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent)).let { val c = it.getColor(0, 0); it.recycle(); c }
                }

                else -> {
                    obtainStyledAttributes(intArrayOf(ThemeAttrs.pnBgSuccess)).let { val c = it.getColor(0, 0); it.recycle(); c }
                }
            }
        })

        // "(you)" is appended only on an exact string match with the wallet's EOA address, so a
        // difference in letter case drops the suffix.
        binding.g.text = getString(R.string.pn_from) + (if (item.fromAddress == ParticleWallet.getEOAPublicAddress()) "(${getString(R.string.pn_you)})" else "")
        // The shortened text shows the address converted by toTronBase58, but copyFromAddress
        // copies the raw fromAddress.
        binding.h.text = TokenAmountFormatter.abbreviateAddress(item.fromAddress.toTronBase58())
        binding.h.setOnClickListener {
            copyFromAddress(it)
        }

        binding.m.text = getString(R.string.pn_to) + (if (item.toAddress == ParticleWallet.getEOAPublicAddress()) "(${getString(R.string.pn_you)})" else "")
        binding.n.text = TokenAmountFormatter.abbreviateAddress(item.toAddress.toTronBase58())
        binding.n.setOnClickListener {
            copyToAddress(it)
        }

        // " Mainnet" is removed from the chain name, so "Ethereum Mainnet" is shown as "Ethereum".
        binding.q.text =
            getString(R.string.pn_txid) + " - " + getChainInfoById(item.fromChainId).fullname.replace(
                " Mainnet", ""
            )
        binding.s.text =
            getString(R.string.pn_txid) + " - " + getChainInfoById(item.toChainId).fullname.replace(
                " Mainnet", ""
            )
        binding.r.text = TokenAmountFormatter.abbreviateAddress(item.fromTransactionHash)
        binding.r.setOnClickListener {
            copyFromTransactionHash(it)
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.a.setOnClickListener {
            onCloseClick(it)
        }
        binding.d.setSafeOnClickListener(BridgeHistoryUrlClick(this))
    }

    // Loads a token icon into this view with the given placeholder drawable.
    private fun ImageView.loadIcon(data: Any?, placeholder: Int) {
        val imageLoader = Pm.q(context)
        val request = uM(context)
        request.c = data
        request.m_2 = rO0.I(arrayOf(ImageTransformations.forTarget(request, this)).toList())
        request.c(placeholder)
        // The image loader is handed to ImageLoadHelper together with the placeholder, instead of
        // receiving the request directly as in load.
        ImageLoadHelper.loadIcon(request, placeholder, imageLoader)
    }

    // Loads a chain icon into this view.
    private fun ImageView.load(data: Any?) {
        val imageLoader = Pm.q(context)
        val request = uM(context)
        request.c = data
        // Unlike loadIcon, no placeholder or transformation is set before the request is built and
        // passed to the loader.
        request.e(this)
        imageLoader.b(request.a())
    }

    /**
     * The view parameter is unused; it only lets this method fit the click-listener signature.
     */
    fun copyFromTransactionHash(view: View) {
        ClipboardUtil.copy(item.fromTransactionHash)
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    fun copyToAddress(view: View) {
        ClipboardUtil.copy(item.toAddress)
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    fun copyFromAddress(view: View) {
        ClipboardUtil.copy(item.fromAddress)
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    fun copyToTransactionHash(view: View) {
        // This throws if toTransactionHash is null, but the only listener calling it is set when
        // toToken is present.
        ClipboardUtil.copy(item.toTransactionHash!!)
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    fun onCloseClick(view: View) {
        finish()
    }

}
