/*
 * Click handler that shows an information dialog on slippage tolerance over the bridge activity,
 * with title and body taken from string resources.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SlippageToleranceClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PNBridgeActivity activity;

    public SlippageToleranceClickListener(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.activity = pNBridgeActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PNBridgeActivity pNBridgeActivity = this.activity;
        FragmentManager supportFragmentManager = pNBridgeActivity.getSupportFragmentManager();
        // These checks throw if the fragment manager or a string comes back null, so DialogUtils
        // never gets null.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String string = pNBridgeActivity.getString(R.string.pn_slippage_tolerance_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = pNBridgeActivity.getString(R.string.pn_slippage_tolerance_content);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Uses the activity's own fragment manager, so the dialog belongs to the activity rather
        // than to a fragment.
        DialogUtils.showInfoDialog(supportFragmentManager, string, string2);
        return Unit.INSTANCE;
    }
}
