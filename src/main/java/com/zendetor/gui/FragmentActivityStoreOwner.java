/*
 * Returns the ViewModelStore of the fragment's host activity each time it is invoked, so
 * ViewModels are kept at activity scope. It throws when the fragment has no activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentActivityStoreOwner extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentActivityStoreOwner(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
