/*
 * A Kotlin function object used as a click callback that dismisses the wallet-name dialog it
 * holds.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class DialogDismissClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final ChangeWalletNameFragment dialog;

   public DialogDismissClickListener(ChangeWalletNameFragment dialog) {
      // Arity 1: the function takes a single argument, the clicked view, which must not be null.
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(Object view) {
      Checks.checkParameterNotNull((View) view, "it");
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
