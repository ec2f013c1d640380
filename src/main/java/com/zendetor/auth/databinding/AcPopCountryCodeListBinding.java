/*
 * Exposes the country-code popup layout's RecyclerView as a final field set once at construction.
 * The inflate overloads and bind create or attach the binding through the library's default
 * component with this layout's id, so callers reach the list without an id lookup.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.core.LayoutIds;

/** Binding of layout/ac_pop_country_code_list: the views the code looks up. */
public abstract class AcPopCountryCodeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  public AcPopCountryCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AcPopCountryCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true adds the root to parent; false only borrows its layout params.
    return ViewDataBinding.<AcPopCountryCodeListBinding>inflateInternal(inflater, LayoutIds.ac_pop_country_code_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcPopCountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static AcPopCountryCodeListBinding bind(@NonNull View view) {
    return (AcPopCountryCodeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_pop_country_code_list);
  }
}
