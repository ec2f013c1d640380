/*
 * Keeps the amount a user types in one row of a batch NFT send list in step with that row's
 * BatchSendNftInfo. onTextChanged parses the text into the item at the holder's current adapter
 * position and clamps it to that item's maximum. afterTextChanged then refreshes the row's buttons
 * through the adapter, moves the cursor to the end and posts a BatchSendUpdateChoiceBtnStatus
 * event. Both callbacks do nothing when the position is -1.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import org.greenrobot.eventbus.EventBus;
import com.zendetor.core.RuntimeChecks;

import java.math.BigDecimal;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * The holder locates the row, the view binding gives its amount field, and the adapter owns
     * the data list that the position indexes.
     */
    public final BaseDataBindingHolder $holder;
    public final NftItemBaseBinding $viewBinding;
    public final BatchSendNftAdapter this$0;

    public AmountTextWatcher(BaseDataBindingHolder baseDataBindingHolder, NftItemBaseBinding nftItemBaseBinding, BatchSendNftAdapter batchSendNftAdapter) {
        this.$holder = baseDataBindingHolder;
        this.$viewBinding = nftItemBaseBinding;
        this.this$0 = batchSendNftAdapter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // -1 is RecyclerView.NO_POSITION, meaning the holder has no adapter item, so there is no
        // data row to update.
        if (this.$holder.getBindingAdapterPosition() != -1) {
            this.this$0.updateButtonStates(this.$viewBinding, this.$holder);
            // Keeps the cursor at the end, including after onTextChanged replaced the text with
            // the maximum.
            this.$viewBinding.etUiAmount.setSelection(this.$viewBinding.etUiAmount.getText().length());
            EventBus.getDefault().post(new BatchSendUpdateChoiceBtnStatus());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int bindingAdapterPosition = this.$holder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            // Any parse failure, such as text beyond int range, is swallowed before setUiAmount
            // runs, so the stored amount stays unchanged.
            try {
                // Empty text stores amount 0 and skips the maximum check.
                if (this.$viewBinding.etUiAmount.getText().toString().length() == 0) {
                    ((BatchSendNftInfo) this.this$0.getData().get(bindingAdapterPosition)).setUiAmount(0);
                } else {
                    ((BatchSendNftInfo) this.this$0.getData().get(bindingAdapterPosition)).setUiAmount(this.$viewBinding.etUiAmount.getText().toString().length() != 0 ? Integer.parseInt(this.$viewBinding.etUiAmount.getText().toString()) : 0);
                    // Compares the text as a BigDecimal against the item's maximum. For example,
                    // with a maximum of 5, the text "3" stores 3 and returns here, while "8"
                    // stores 8 and then rewrites the text to "5".
                    BigDecimal bigDecimal = new BigDecimal(this.$viewBinding.etUiAmount.getText().toString());
                    BigDecimal bigDecimalValueOf = BigDecimal.valueOf(((BatchSendNftInfo) this.this$0.getData().get(bindingAdapterPosition)).getUiAmountMax());
                    RuntimeChecks.checkValueNotNull(bigDecimalValueOf, "valueOf(...)");
                    if (bigDecimal.compareTo(bigDecimalValueOf) <= 0) {
                        return;
                    }
                    // Replacing the text re-enters onTextChanged, which then stores the maximum
                    // and passes the check.
                    this.$viewBinding.etUiAmount.setText(String.valueOf(((BatchSendNftInfo) this.this$0.getData().get(bindingAdapterPosition)).getUiAmountMax()));
                    this.$viewBinding.etUiAmount.setSelection(this.$viewBinding.etUiAmount.getText().length());
                }
            } catch (Exception unused) {
            }
        }
    }
}
