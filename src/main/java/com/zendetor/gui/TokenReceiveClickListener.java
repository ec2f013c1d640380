/*
 * Click callback that ignores its argument and navigates to the token receive route through
 * PNRouter. It holds no state, so the shared INSTANCE can be reused.
 */
package com.zendetor.gui;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class TokenReceiveClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final TokenReceiveClickListener INSTANCE = new TokenReceiveClickListener();

    public TokenReceiveClickListener() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        PNRouter.build(RouterPath.TokenReceive).navigation();
        return Unit.INSTANCE;
    }
}
