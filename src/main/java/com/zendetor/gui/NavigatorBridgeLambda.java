/*
 * Callback for a View that calls PNRouter.INSTANCE.navigatorBridge() on each invoke; the View
 * argument is only checked for null.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NavigatorBridgeLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * It captures no state, so one shared instance serves every caller.
     */
    public static final NavigatorBridgeLambda INSTANCE = new NavigatorBridgeLambda();

    public NavigatorBridgeLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PNRouter.INSTANCE.navigatorBridge();
        return Unit.INSTANCE;
    }
}
