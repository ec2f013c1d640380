package com.zendetor.gui;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Lambda;
import com.zendetor.core.Unit;
import com.walletconnect.sign.client.Sign;

public final class DisconnectParamsLogger extends Lambda implements Function1 {
    public static final DisconnectParamsLogger INSTANCE = new DisconnectParamsLogger();

    public DisconnectParamsLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only casts and null-checks the params. A non-Disconnect object throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((Sign.Params.Disconnect) obj, "disconnectedParams");
        return Unit.INSTANCE;
    }
}
