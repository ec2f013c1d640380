/*
 * Bottom-sheet callback that closes its dialog once the sheet reaches the hidden state and then
 * calls the dialog's hidden-state hook; slide progress is ignored.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final BaseBindingDialogFragment dialog;

    public BottomSheetStateListener(BaseBindingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // Other states such as expanded or collapsed do nothing here; dismiss is requested before
        // dialogSlideStateHidden runs.
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            dialog.dismiss();
            dialog.dialogSlideStateHidden();
        }

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Only the null check runs; slide offsets are not used.
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
