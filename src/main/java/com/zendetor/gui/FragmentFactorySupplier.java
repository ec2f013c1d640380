/*
 * Supplies the host activity's default ViewModel provider factory for a fragment, read through
 * requireActivity on each invoke. It throws if the fragment is not attached at that moment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
