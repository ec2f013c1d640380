/*
 * Returns the host activity's default view-model creation extras each time it is invoked.
 * requireActivity throws IllegalStateException if the fragment has no activity at that moment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentExtrasProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentExtrasProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
