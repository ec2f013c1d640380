/*
 * Shared no-op handler for Sign.Model.Error. It only checks that the argument is non-null and
 * returns Unit, so any error passed to it is dropped.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class SignErrorIgnorer extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SignErrorIgnorer INSTANCE = new SignErrorIgnorer();

    public SignErrorIgnorer() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Sign.Model.Error) obj, "it");
        return Unit.INSTANCE;
    }
}
