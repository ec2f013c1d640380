/*
 * Builds a dialog that lists the ways an ERC-4337 operation's fee can be paid, using the
 * FeeQuotesResult passed in the arguments: one gasless row, one native-token row, and one row per
 * token paymaster quote. initView fills feeQuoteItems in that order. It marks a row as choosable
 * only when its balance is strictly greater than its fee, and it preselects at most one row, with
 * gasless first, then native, then the first token quote. It then passes the list to
 * FeeChoiceAdapter and enables the confirm card only if some row is choosable. Row clicks move the
 * single selection through selectFeeQuoteItem. A dismissal while resultDelivered is still false
 * sends result code 502 to the host activity and finishes it.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem
import com.zendetor.core.DensityUtil
import java.math.BigInteger

class AAFeeChoiceFragment : BaseBindingDialogFragment<SendListBaseBinding>(R.layout.pn_fragment_aafee_choice) {


    /**
     * Created in initView; setListeners dereferences it, so initView must run before setListeners.
     */
    lateinit var adapter: FeeChoiceAdapter

    var feeQuotesResult: FeeQuotesResult? = null

    /**
     * A missing argument or 0 means the current network chain; initView resolves it before looking
     * up chainInfo for the adapter.
     */
    var chainId = 0L
    @JvmField
    val feeQuoteItems: ArrayList<Erc4337FeeQuoteItem> = ArrayList()
    /**
     * If this is still false when the dialog is dismissed, onDismiss reports code 502 and closes
     * the host activity.
     */
    @JvmField
    var resultDelivered: Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        if (!resultDelivered) {
            val data = Intent()
            requireActivity().setResult(502, data)
            requireActivity().finish()
        }
    }


    /**
     * Does nothing for rows that are not choosable or are already selected. Otherwise it clears
     * every flag and sets only this one, so one row stays selected; for example, tapping position
     * 2 while 0 is selected leaves only 2 selected.
     */
    fun selectFeeQuoteItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = feeQuoteItems[position]
        if (item.supportChoice && !item.isSelected) {
            for (feeQuoteItem in feeQuoteItems) {
                feeQuoteItem.isSelected = false
            }
            item.isSelected = true
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        adapter = FeeChoiceAdapter()
        chainId = requireArguments().getLong("chainId", 0L)
        // Resolve the chain before assigning chainInfo, because a zero id would not match any
        // chain.
        if (chainId.toInt() == 0) {
            chainId = ParticleNetwork.getChainId()
        }
        adapter.chainInfo = getChainInfoById(chainId)

        binding.recyclerView.adapter = adapter
        feeQuotesResult =
            requireArguments().getParcelable<FeeQuotesResult>("FeeQuotesResult")

        // true once one of the fee options has been preselected
        var hasSelection = false
        // The `!!` throws if the "FeeQuotesResult" argument is missing.
        if (feeQuotesResult!!.verifyingPaymasterGasless != null) {
            feeQuoteItems.add(
                Erc4337FeeQuoteItem(
                    FeeQuoteType.Gasless,
                    null,
                    supportChoice = true,
                    isSelected = true
                )
            )
            hasSelection = true
        } else {
            // The gasless row is always listed, but it is shown as not choosable when there is no
            // gasless paymaster.
            feeQuoteItems.add(
                Erc4337FeeQuoteItem(
                    FeeQuoteType.Gasless,
                    null,
                    supportChoice = false,
                    isSelected = false
                )
            )
            hasSelection = false

        }

        val nativeQuote = feeQuotesResult!!.verifyingPaymasterNative.feeQuote
        // The comparison is strict, so a balance of 100 against a fee of 100 leaves native not
        // choosable.
        val nativeBalanceIsEnough = BigInteger(nativeQuote.balance) > BigInteger(nativeQuote.fee)
        // Native is preselected only when gasless was not preselected and the balance covers the
        // fee.
        val nativeSelected = (feeQuoteItems.isEmpty() || !hasSelection) && nativeBalanceIsEnough
        if (nativeSelected) {
            hasSelection = true
        }

        feeQuoteItems.add(
            Erc4337FeeQuoteItem(
                FeeQuoteType.Native,
                nativeQuote,
                supportChoice = nativeBalanceIsEnough,
                isSelected = nativeSelected
            )
        )

        // A null token paymaster or quote list adds no rows. A quote whose balance or fee fails to
        // parse as an integer is skipped by the catch below.
        feeQuotesResult!!.tokenPaymaster?.feeQuotes?.forEachIndexed { tokenIndex, quote ->
            try {
                val supportChoice = BigInteger(quote.balance) > BigInteger(quote.fee)
                // only the first token quote may be preselected, and only when nothing else is
                val isSelected = !hasSelection && tokenIndex == 0 && supportChoice
                feeQuoteItems.add(
                    Erc4337FeeQuoteItem(
                        FeeQuoteType.Token,
                        quote,
                        supportChoice = supportChoice,
                        isSelected = isSelected
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        adapter.setList(feeQuoteItems)

        // With more than six rows, the scroll area is capped at 300dp so the dialog does not grow
        // past that.
        if (feeQuoteItems.size > 6) {
            binding.scrollView.layoutParams.height = DensityUtil.dp(300f)
        }

        // The confirm card is disabled and dimmed to 40% when no row can be chosen.
        if (feeQuoteItems.any { it.supportChoice }) {
            binding.card.apply {
                this.isEnabled = true
                this.alpha = 1f
            }
        } else {
            binding.card.apply {
                this.isEnabled = false
                this.alpha = 0.4f
            }
        }


    }

    /**
     * The host is finished only when it is the dedicated fee-choice activity.
     */
    override fun onDetach() {
        super.onDetach()
        if (activity is AAFeeChoiceActivity) {
            activity?.finish()
        }
    }


    override fun setListeners() {

        binding.closeButton.setSafeOnClickListener(ResultCloseClick(this))

        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            selectFeeQuoteItem(quickAdapter, view, position)
        }

        binding.card.setSafeOnClickListener(FeeQuoteConfirmClickListener(this))
    }
}
