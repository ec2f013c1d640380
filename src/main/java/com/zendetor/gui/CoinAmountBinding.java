/*
 * Data binding for a layout with a RelativeLayout root and two text views, symbol and amount. It
 * declares no binding variables, so its rebind cycle only sets and clears a dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoinAmountBinding extends TwoTextBindingBase {
  /**
   * Maps each view id to its slot in the array that mapBindings fills: symbol goes to 1 and amount
   * to 2, and slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work before its first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.symbol, 1);
    sparseIntArray.put(R.id.amount, 2);
    sViewsWithIds = sparseIntArray;
  }

  public CoinAmountBinding(DataBindingComponent component, View root) {
    // Three slots cover the root plus the two mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {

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

    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reports every variable id as handled, although nothing is stored.
   */
  @Override // androidx.databinding.ViewDataBinding
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private CoinAmountBinding(DataBindingComponent component, View root, Object[] bindings) {
    // These casts throw ClassCastException if the layout's amount or symbol view is not a
    // TextView.
    super(component, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is requested only after the views are mapped and the root
    // is tagged.
    invalidateAll();
  }
}
