/*
 * No-argument function that returns the default ViewModel provider factory of the fragment's host
 * activity at call time. requireActivity throws if the fragment is not attached then.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentActivityFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentActivityFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
