/*
 * Exposes the four views of the ck_item_secondory_wallet_adapter layout as final fields and offers
 * static inflate and bind entry points for it. The non-deprecated overloads fill in the default
 * binding component and defer to the deprecated ones. Those call ViewDataBinding with
 * R.layout.ck_item_secondory_wallet_adapter to create the concrete subclass that fills these
 * fields.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.connectkit.R;

public abstract class CkItemSecondoryWalletAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The root view of the layout; the subclass takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout llHistory;

  @NonNull
  public final MaterialCardView mcvIcon;

  @NonNull
  public final TextView tvName;

  public CkItemSecondoryWalletAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, RelativeLayout llHistory, MaterialCardView mcvIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llHistory = llHistory;
    this.mcvIcon = mcvIcon;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the inflated row is added to root at once. With false it is returned
   * detached, and root is used only for layout parameters.
   */
  @NonNull
  public static CkItemSecondoryWalletAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkItemSecondoryWalletAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CkItemSecondoryWalletAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CkItemSecondoryWalletAdapterBinding>inflateInternal(inflater, R.layout.ck_item_secondory_wallet_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CkItemSecondoryWalletAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CkItemSecondoryWalletAdapterBinding>inflateInternal(inflater, R.layout.ck_item_secondory_wallet_adapter, null, false, component);
  }

  /**
   * Builds a binding over an existing view; the view must be the root of this layout, since the
   * lookup uses the layout id.
   */
  public static CkItemSecondoryWalletAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkItemSecondoryWalletAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CkItemSecondoryWalletAdapterBinding)bind(component, view, R.layout.ck_item_secondory_wallet_adapter);
  }
}
