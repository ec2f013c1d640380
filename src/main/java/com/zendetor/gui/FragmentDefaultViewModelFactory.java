/*
 * A zero-argument function that returns the host activity's default ViewModel provider factory.
 * Going through requireActivity makes it throw IllegalStateException when the fragment is not
 * attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentDefaultViewModelFactory extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentDefaultViewModelFactory(Fragment fragment2) {
    super(0);
    this.fragment = fragment2;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
