/*
 * Click handler for a ConnectSwitchChainFragment dialog. It reports a rejection to the dialog's
 * listener, if one is set, and then dismisses the dialog.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DialogDismissClickListener3 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ConnectSwitchChainFragment dialog;

    public DialogDismissClickListener3(ConnectSwitchChainFragment connectSwitchChainFragment) {
        super(1);
        this.dialog = connectSwitchChainFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The listener is typed Marker but is cast to RejectCallback below, so any listener set on
        // this dialog must implement RejectCallback or the cast throws.
        Marker marker = this.dialog.listener;
        if (marker != null) {
            ((RejectCallback) marker).reject();
        }
        // Rejection is reported before dismissal. The state-loss variant lets dismissal go ahead
        // even after the host has saved its instance state.
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
