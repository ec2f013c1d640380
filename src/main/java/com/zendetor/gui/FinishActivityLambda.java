/*
 * Zero-argument callback that closes the token-choice activity it was built with by calling
 * finish. It returns Unit, so it fits where a Kotlin function type is expected.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class FinishActivityLambda extends Lambda<Unit> implements Function0<Unit> {
    public FinishActivityLambda(PNBridgeTokenChoiceActivity pNBridgeTokenChoiceActivity) {
        super(0);
        this.activity = pNBridgeTokenChoiceActivity;
    }

    public final PNBridgeTokenChoiceActivity activity;

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
