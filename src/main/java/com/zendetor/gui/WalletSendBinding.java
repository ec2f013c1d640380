/*
 * Data binding for the send-summary layout: a FrameLayout root with a title, a close button, from
 * and to wallet rows, two divider lines, and amount, USD amount and network fee texts. It has no
 * binding variables, so its rebind cycle only sets and clears a dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WalletSendBinding extends ViewBindingBase {
  /**
   * Maps view ids to slots in the array that mapBindings fills, from title at 2 to tv_network_free
   * at 14; slot 0 is the root, and slot 1 has no entry in this table.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.title, 2);
    sparseIntArray.put(R.id.close, 3);
    sparseIntArray.put(R.id.tv_from, 4);
    sparseIntArray.put(R.id.tv_wallet, 5);
    sparseIntArray.put(R.id.tv_from_wallet, 6);
    sparseIntArray.put(R.id.line1, 7);
    sparseIntArray.put(R.id.tv_to, 8);
    sparseIntArray.put(R.id.tv_to_wallet, 9);
    sparseIntArray.put(R.id.line2, 10);
    sparseIntArray.put(R.id.tv_send, 11);
    sparseIntArray.put(R.id.tv_amount, 12);
    sparseIntArray.put(R.id.tv_amount_usd, 13);
    sparseIntArray.put(R.id.tv_network_free, 14);
    sViewsWithIds = sparseIntArray;
  }

  public WalletSendBinding(DataBindingComponent component, View root) {
    // Fifteen slots cover indexes 0 through 14.
    this(component, root, ViewDataBinding.mapBindings(component, root, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {

    // Nothing is pushed to views; running the bindings only marks this binding clean.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {

    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {

    // Sets the single dirty bit and asks the framework to schedule executeBindings.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled, though none is stored.
    return true;
  }

  private WalletSendBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root);
    // The typed lookups only check the layout's view types; the views are not kept.
    ImageView close = (ImageView) bindings[3];
    View line1 = (View) bindings[7];
    View line2 = (View) bindings[10];
    TextView title = (TextView) bindings[2];
    TextView tvAmount = (TextView) bindings[12];
    TextView tvAmountUsd = (TextView) bindings[13];
    TextView tvFrom = (TextView) bindings[4];
    AppCompatTextView tvFromWallet = (AppCompatTextView) bindings[6];
    TextView tvNetworkFree = (TextView) bindings[14];
    TextView tvSend = (TextView) bindings[11];
    TextView tvTo = (TextView) bindings[8];
    AppCompatTextView tvToWallet = (AppCompatTextView) bindings[9];
    TextView tvWallet = (TextView) bindings[5];
    // Slot 1 is not in the id table and may be null, so it is checked before the cast.
    Object b = bindings[1];
    if (b != null) {
      ImageView b2 = (ImageView) (View) b;
    }
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is requested only after every slot has been type-checked.
    invalidateAll();
  }
}
