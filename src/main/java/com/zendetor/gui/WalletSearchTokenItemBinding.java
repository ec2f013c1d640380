/*
 * An abstract binding for one row of the wallet token search list. It exposes the row's icon view
 * and holds two binding variables, the view model and the token data, which the abstract setters
 * below must fill.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;

public abstract class WalletSearchTokenItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  public SeparateAddressInitializer mViewModel;

  public SplTokenJoinTokenInfo mToken;

  public WalletSearchTokenItemBinding(Object _bindingComponent, View _root, ImageView ivIcon) {
    // The 0 tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable SeparateAddressInitializer viewModel);

  public abstract void setToken(@Nullable SplTokenJoinTokenInfo token);

  @NonNull
  public static WalletSearchTokenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates pn_item_wallet_search_token with the default binding component and attachToParent
    // set to false, so root only supplies layout parameters and the caller must add the returned
    // view itself.
    return (WalletSearchTokenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_search_token, root, false, component);
  }
}
