/*
 * Binds the sign-setting layout: five child views plus the RelativeLayout root, which the
 * superclass keeps as rlSetting. The public constructor maps the tree into a 6-slot array using
 * the id table below. The private one casts each slot into the superclass constructor's parameter
 * order, clears the root's tag, registers the binding on the root and schedules a first pass. Only
 * variable id 7 is accepted, and it stores a String in mImageURI that executeBindings never reads.
 */
package com.zendetor.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.core.ViewIds;

public class AcFragmentSignSettingBindingImpl extends AcFragmentSignSettingBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots need not follow field order: the superclass receives ivBack (3), ivSetting (2), root
    // (0), rlSettingBack (4), rlSettingNormal (1) and tvPayMode (5).
    sViewsWithIds.put(ViewIds.ivBack, 3);
    sViewsWithIds.put(ViewIds.ivSetting, 2);
    sViewsWithIds.put(ViewIds.rlSettingBack, 4);
    sViewsWithIds.put(ViewIds.rlSettingNormal, 1);
    sViewsWithIds.put(ViewIds.tvPayMode, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AcFragmentSignSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AcFragmentSignSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]);
    this.rlSetting.setTag(null);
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
    if (7 == variableId) {
      // A value that is neither a String nor null throws ClassCastException here.
      setImageURI((java.lang.String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setImageURI(@Nullable String ImageURI) {
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mImageURI = ImageURI;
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
