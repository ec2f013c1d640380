/*
 * A dialog show listener that finds the Material bottom sheet view inside the dialog and moves its
 * behavior to the fully expanded state.
 */
package com.zendetor.core;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Opens a bottom sheet dialog fully expanded when it shows. */
public final class ExpandBottomSheetOnShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        // Listeners that are not an android.app.Dialog are ignored, because findViewById is only
        // available on Dialog.
        if (dialog instanceof android.app.Dialog) {
            View sheet = ((android.app.Dialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // The view is null when the dialog has no Material bottom sheet container, and then
            // the dialog keeps its default state.
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
