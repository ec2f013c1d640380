/*
 * Binds a deposit sheet with an address, a QR image, a logo and a copy button, mapping them into
 * an eight-slot array and passing them to DepositAddressBindingBase. Each invalidateAll sets dirty
 * bit 0x2. The next executeBindings sees that bit and sets up copy-on-click on the address text,
 * so every call to invalidateAll repeats that setup.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DepositAddressBinding extends DepositAddressBindingBase {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  static {
    sViewIdMap.put(R.id.close, 3);
    sViewIdMap.put(R.id.tvDepositSub2, 4);
    sViewIdMap.put(R.id.ivQr, 5);
    sViewIdMap.put(R.id.ivLogo, 6);
    sViewIdMap.put(R.id.bt_copy_address, 7);
  }

  public DepositAddressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewIdMap));
  }

  private DepositAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[7],
        (AppCompatImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5],
        (TextView) bindings[4]);
    // addressText comes from slot 1, and its tag is cleared in the same way as the root's.
    super.addressText.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    if (bindings[2] != null) {
      ImageView icon = (ImageView) bindings[2];
    }
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the all-bits starting value with 0x2, the bit that executeBindings checks.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 7 (imageURI in BR) is accepted, and accepting it sets no dirty bit, so it never
    // triggers a rebind.
    if (7 == variableId) {
      String imageUri = (String) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock while the view work runs outside it, so an
    // invalidateAll that arrives during that work is kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ClipboardHelper.setupCopyOnClick(this.addressText);
    }
  }
}
