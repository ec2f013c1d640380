/*
 * Click callback for the swap screen that opens an info dialog explaining slippage tolerance. It
 * uses the activity's fragment manager, with title and body taken from two string resources.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SlippageToleranceClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public SlippageToleranceClickLambda(SwapActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // An argument that is not a View throws ClassCastException before any dialog work.
        Intrinsics.checkNotNullParameter((View) o, "it");
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Each resolved value is null-checked, so a null fails with NullPointerException before
        // the dialog is built.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String string2 = this.activity.getString(R.string.pn_slippage_tolerance_title);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.activity.getString(R.string.pn_slippage_tolerance_content);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The title string is passed before the content string.
        DialogUtils.showInfoDialog(supportFragmentManager, string2, string3);
        return Unit.INSTANCE;
    }
}
