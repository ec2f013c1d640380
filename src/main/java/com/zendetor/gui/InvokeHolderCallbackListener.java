/*
 * Click-handler function that requires a non-null View argument. It then fetches the token-options
 * dialog's current listener and runs it, and if no listener is set the click does nothing. The
 * listener is read at each click, so one set after this object was created still takes effect.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class InvokeHolderCallbackListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TokenOptionsDialogFragment holder;

    public InvokeHolderCallbackListener(TokenOptionsDialogFragment holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        TokenDetailRefreshListener tokenDetailRefreshListener = holder.getListener();
        if (tokenDetailRefreshListener != null) {
            tokenDetailRefreshListener.execute();
        }
        return Unit.INSTANCE;
    }
}
