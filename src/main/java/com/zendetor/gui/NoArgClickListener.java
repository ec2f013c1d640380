/*
 * Adapts a no-argument action into a one-argument callback: the argument must be a non-null View,
 * otherwise the cast or null check throws; then the action runs once and Unit is returned.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NoArgClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0 action;

    public NoArgClickListener(ActionInvoker actionInvoker) {
        super(1);
        this.action = actionInvoker;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
