/*
 * Item-click callback for the token choice screen. It returns the picked token's address to the
 * caller as an activity result, then closes the screen.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenChoiceResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletChoiceTokensActivity activity;

    public TokenChoiceResultHandler(WalletChoiceTokensActivity walletChoiceTokensActivity) {
        super(1);
        this.activity = walletChoiceTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        TokenInfoJoinSplTokenRates it = (TokenInfoJoinSplTokenRates) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent();
        // The caller must read the address under the key SEARCH_ITEM_RESULT.
        intent.putExtra("SEARCH_ITEM_RESULT", it.getTokenInfo().getAddress());
        // Result code 200 is a custom value, not RESULT_OK (-1), so the caller must check for 200
        // explicitly.
        this.activity.setResult(200, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
