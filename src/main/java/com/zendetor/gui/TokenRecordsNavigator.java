package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.UnaryFunction;
import com.zendetor.core.UnitResult;

public final class TokenRecordsNavigator extends LambdaBase implements UnaryFunction {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final TokenRecordsNavigator instance = new TokenRecordsNavigator();

    public TokenRecordsNavigator() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) o;
        RuntimeChecks.checkParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
        // Only the token's address is passed; the records screen gets no chain id or rates from
        // the joined row.
        PNRouter.build(RouterPath.TokenTransactionRecords, new TokenTransactionRecordsParams(tokenInfoJoinSplTokenRates.getTokenInfo().getAddress())).navigation();
        return UnitResult.INSTANCE;
    }
}
