/*
 * Does the same as FragmentDefaultViewModelFactory: each invoke returns the host activity's
 * default provider factory, and it throws IllegalStateException through requireActivity if the
 * fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryProvider4 extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentViewModelFactoryProvider4(Fragment fragment2) {
    super(0);
    this.fragment = fragment2;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
