/*
 * Toggles the limit section on a tap: a visible section is hidden at once and its arrow points
 * down, while a hidden section slides in and its arrow points up.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ToggleVisibilityClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GasFeeViewModel host;

    public ToggleVisibilityClickHandler(GasFeeViewModel gasFeeViewModel) {
        super(1);
        this.host = gasFeeViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // 0 is View.VISIBLE, so an INVISIBLE section counts as hidden here and becomes VISIBLE on
        // the tap.
        if (this.host.getBinding().limitLayout.getVisibility() == 0) {
            this.host.getBinding().limitLayout.setVisibility(View.GONE);
            this.host.getBinding().ivOptArrow.setImageResource(R.drawable.pn_ic_arrow_down);
        } else {
            // beginDelayedTransition must run before the visibility change so that the change is
            // animated; 80 is Gravity.BOTTOM, the edge the section slides in from.
            TransitionManager.beginDelayedTransition(this.host.getBinding().limitLayout, new Slide(80));
            this.host.getBinding().limitLayout.setVisibility(View.VISIBLE);
            this.host.getBinding().ivOptArrow.setImageResource(R.drawable.pn_ic_arrow_up);
        }
        return Unit.INSTANCE;
    }
}
