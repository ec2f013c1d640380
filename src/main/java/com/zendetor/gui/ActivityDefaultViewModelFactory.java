/*
 * A zero-argument function that returns the captured activity's default ViewModel provider
 * factory, reading it each time invoke runs rather than at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityDefaultViewModelFactory extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ActivityDefaultViewModelFactory(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
