/*
 * Zero-argument Kotlin function that, each time it is invoked, returns the ViewModelStore of the
 * activity it was built with, so the lookup of the store is deferred until needed.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreLambda extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelStoreLambda(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }
}
