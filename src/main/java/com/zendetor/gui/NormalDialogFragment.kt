/*
 * Bottom-sheet dialog that shows a title and a message, with agree, cancel and close buttons that
 * each dismiss it. Title and message are read once, in setupViews, so they must be set before that
 * runs.
 */
package com.zendetor.gui

import android.view.View

class NormalDialogFragment : BaseBottomSheetDialog(R.layout.pn_dialog_normal) {
    var listener: ActionCallback? = null
    var title: String = ""
    var message: String = ""

    /** The layout's binding (pn_dialog_normal). */
    private val dialogBinding get() = binding as DialogNormalBinding

    override fun setupViews() {
        dialogBinding.title.text = title
        dialogBinding.content.text = message
    }

    override fun setupListeners() {
        dialogBinding.btnAgree.setOnClickListener { view ->
            onPositiveClick(this, view)
        }
        dialogBinding.btnCancel.setOnClickListener { view ->
            onNegativeClick(this, view)
        }
        dialogBinding.ivClose.setOnClickListener { view ->
            onCloseClick(this, view)
        }
    }

    companion object {
        fun onPositiveClick(dialog: NormalDialogFragment, view: View) {
            // The dialog is dismissed before the listener is called. Only the agree button reaches
            // the callback, and a null listener makes this a plain dismiss.
            dialog.dismissAllowingStateLoss()
            dialog.listener?.perform()
        }

        fun onNegativeClick(dialog: NormalDialogFragment, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        fun onCloseClick(dialog: NormalDialogFragment, view: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
