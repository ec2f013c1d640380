/*
 * Dismiss listener that hides the batch-send confirm screen's subtitle text once it is notified.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;

public final class BatchSendHideAction implements DismissListener {
    public final BatchSendConfirmActivity activity;

    public BatchSendHideAction(BatchSendConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * The subtitle becomes INVISIBLE rather than GONE, so its space stays and nearby views do not
     * shift.
     */
    @Override
    public final void onDismiss() {
        ((WalletPanelBinding) this.activity.getBinding()).subtitleText.setVisibility(View.INVISIBLE);
    }
}
