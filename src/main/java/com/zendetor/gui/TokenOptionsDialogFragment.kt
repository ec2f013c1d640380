/*
 * Bottom-sheet dialog offering two actions for one token, whose address comes from the fragment
 * arguments. createDialog opens the sheet expanded, and initView reads the address. setListeners
 * binds each row to a handler that receives this fragment.
 */
package com.zendetor.gui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.core.MaterialIds

class TokenOptionsDialogFragment : BaseBindingDialogFragment<LinearLayoutPairBinding>(R.layout.pn_dialog_fragment_token_opt) {
    var listener: TokenDetailRefreshListener? = null
    var tokenAddress: String? = null

    override fun createDialog(dialog: BottomSheetDialog): Dialog {
        // Expanding in the show listener makes the sheet open at full height instead of its peek
        // height.
        dialog.setOnShowListener { dialog.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        return dialog
    }

    override fun initView() {
        // This stays null when no tokenAddress argument was passed.
        tokenAddress = arguments?.getString("tokenAddress")
    }

    override fun setListeners() {
        binding.firstLayout.setSafeOnClickListener(InvokeHolderCallbackListener(this))
        binding.secondLayout.setSafeOnClickListener(ExplorerLinkLambda(this))
    }

    companion object {
        // Opens the sheet fully expanded with a transparent container background.
        @JvmStatic
        fun expandBottomSheet(di: DialogInterface) {
            // The cast and the !! below require a BottomSheetDialog whose sheet view already
            // exists.
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(MaterialIds.design_bottom_sheet)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
            val parent = bottomSheet!!.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // This uses the sheet's current height, so the sheet should already be laid out for
            // the peek height to match it.
            behaviour.peekHeight = bottomSheet.height
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            parent.parent.requestLayout()
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }

        const val defaultIndex = 0
    }
}
