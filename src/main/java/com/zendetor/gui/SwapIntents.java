/*
 * Builds the Intent that opens SwapActivity, optionally carrying a SwapConfig.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.swap.SwapConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwapIntents {
    public static Intent createSwapIntent(Context context, SwapConfig swapConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When a config has a non-empty from-amount, a non-numeric value makes Double.parseDouble
        // throw NumberFormatException, and no Intent is returned.
        if (!(swapConfig == null || TextUtils.isEmpty(swapConfig.getFromTokenUIAmount()))) {
            Double.parseDouble(swapConfig.getFromTokenUIAmount());
        }
        Intent intent = new Intent(context, SwapActivity.class);
        if (swapConfig != null) {
            // A null config leaves the Intent without the "KEY_TOKENADDRESS" extra.
            intent.putExtra("KEY_TOKENADDRESS", swapConfig);
        }
        return intent;
    }
}
