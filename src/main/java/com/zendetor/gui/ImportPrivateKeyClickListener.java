/*
 * Click callback for the import button on the private key login screen. It trims the key field's
 * text and passes it to importWallet when anything is left, and otherwise shows an error toast.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Checks;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.StringExtensions;
import kotlin.Unit;
public final class ImportPrivateKeyClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final PrivateKeyLoginActivity activity;

   public ImportPrivateKeyClickListener(PrivateKeyLoginActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object view) {
      Checks.checkParameterNotNull((View) view, "it");
      Editable text = this.activity.getBinding().etPrivateKey.getText();
      // Fails at once if the field has no text object, before any trimming.
      Checks.checkNotNull(text);
      // Trimming makes a field with only spaces count as empty: "   " trims to length 0 and leads
      // to the error toast.
      CharSequence privateKey = StringExtensions.trim(text);
      boolean hasInput;
      if (privateKey.length() > 0) {
         hasInput = true;
      } else {
         hasInput = false;
      }

      if (hasInput) {
         // The trimmed key is passed on, so leading and trailing whitespace does not reach
         // importWallet.
         this.activity.importWallet(privateKey.toString());
      } else {
         ToastyUtil toasty = ToastyUtil.INSTANCE;
         String errorTips = this.activity.getString(R.string.pn_import_wallet_error_tips);
         Checks.checkExpressionNotNull(errorTips, "getString(...)");
         toasty.showError(errorTips);
      }

      return Unit.INSTANCE;
   }
}
