/*
 * Handler that opens the token transaction records screen for a clicked token, passing the token's
 * address as the route parameter. It holds no state, so one shared instance serves every caller.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class TokenRecordsNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final TokenRecordsNavigator instance = new TokenRecordsNavigator();

    public TokenRecordsNavigator() {
        super(1);
    }

    @Override
    public final Unit invoke(Object o) {
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) o;
        RuntimeChecks.checkParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
        // Only the address from the joined token info goes into the params; the joined rate data
        // is not passed on.
        PNRouter.build(RouterPath.TokenTransactionRecords, new TokenTransactionRecordsParams(tokenInfoJoinSplTokenRates.getTokenInfo().getAddress())).navigation();
        return Unit.INSTANCE;
    }
}
