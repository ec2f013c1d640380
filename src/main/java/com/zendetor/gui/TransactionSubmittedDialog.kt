/*
 * Dialog that lists submitted transaction hashes, one inflated row per hash. Each row gets a click
 * handler built from its hash. Any dismissal that reaches onDismiss also finishes the hosting
 * activity.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import com.zendetor.base.ext.setSafeOnClickListener

class TransactionSubmittedDialog : BaseBindingDialogFragment<ButtonImageBinding>(R.layout.pn_fragment_transaction_submitted_dialog) {

    override fun initView() {
        // The hashes must arrive as a string list under KEY; missing arguments or a missing list
        // throw, and an empty list adds no rows.
        val stringArray = arguments?.getStringArrayList("KEY")!!
        for (hash in stringArray) {
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the container.
            val txView = LayoutInflater.from(requireContext())
                .inflate(R.layout.pn_item_transaction_submitted, null)
            val tvTx = txView.findViewById<TextView>(R.id.tvTx)
            tvTx.text = "TX " + TokenAmountFormatter.abbreviateAddress(hash)
            txView.setSafeOnClickListener(ExplorerLinkClickHandler(hash, this))
            binding.container.addView(txView)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().finish()
    }

    override fun setListeners() {
        binding.imageView.setSafeOnClickListener(DismissDialogClickHandler(this))
        binding.actionButton.setSafeOnClickListener(PanelDismissClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0;

    }

}
