/*
 * Does the same as ActivityDefaultViewModelFactory: invoke returns
 * getDefaultViewModelProviderFactory of the held activity, fetched anew on every call.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityDefaultViewModelFactoryProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ActivityDefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
