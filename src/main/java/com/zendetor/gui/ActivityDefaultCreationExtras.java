/*
 * A zero-argument function that returns the captured activity's default ViewModel creation extras,
 * reading them each time invoke runs rather than when the function is created.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityDefaultCreationExtras extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ActivityDefaultCreationExtras(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    return this.activity.getDefaultViewModelCreationExtras();
  }
}
