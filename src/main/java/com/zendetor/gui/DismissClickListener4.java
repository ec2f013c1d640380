/*
 * Click handler whose one argument is ignored: it calls onConfirm on the fragment's listener when
 * one is set, then dismisses the fragment allowing state loss, so dismissal does not throw after
 * the fragment's state is saved.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DismissClickListener4 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ConnectApproveFragment fragment;

    public DismissClickListener4(ConnectApproveFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object view) {
        ActionCallback3 listener = this.fragment.getListener();
        if (listener != null) {
            listener.onConfirm();
        }

        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
