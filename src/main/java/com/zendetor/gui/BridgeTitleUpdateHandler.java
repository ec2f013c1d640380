/*
 * Callback that receives a new slippage string for the bridge screen. When the string differs from
 * the value captured at construction, it shows the string and asks the activity for a fresh quote.
 */
package com.zendetor.gui;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class BridgeTitleUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PNBridgeActivity activity;

    public BridgeTitleUpdateHandler(CharSequence charSequence, PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.title = charSequence;
        this.activity = pNBridgeActivity;
    }

    /**
     * Slippage text captured when this handler was created; each new value is compared against it.
     */
    public final CharSequence title;

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // An unchanged value skips both the view update and the quote request, so no redundant
        // quote is fetched.
        if (!Intrinsics.areEqual(this.title, str)) {
            BaseTopActivity pNBridgeActivity = this.activity;
            int i = PNBridgeActivity.DEFAULT_FLAG;
            ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).tvSlippageValue.setText(str);
            this.activity.requestQuote();
        }
        return Unit.INSTANCE;
    }
}
