/*
 * No-argument Kotlin function that returns the activity's default ViewModel provider factory, read
 * fresh on each invoke rather than captured at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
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
