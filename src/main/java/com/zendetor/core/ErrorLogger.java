/*
 * Logs the throwable carried by a Core.Model.Error at error level, as text from
 * ThrowableUtils.describe, and returns Unit so it can serve as a Kotlin one-argument function.
 */
package com.zendetor.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.util.Log;

import com.walletconnect.android.Core;

/**
 * A {@link Function1} that logs WalletConnect errors.
 */
public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger(1);

    @Override
    public final Object invoke(Object obj) {
        Core.Model.Error it = (Core.Model.Error) obj;
        Log.e("ParticleConnect", ThrowableUtils.describe(it.getThrowable()));
        return Unit.INSTANCE;
    }

    public ErrorLogger(int arity) {
        super(arity);
    }
}
