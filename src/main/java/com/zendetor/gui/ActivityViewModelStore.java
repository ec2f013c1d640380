/*
 * A zero-argument function that returns the captured activity's ViewModelStore, fetched each time
 * invoke is called rather than when the function is built.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStore extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ActivityViewModelStore(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    return this.activity.getViewModelStore();
  }
}
