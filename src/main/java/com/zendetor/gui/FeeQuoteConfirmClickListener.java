/*
 * Confirm handler for the fee choice screen: it finds the first selected fee quote item, turns its
 * type into an activity result code and finishes the activity. Gasless gives 501, Native gives
 * 500, and any other type gives 503 with its FeeQuote attached under the ChoiceERC4337FeeQuoteInfo
 * extra. The fragment's resultDelivered flag is set before finishing.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.base.data.FeeQuote;
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class FeeQuoteConfirmClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AAFeeChoiceFragment fragment;

    public FeeQuoteConfirmClickListener(AAFeeChoiceFragment aAFeeChoiceFragment) {
        super(1);
        this.fragment = aAFeeChoiceFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        RuntimeChecks.checkParameter((View) o, "it");
        // Only the first selected item counts; if none is selected the loop ends and
        // NoSuchElementException is thrown, so a selection must exist before confirm is clicked.
        for (Erc4337FeeQuoteItem erc4337FeeQuoteItem : (ArrayList<Erc4337FeeQuoteItem>) this.fragment.feeQuoteItems) {
            if (erc4337FeeQuoteItem.isSelected()) {
                if (erc4337FeeQuoteItem.getFeeQuoteType() == FeeQuoteType.Gasless) {
                    this.fragment.requireActivity().setResult(501, new Intent());
                } else if (erc4337FeeQuoteItem.getFeeQuoteType() == FeeQuoteType.Native) {
                    this.fragment.requireActivity().setResult(500, new Intent());
                } else {
                    FeeQuote erc4337FeeQuote = erc4337FeeQuoteItem.getErc4337FeeQuote();
                    Intent intent = new Intent();
                    intent.putExtra("ChoiceERC4337FeeQuoteInfo", erc4337FeeQuote);
                    this.fragment.requireActivity().setResult(503, intent);
                }
                this.fragment.resultDelivered = true;
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
