package com.zendetor.gui;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.core.aH0;
import com.zendetor.core.eH;
import com.zendetor.core.nX;

public final class TokenReceiveClickListener extends nX implements eH {
    /**
     * The listener holds no state, so one shared instance serves every click.
     */
    public static final TokenReceiveClickListener INSTANCE = new TokenReceiveClickListener();

    public TokenReceiveClickListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Navigates to the token receive route and ignores the clicked view.
        PNRouter.build(RouterPath.TokenReceive).navigation();
        return aH0.a;
    }
}
