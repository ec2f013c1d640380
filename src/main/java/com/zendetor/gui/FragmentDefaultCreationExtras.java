/*
 * A zero-argument function that returns the creation extras of the fragment's host activity, not
 * the fragment's own. requireActivity throws IllegalStateException if it is invoked while the
 * fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentDefaultCreationExtras extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentDefaultCreationExtras(Fragment fragment3) {
    super(0);
    this.fragment = fragment3;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
