package com.zendetor.gui

import android.view.View

/**
 * Set title, message and listener before the dialog is shown, because setupViews copies the texts
 * into the views.
 */
class NormalDialogFragment : BaseBottomSheetDialog(R.layout.pn_dialog_normal) {
    var listener: ActionCallback? = null
    var title: String = ""
    var message: String = ""

    override fun setupViews() {
        binding.titleText.text = title
        binding.messageText.text = message
    }

    override fun setupListeners() {
        binding.positiveButton.setOnClickListener { view ->
            onPositiveClick(this, view)
        }
        binding.negativeButton.setOnClickListener { view ->
            onNegativeClick(this, view)
        }
        binding.closeButton.setOnClickListener { view ->
            onCloseClick(this, view)
        }
    }

    companion object {
        /**
         * The dialog is dismissed before the listener runs. Only the positive button calls the
         * listener; negative and close only dismiss. dismissAllowingStateLoss avoids an exception
         * after state is saved.
         */
        fun onPositiveClick(dialog: NormalDialogFragment, view: View) {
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
