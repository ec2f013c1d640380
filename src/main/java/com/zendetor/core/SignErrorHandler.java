package com.zendetor.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.walletconnect.sign.client.Sign;

public final class SignErrorHandler extends Lambda implements Function1 {
    public static final SignErrorHandler ERROR_HANDLER = new SignErrorHandler(1);

    public SignErrorHandler(int i) {
        super(i);
    }

    /**
     * Argument must be a Sign.Model.Error, or the cast throws ClassCastException; its throwable
     * goes on to ThrowableUtils.describe, then Logger3.error.
     */
    @Override
    public final Object invoke(Object obj) {
        Sign.Model.Error error = (Sign.Model.Error) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        Logger3.error(ThrowableUtils.describe(error.getThrowable()));
        return Unit.INSTANCE;
    }
}
