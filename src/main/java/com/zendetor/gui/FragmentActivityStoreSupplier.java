/*
 * No-argument function giving the host activity's ViewModelStore, looked up through
 * requireActivity when invoked, so calling it before the fragment attaches throws.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentActivityStoreSupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentActivityStoreSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
