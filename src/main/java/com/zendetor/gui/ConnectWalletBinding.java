/*
 * Binds a connect-approval sheet. The constructor maps the root, a frame, an optional icon and
 * nine listed views into a twelve-slot array, passes the buttons, icons and text views to
 * ConnectApproveBinding, and clears the tags on the two container views. invalidateAll sets the
 * dirty flag and executeBindings clears it without applying anything to the views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.BlockiesIdenticon;

public final class ConnectWalletBinding extends ConnectApproveBinding {

  public long mDirtyFlags = -1L;

  /**
   * Listed ids map to slots 3 through 11; slots 0 to 2 are filled without being listed.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  static {
    sViewIdMap.put(R.id.close, 3);
    sViewIdMap.put(R.id.icon, 4);
    sViewIdMap.put(R.id.tvWebSiteOrName, 5);
    sViewIdMap.put(R.id.mcvAddress, 6);
    sViewIdMap.put(R.id.ivAddressIcon, 7);
    sViewIdMap.put(R.id.tvAccount, 8);
    sViewIdMap.put(R.id.tvAddress, 9);
    sViewIdMap.put(R.id.btCancel, 10);
    sViewIdMap.put(R.id.btConnect, 11);
  }

  public ConnectWalletBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, sViewIdMap));
  }

  private ConnectWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[10], (AppCompatButton) bindings[11],
        (AppCompatImageView) bindings[3], (ImageView) bindings[4], (BlockiesIdenticon) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5]);
    MaterialCardView addressCard = (MaterialCardView) bindings[6];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Slot 2 may be absent from the layout, so it is checked for null before the cast.
    if (bindings[2] != null) {
      ImageView icon = (ImageView) bindings[2];
    }
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the only dirty bit in use, so any non-zero value means a rebind is pending.
      mDirtyFlags = 0x2L;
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
    // Accepts only id 7 (imageURI in BR); returning false for any other id tells the caller this
    // layout has no such variable.
    if (7 == variableId) {
      String imageUri = (String) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never dirty this binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
