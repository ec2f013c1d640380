/*
 * Zero-argument function that returns the host activity's default ViewModel factory, so view
 * models created for the fragment use the activity's factory; requireActivity throws if the
 * fragment is detached when invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryLambda extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentViewModelFactoryLambda(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
