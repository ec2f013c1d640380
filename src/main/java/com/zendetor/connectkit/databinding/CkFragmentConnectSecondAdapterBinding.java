/*
 * Gives typed access to the single list view of the ck_fragment_connect_second_adapter layout, and
 * creates the binding by inflating that layout or by attaching to an existing view. Each overload
 * without a component supplies DataBindingUtil's default one and forwards to the overload that
 * names the layout, so all creation goes through inflateInternal or bind.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.connectkit.R;

/**
 * Views of ck_fragment_connect_second_adapter: the wallet apps page.
 */
public abstract class CkFragmentConnectSecondAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view found by the subclass and passes the count of observable fields, 0 from
   * the subclass, on to ViewDataBinding.
   */
  public CkFragmentConnectSecondAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CkFragmentConnectSecondAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFragmentConnectSecondAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFragmentConnectSecondAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CkFragmentConnectSecondAdapterBinding>inflateInternal(inflater, R.layout.ck_fragment_connect_second_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFragmentConnectSecondAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CkFragmentConnectSecondAdapterBinding>inflateInternal(inflater, R.layout.ck_fragment_connect_second_adapter, null, false, component);
  }

  public static CkFragmentConnectSecondAdapterBinding bind(@NonNull View view) {
    // Used when the view already exists; the default component is filled in before the
    // layout-specific bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFragmentConnectSecondAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CkFragmentConnectSecondAdapterBinding)bind(component, view, R.layout.ck_fragment_connect_second_adapter);
  }
}
