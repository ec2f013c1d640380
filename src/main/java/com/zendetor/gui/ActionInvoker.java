/*
 * Adapts an ActionListener to a no-argument Kotlin function: each invoke calls onAction once on
 * the stored listener and returns null as the result.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
public final class ActionInvoker implements Function0 {
    public final ActionListener target;

    public ActionInvoker(ActionListener actionListener) {
        this.target = actionListener;
    }

    @Override
    public final Object invoke() {
        this.target.onAction();
        return null;
    }
}
