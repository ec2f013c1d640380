package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's default creation extras for a view model.
 */
public final class FragmentExtrasProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentExtrasProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Throws IllegalStateException if the fragment is not attached.
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
