package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the activity's default ViewModel factory. It is read when invoked, not at construction.
 */
public final class ActivityFactorySupplier extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityFactorySupplier(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
