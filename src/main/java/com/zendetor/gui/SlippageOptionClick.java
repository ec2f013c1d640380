/*
 * Handles the confirm click of a slippage choice dialog. It closes the dialog, reads the checked
 * radio button, and reports the matching slippage value as a string to the dialog's callback.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SlippageOptionClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SwapChoiceDialog dialog;

   public SlippageOptionClick(SwapChoiceDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      // The dialog is dismissed whatever is selected. Allowing state loss keeps the dismissal from
      // failing after the host's state has been saved.
      this.dialog.dismissAllowingStateLoss();
      int checkedId = ((BaseRadioBinding)this.dialog.getBinding()).radioGroup.getCheckedRadioButtonId();
      Function1 callback;
      // The buttons map to 0.5, 1, 1.5 and 3. Any other id, such as when nothing is checked,
      // reports nothing, and a null callback also skips reporting.
      if (checkedId == R.id.rb1) {
         callback = this.dialog.slippageState;
         if (callback != null) {
            callback.invoke("0.5");
         }
      } else if (checkedId == R.id.rb2) {
         callback = this.dialog.slippageState;
         if (callback != null) {
            callback.invoke("1");
         }
      } else if (checkedId == R.id.rb3) {
         callback = this.dialog.slippageState;
         if (callback != null) {
            callback.invoke("1.5");
         }
      } else if (checkedId == R.id.rb4) {
         callback = this.dialog.slippageState;
         if (callback != null) {
            callback.invoke("3");
         }
      }

      return Unit.INSTANCE;
   }
}
