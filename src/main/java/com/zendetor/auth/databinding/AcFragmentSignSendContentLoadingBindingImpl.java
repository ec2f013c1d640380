/*
 * Concrete binding for the loading layout. Its constructor maps the tree into a 13-slot array,
 * passes twelve slots to the parent's fields, keeps the root privately, and then requests a first
 * rebind. ImageURI is its only variable, and executeBindings only clears dirty flags, so a rebind
 * updates no view.
 */
package com.zendetor.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import com.zendetor.auth.ui.sign.widget.VirtualKeyboardView;
import com.zendetor.core.ViewIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class AcFragmentSignSendContentLoadingBindingImpl extends AcFragmentSignSendContentLoadingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 12 hold the named views; slot 0 is reserved for the root, giving the 13 slots
    // passed to mapBindings.
    sViewsWithIds.put(ViewIds.shimmerLayout, 1);
    sViewsWithIds.put(ViewIds.tvSignTitle, 2);
    sViewsWithIds.put(ViewIds.ivChainIcon, 3);
    sViewsWithIds.put(ViewIds.tvAddress, 4);
    sViewsWithIds.put(ViewIds.tvErrorMessage, 5);
    sViewsWithIds.put(ViewIds.llInputPassword, 6);
    sViewsWithIds.put(ViewIds.passwordInputLayout, 7);
    sViewsWithIds.put(ViewIds.tvPasswordInputError, 8);
    sViewsWithIds.put(ViewIds.keyBoardView, 9);
    sViewsWithIds.put(ViewIds.btSetPaymentPwd, 10);
    sViewsWithIds.put(ViewIds.btConfirm, 11);
    sViewsWithIds.put(ViewIds.ivFaceId, 12);
  }
  /**
   * Root RelativeLayout from slot 0, held here because the parent exposes no field for it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public AcFragmentSignSendContentLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private AcFragmentSignSendContentLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order differs from slot order: slot 11 becomes btConfirm and slot 1 becomes
    // shimmerLayout. A type mismatch in the layout makes these casts throw, and the 0 means no
    // observable fields.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[11]
        , (AppCompatButton) bindings[10]
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[12]
        , (VirtualKeyboardView) bindings[9]
        , (LinearLayout) bindings[6]
        , (PasswordInputLayout) bindings[7]
        , (ShimmerLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag links this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, so this stays true from construction until
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7, ImageURI, is accepted; other ids return false, and a non-String value fails the
    // cast.
    if (7 == variableId) {
      setImageURI((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageURI(@Nullable String ImageURI) {
    this.mImageURI = ImageURI;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so there is no change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
