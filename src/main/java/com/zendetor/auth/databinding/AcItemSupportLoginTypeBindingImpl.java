/*
 * Binds the support-login-type row, putting its icon ImageView into the binding and tracking
 * pending rebinds with a dirty flag. The public constructor maps the tree into two slots, with the
 * root at 0 and the icon at 1. The private one casts the icon up, clears the root's tag, stores
 * the binding on the root and schedules a first pass that only zeroes the flag.
 */
package com.zendetor.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.core.ViewIds;

public class AcItemSupportLoginTypeBindingImpl extends AcItemSupportLoginTypeBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.ivIcon, 1);
  }

  /**
   * All bits are set at first; invalidateAll lowers the value to 0x1 and executeBindings to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AcItemSupportLoginTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AcItemSupportLoginTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
