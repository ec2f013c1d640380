/*
 * Singleton callback for WalletConnect disconnect parameters that only checks its argument is a
 * non-null Sign.Params.Disconnect.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class DisconnectParamsLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final DisconnectParamsLogger INSTANCE = new DisconnectParamsLogger();

    public DisconnectParamsLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        // A wrong type throws ClassCastException and null fails the check; nothing is recorded.
        Intrinsics.checkNotNullParameter((Sign.Params.Disconnect) obj, "disconnectedParams");
        return Unit.INSTANCE;
    }
}
