/*
 * Click handler that opens the swap slippage choice dialog, seeded with the slippage text now on
 * screen, and gives the dialog a SwapInputObserver bound to the activity in its slippageState
 * field.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SwapSlippageClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public SwapSlippageClickListener(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SwapActivity swapActivity = this.activity;
        FragmentManager supportFragmentManager = swapActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The label text is read as a string, not parsed, so the dialog gets it exactly as
        // displayed.
        String slippageValue = ((SwapBinding3) swapActivity.getBinding()).slippageText.getText().toString();
        Intrinsics.checkNotNullParameter(slippageValue, "slippageValue");
        SwapChoiceDialog swapChoiceDialog = new SwapChoiceDialog();
        Bundle bundle = new Bundle();
        // Stored under the key KEY; fragment arguments survive dialog re-creation, unlike plain
        // fields.
        bundle.putString("KEY", slippageValue);
        swapChoiceDialog.setArguments(bundle);
        swapChoiceDialog.show(supportFragmentManager, "javaClass");
        // show commits its transaction asynchronously, so setting the field just after show still
        // comes before the dialog is created.
        swapChoiceDialog.slippageState = new SwapInputObserver(swapActivity);
        return Unit.INSTANCE;
    }
}
