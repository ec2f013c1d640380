package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.UnaryFunction;
import com.zendetor.core.UnitResult;

public final class BatchSendAddressFiller extends LambdaBase implements UnaryFunction {
    public final BatchSendConfirmActivity activity;

    public BatchSendAddressFiller(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Object invoke(Object o) {
        RuntimeChecks.checkParameter((View) o, "it");
        RecentAddress recentAddress = this.activity.stateHelper;
        // With no stored entry the field is set to null, which clears it.
        String address = recentAddress != null ? recentAddress.address : null;
        ((WalletPanelBinding) this.activity.getBinding()).searchInput.setText(address);
        EditText editText = ((WalletPanelBinding) this.activity.getBinding()).searchInput;
        RuntimeChecks.checkExpression(editText, "etAddress");
        // The caret moves to the end so typing continues after the address. The amount view is
        // then hidden with INVISIBLE (4) and keeps its layout space.
        editText.setSelection(editText.length());
        ((WalletPanelBinding) this.activity.getBinding()).amountText.setVisibility(4);
        return UnitResult.INSTANCE;
    }
}
