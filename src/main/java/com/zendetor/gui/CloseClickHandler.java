package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.core.KtFunction1;
import com.zendetor.core.KtIntrinsics;
import com.zendetor.core.KtLambda;
import com.zendetor.core.KtUnit;

/**
 * Click handler that finishes the swap activity; the clicked view must be non-null but is
 * otherwise ignored.
 */
public final class CloseClickHandler extends KtLambda implements KtFunction1 {
    public final SwapActivity activity;

    public CloseClickHandler(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        KtIntrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.finish();
        return KtUnit.INSTANCE;
    }
}
