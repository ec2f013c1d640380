/*
 * Keeps each batch-send row's typed amount in step with its BatchSendTokenInfo in the adapter's
 * data list, and caps it at that row's maximum. onTextChanged copies the raw text into the item on
 * every edit. afterTextChanged then stores "0" for an empty field, or rewrites the field with the
 * maximum when the value exceeds it. afterTextChanged ends every call by posting a
 * BatchSendUpdateChoiceBtnStatus event, so listeners can re-evaluate the choice button.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

public final class BatchSendAmountWatcher implements TextWatcher {
    public final BaseDataBindingHolder holder;
    public final BatchSendTokenAdapter adapter;
    public final BatchSendTokenItemBinding itemBinding;

    public BatchSendAmountWatcher(BaseDataBindingHolder baseDataBindingHolder, BatchSendTokenAdapter amountKeyListener3, BatchSendTokenItemBinding simpleViewHolder4) {
        this.holder = baseDataBindingHolder;
        this.adapter = amountKeyListener3;
        this.itemBinding = simpleViewHolder4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // -1 means the holder is not bound to an adapter row, so no item is touched, but the event
        // below is still posted.
        if (bindingAdapterPosition != -1) {
            try {
                if (String.valueOf(this.itemBinding.etUiAmount.getText()).length() == 0) {
                    ((BatchSendTokenInfo) this.adapter.getData().get(bindingAdapterPosition)).setUiAmount("0");
                } else {
                    ((BatchSendTokenInfo) this.adapter.getData().get(bindingAdapterPosition)).setUiAmount(String.valueOf(this.itemBinding.etUiAmount.getText()).length() == 0 ? "0" : String.valueOf(this.itemBinding.etUiAmount.getText()));
                    // Compares as BigDecimal, so "10.5" against a maximum of "10" is greater and
                    // gets clamped. Unparseable text such as "." throws NumberFormatException,
                    // which the empty catch swallows, leaving the raw text already stored in the
                    // item.
                    if (new BigDecimal(String.valueOf(this.itemBinding.etUiAmount.getText())).compareTo(new BigDecimal(((BatchSendTokenInfo) this.adapter.getData().get(bindingAdapterPosition)).getUiAmountMax())) > 0) {
                        this.itemBinding.etUiAmount.setText(((BatchSendTokenInfo) this.adapter.getData().get(bindingAdapterPosition)).getUiAmountMax());
                        AppCompatEditText appCompatEditText = this.itemBinding.etUiAmount;
                        Editable text = appCompatEditText.getText();
                        // Puts the cursor at the end of the replaced text, and at 0 if the text is
                        // null.
                        appCompatEditText.setSelection(text != null ? text.length() : 0);
                    }
                }
            } catch (Exception e) {
            }
        }
        // Sits outside both the position check and the try, so it runs on every edit.
        EventBus.getDefault().post(new BatchSendUpdateChoiceBtnStatus());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            ((BatchSendTokenInfo) this.adapter.getData().get(bindingAdapterPosition)).setUiAmount(String.valueOf(charSequence));
        }
    }
}
