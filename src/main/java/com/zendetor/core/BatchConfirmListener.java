/*
 * One callback object for BatchSendConfirmActivity. It forwards tab selection, activity results
 * and list item clicks to static handlers on that activity, always passing the stored activity
 * first and the callback's own arguments unchanged.
 */
package com.zendetor.core;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;

public final class BatchConfirmListener implements OnItemClickListener, ActivityResultCallback, ActivityCallback {
    /**
     * Only the item-click handler reads this; the tab and result callbacks ignore it.
     */
    public final int kind;
    public final BatchSendConfirmActivity activity;

    public BatchConfirmListener(BatchSendConfirmActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.zendetor.core.ActivityCallback
    public void onSelected(int i) {
        BatchSendConfirmActivity.onTabChanged(this.activity, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The cast assumes the launcher delivers an ActivityResult; any other result object throws
        // ClassCastException here.
        BatchSendConfirmActivity.onAddressResult(this.activity, (ActivityResult) obj);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kind 0 goes to copyRecentAddress; every other value, negatives included, goes to
        // copyAddress.
        switch (this.kind) {
            case 0:
                BatchSendConfirmActivity.copyRecentAddress(this.activity, baseQuickAdapter, view, i);
                return;
            default:
                BatchSendConfirmActivity.copyAddress(this.activity, baseQuickAdapter, view, i);
                return;
        }
    }
}
