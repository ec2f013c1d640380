/*
 * Builds the launch Intent for the fee-choice screen, putting the quotes result under the
 * "FeeQuotesResult" key and the chain id under "chainId"; the receiving activity must read the
 * same keys.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.base.data.FeeQuotesResult;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity;

import org.jetbrains.annotations.NotNull;

public abstract class AAFeeChoiceIntents {
  @NotNull
  public static Intent newIntent(@NotNull Context context, @NotNull FeeQuotesResult feeQuotesResult, Long chainId) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(feeQuotesResult, "feeQuotesResult");
    Intent intent = new Intent(context, AAFeeChoiceActivity.class);
    intent.putExtra("FeeQuotesResult", feeQuotesResult);
    // chainId is the only argument not checked for null, and it is stored as given.
    intent.putExtra("chainId", chainId);
    return intent;
  }
}
