/*
 * Callback for a connect-approve dialog's deploy request. On success, it calls onCancel on the
 * dialog's listener if one is set, then dismisses the dialog. On error, it shows the error message
 * as a toast.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.alvalix.common.model.ConnectError;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DeployResultListener implements ConnectResultCallback2 {
    public DeployResultListener(ConnectApproveFragment connectApproveFragment) {
        this.dialog = connectApproveFragment;
    }

    public final ConnectApproveFragment dialog;

    @Override
    public final void onSuccess(String result) {
        ActionCallback3 listener = this.dialog.getListener();
        if (listener != null) {
            listener.onCancel();
        }
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String message = error.getMessage();
        // Falls back to the fixed text "Deploy failed" when the message is null or empty.
        ToastyUtil.INSTANCE.showError(TextUtils.isEmpty(message) ? "Deploy failed" : message);
    }
}
