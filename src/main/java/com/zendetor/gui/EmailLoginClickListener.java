/*
 * Click callback on the add-wallet screen that starts an email login. It searches
 * ParticleConnect's adapters by name and connects the first match with an email config. Results go
 * to a ConnectResultHandler bound to the fragment and the chosen adapter.
 */
package com.zendetor.gui;

import android.view.View;

import auth.core.adapter.ConnectConfigEmail;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.base.model.MobileWCWalletName;
import com.zendetor.connect.ParticleConnect;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.NoSuchElementException;

public final class EmailLoginClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final AddWalletFragment owner;

   public EmailLoginClickListener(AddWalletFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Unit invoke(Object view) {
      Checks.checkParameterNotNull((View) view, "it");
      // Connects through the first adapter named after the AuthCore wallet
      for (IConnectAdapter adapter : ParticleConnect.getAdapters()) {
         if (Checks.areEqual(adapter.getName(), MobileWCWalletName.AuthCore.name())) {
            // Returns right after starting the connect, so later adapters with the same name are
            // not tried.
            adapter.connect(new ConnectConfigEmail(), new ConnectResultHandler(this.owner, adapter));
            return Unit.INSTANCE;
         }
      }
      // Reached only when no adapter matches; the click then fails with this exception instead of
      // doing nothing.
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }
}
