/*
 * Handles a click on the batch-send confirm screen by reading the typed address and opening a
 * NewAddressDialog preset with it, with a BatchSendHideAction bound to the same activity as the
 * dialog's listener.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class BatchSendClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendConfirmActivity activity;

    public BatchSendClickHandler(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseTopActivity activity = this.activity;
        int i = BatchSendConfirmActivity.zeroValue;
        EditText editText = ((WalletPanelBinding) activity.getBinding()).searchInput;
        Intrinsics.checkNotNullExpressionValue(editText, "etAddress");
        // Falls back to "" when the field has no text, and the check below then guarantees the
        // dialog gets a non-null address.
        String textOrDefault = EditTextExtensionsKt.getTextOrDefault(editText, "");
        BatchSendHideAction batchSendHideAction = new BatchSendHideAction(this.activity);
        Intrinsics.checkNotNullParameter(textOrDefault, "address");
        NewAddressDialog newAddressDialog = new NewAddressDialog();
        Bundle bundle = new Bundle();
        // The address is stored in the fragment arguments rather than a field, so it is restored
        // when the system re-creates the dialog.
        bundle.putString("address", textOrDefault);
        newAddressDialog.setArguments(bundle);
        newAddressDialog.setListener(batchSendHideAction);
        // Shown through the activity's fragment manager with an empty tag.
        newAddressDialog.show(this.activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
