/*
 * Routes a dialog's on-show event to one of six static onDialogShow handlers. The handler is
 * chosen by an integer given at construction, and the stored target object is passed along.
 */
package com.zendetor.core;

import android.content.DialogInterface;

import com.zendetor.auth.ui.masterpwd.fragment.SetMasterPwdFragment;
import com.zendetor.auth.ui.sign.fragment.trans_detials.SignDetailsFragment;
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int dispatchId;
    public final Object target;

    /**
     * The target must be of the type the id selects, or the cast in onShow throws
     * ClassCastException. For example, id 3 needs a SetMasterPwdFragment.
     */
    public DialogShowListener(Object obj, int i) {
        this.dispatchId = i;
        this.target = obj;
    }

    public final void onShow(DialogInterface dialogInterface) {
        switch (this.dispatchId) {
            case 0:
                // Two different classes named BaseBottomSheetDialogFragment are used: id 0 takes
                // the connectkit one, id 1 the auth one.
                BaseBottomSheetDialogFragment.onDialogShow((BaseBottomSheetDialogFragment) this.target, dialogInterface);
                return;
            case 1:
                com.zendetor.auth.ui.base.fragment.BaseBottomSheetDialogFragment.onDialogShow(
                        (com.zendetor.auth.ui.base.fragment.BaseBottomSheetDialogFragment) this.target, dialogInterface);
                return;
            case 2:
                com.zendetor.gui.BaseBindingDialogFragment.onDialogShow((com.zendetor.gui.BaseBindingDialogFragment) this.target, dialogInterface);
                return;
            case 3:
                SetMasterPwdFragment.onDialogShow((SetMasterPwdFragment) this.target, dialogInterface);
                return;
            case 4:
                SignDetailsFragment.onDialogShow((SignDetailsFragment) this.target, dialogInterface);
                return;
            // Any id outside 0 to 4, including negatives, lands here and expects a GasFeeViewModel
            // target.
            default:
                com.zendetor.gui.GasFeeViewModel.onDialogShow((com.zendetor.gui.GasFeeViewModel) this.target, dialogInterface);
                return;
        }
    }
}
