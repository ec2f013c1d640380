/*
 * Singleton callback for WalletConnect sign errors that only checks its argument is a non-null
 * Sign.Model.Error and does nothing else with it.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class SignErrorLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SignErrorLogger INSTANCE = new SignErrorLogger();

    public SignErrorLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Sign.Model.Error) obj, "error");
        return Unit.INSTANCE;
    }
}
