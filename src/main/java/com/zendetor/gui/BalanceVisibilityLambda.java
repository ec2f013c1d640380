/*
 * Shows or hides the select-all row of the batch-send token choice sheet depending on whether the
 * fragment's target amount is zero. The argument passed in is ignored.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.math.BigDecimal;

public final class BalanceVisibilityLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BatchSendTokenChoiceFragment fragment;

    public BalanceVisibilityLambda(BatchSendTokenChoiceFragment batchSendTokenChoiceFragment) {
        super(1);
        this.fragment = batchSendTokenChoiceFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // compareTo ignores scale, so 0.00 counts as zero here, where BigDecimal.equals would not;
        // INVISIBLE keeps the row's space in the layout.
        if (this.fragment.getTargetAmount().compareTo(BigDecimal.valueOf(0L)) == 0) {
            ((BaseBottomSheetBinding) this.fragment.getBinding()).selectAllLayout.setVisibility(View.INVISIBLE);
        } else {
            ((BaseBottomSheetBinding) this.fragment.getBinding()).selectAllLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
