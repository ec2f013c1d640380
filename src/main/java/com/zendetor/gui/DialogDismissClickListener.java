package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.ArityLambda;
import com.zendetor.core.Checks;
import com.zendetor.core.OneArgFunction;
import com.zendetor.core.UnitValue;

/**
 * Click handler that closes the wallet-name dialog. The clicked view is only checked for null.
 */
public final class DialogDismissClickListener extends ArityLambda implements OneArgFunction {
   public final ChangeWalletNameFragment dialog;

   public DialogDismissClickListener(ChangeWalletNameFragment dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object view) {
      Checks.checkParameterNotNull((View) view, "it");
      this.dialog.dismiss();
      return UnitValue.INSTANCE;
   }
}
