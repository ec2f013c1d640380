/*
 * A bottom-sheet callback that dismisses a DialogFragment as soon as the sheet's state equals the
 * chosen one. The @JvmOverloads annotation gives Java callers a one-argument constructor that uses
 * the hidden state.
 */
package com.zendetor.core

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Dismisses the sheet's dialog once the sheet reaches [dismissState] (hidden by default). */
class BottomSheetStateCallback @JvmOverloads constructor(
    private val fragment: DialogFragment,
    private val dismissState: Int = BottomSheetBehavior.STATE_HIDDEN,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The state-loss variant avoids an exception when the state change arrives after the
        // fragment's state was saved.
        if (newState == dismissState) fragment.dismissAllowingStateLoss()
    }

    /**
     * This is a required override; sliding changes nothing.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
