/*
 * Base binding for a transaction row in a wallet activity list. It holds the row's icon, card and
 * four text views along with the transaction being shown, and subclasses fill the views in bind.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;

public abstract class PnItemWalletActivitySolBinding extends ViewDataBinding {
  public final MaterialCardView cardContainer;

  public final AppCompatImageView ivIcon;

  public TransInfo mTransInfo;

  public final TextView tvAddress;

  public final TextView tvAmount;

  public final TextView tvStatus;

  public final TextView tvTime;

  public PnItemWalletActivitySolBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivIcon,
      MaterialCardView cardContainer, TextView tvAmount, TextView tvTime, TextView tvStatus,
      TextView tvAddress) {
    // Zero means no local observable-field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.cardContainer = cardContainer;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvAddress = tvAddress;
  }

  public abstract void bind(TransInfo transInfo);

  /**
   * Inflates pn_item_wallet_activity_sol with the default binding component and returns its
   * binding. The root is not attached to parent, which only supplies layout parameters, so the
   * caller (for example a list adapter) must add it.
   */
  public static PnItemWalletActivitySolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<PnItemWalletActivitySolBinding>inflateInternal(inflater, R.layout.pn_item_wallet_activity_sol, parent, false, defaultComponent);
  }
}
