/*
 * Logs an error reported by the WalletConnect sign client and does nothing else. It holds no
 * state, so one shared instance serves every call, and an argument that is not such an error fails
 * the cast.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Logger3;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class SignErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public static final SignErrorHandler instance = new SignErrorHandler();

    public SignErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Object error) {
        Intrinsics.checkNotNullParameter((Sign.Model.Error)error, "error");
        Logger3.log("SignClient respond", (Sign.Model.Error)error);
        return Unit.INSTANCE;
    }
}
