/*
 * Shows a bottom sheet whose dialog is built by GasFeeViewModel from the host activity, this
 * fragment and two view models scoped to that activity. Because of that scope, the sheet shares
 * state with the activity and with any other fragment that uses those view models. Callers can set
 * dismissListener to hear when the sheet closes.
 */
package com.zendetor.gui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DualViewModelBottomSheet : BottomSheetDialogFragment() {
    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null
    private val primaryViewModel by activityViewModels<TransferFeeViewModel>()
    private val secondaryViewModel by activityViewModels<GasFeeViewModel2>()

    companion object {
        const val DEFAULT_THEME = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return GasFeeViewModel(
            requireActivity(),
            primaryViewModel,
            secondaryViewModel,
            this
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the fragment's own dismiss handling finishes before the listener is
        // called.
        dismissListener?.onDismiss(dialog)
    }
}
