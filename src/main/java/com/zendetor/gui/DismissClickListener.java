package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Lambda;
import com.zendetor.core.Unit;

/**
 * Click handler that closes the AADeployFragment dialog. The clicked view is only null-checked.
 */
public final class DismissClickListener extends Lambda implements Function1 {
    public final AADeployFragment dialog;

    public DismissClickListener(AADeployFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
