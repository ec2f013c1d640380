/*
 * Builds the intent that opens WalletChoiceTokensActivity, applying Kotlin-style defaults from the
 * mask i: bit 4 forces the flag to false and bit 8 sets the selected mint to "".
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WalletChoiceTokensIntents {

    public static Intent createIntent(Context context, boolean z, String str, int i) {
        int i2 = WalletChoiceTokensActivity.DEFAULT_POSITION;
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            str = "";
        }

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "selectedMint");
        Intent intent = new Intent(context, WalletChoiceTokensActivity.class);
        intent.putExtra("WalletChoiceTokensParamsKey", true);
        // Both puts use the same key, so the second wins and the extra holds z, not true.
        intent.putExtra("WalletChoiceTokensParamsKey", z);
        intent.putExtra("SelectedMint", str);
        // keyChainId is -1L whatever the arguments are.
        intent.putExtra("keyChainId", -1L);
        return intent;
    }
}
