/*
 * Item callback of the token chooser that hands the chosen token's address back to the caller and
 * closes the activity.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TokenChoiceResultHandler2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletChoiceTokensActivity activity;

    public TokenChoiceResultHandler2(final WalletChoiceTokensActivity walletChoiceTokensActivity) {
        super(1);
        this.activity = walletChoiceTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null item throws here, before any result is set.
        Intrinsics.checkNotNullParameter((SplTokenJoinTokenInfoRate) obj, "it");
        Intent intent = new Intent();
        intent.putExtra("SEARCH_ITEM_RESULT", ((SplTokenJoinTokenInfoRate) obj).getAddress());
        // Callers must check for result code 300 and read the SEARCH_ITEM_RESULT extra; setResult
        // runs before finish so that the result is delivered.
        this.activity.setResult(300, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
