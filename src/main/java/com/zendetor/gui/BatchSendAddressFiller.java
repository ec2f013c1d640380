/*
 * Click handler that copies the address from the activity's state helper into the search input,
 * moves the cursor to its end and hides the amount text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class BatchSendAddressFiller extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendConfirmActivity activity;

    public BatchSendAddressFiller(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Unit invoke(Object o) {
        RuntimeChecks.checkParameter((View) o, "it");
        RecentAddress recentAddress = this.activity.getStateHelper();
        // A null helper leaves address null, and setText with null clears the field.
        String address = recentAddress != null ? recentAddress.address : null;
        ((WalletPanelBinding) this.activity.getBinding()).searchInput.setText(address);
        EditText editText = ((WalletPanelBinding) this.activity.getBinding()).searchInput;
        RuntimeChecks.checkExpression(editText, "etAddress");
        // Placing the selection at the text length puts the cursor after the filled text; a
        // 10-character address gives selection index 10.
        editText.setSelection(editText.length());
        ((WalletPanelBinding) this.activity.getBinding()).amountText.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
