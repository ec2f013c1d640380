/*
 * Supplies the hosting activity's default ViewModel factory, so ViewModels built with it are
 * created the activity's way. Invoking it while the fragment is not attached makes requireActivity
 * throw.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryProvider3 extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentViewModelFactoryProvider3(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
