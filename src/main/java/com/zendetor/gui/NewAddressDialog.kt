/*
 * Bottom sheet that shows an address passed in its arguments, copies it to the clipboard on tap,
 * and saves a user-entered name on confirm. The click handlers read address, which setupViews
 * sets.
 */
package com.zendetor.gui

import android.text.TextUtils
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.ClipboardUtil
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewAddressDialog : BaseBottomSheetDialog(R.layout.pn_dialog_new_address) {
    var listener: DismissListener? = null
    internal lateinit var address: String

    /** The layout's binding (pn_dialog_new_address). */
    private val cardBinding get() = binding as AbstractCardBinding

    override fun setupViews() {
        // A missing address argument throws here through !!.
        address = arguments?.getString("address")!!
        if (TextUtils.isEmpty(address)) {

        }
        cardBinding.tvValue.text = address
    }

    override fun setupListeners() {
        cardBinding.tvValue.setOnClickListener {
            ClipboardUtil.copy(address)
            val msg = getString(R.string.pn_copied_to_clipboard)
            ToastyUtil.showSuccess(msg)
        }

        // This dismisses and notifies the listener first. The save runs under NonCancellable, so
        // it can still finish after the dismissal cancels the dialog's lifecycle scope.
        cardBinding.cardView.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onDismiss()

            val name = cardBinding.editAddress.getTextOrDefault("")
            lifecycleScope.launch {
                withContext(NonCancellable) {
                    AddressInfoSaver(this@NewAddressDialog, name)()
                }
            }
        }

        cardBinding.ivIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resizing for the soft keyboard keeps the name field visible while typing.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }
}
