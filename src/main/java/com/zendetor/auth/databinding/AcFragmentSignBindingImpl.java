/*
 * Concrete binding for the sign layout. The public constructor lets mapBindings fill a 9-slot
 * array from the view tree using the static id table. The private constructor then passes the
 * slots to the parent in its field order, with the root at slot 0. Nothing in the layout is bound
 * by expression, so the dirty flags only mark that a pass is pending, and executeBindings just
 * clears them.
 */
package com.zendetor.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.core.ViewIds;

public class AcFragmentSignBindingImpl extends AcFragmentSignBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0, the root, has no entry here; the other eight views are placed by id.
    sViewsWithIds.put(ViewIds.llAllContentExpLoading, 1);
    sViewsWithIds.put(ViewIds.close, 2);
    sViewsWithIds.put(ViewIds.rlSetting, 3);
    sViewsWithIds.put(ViewIds.signSendContentView, 4);
    sViewsWithIds.put(ViewIds.signSendContentViewLoading, 5);
    sViewsWithIds.put(ViewIds.signSuccessFailedView, 6);
    sViewsWithIds.put(ViewIds.forgotPwd, 7);
    sViewsWithIds.put(ViewIds.lottieLoading, 8);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;

  public AcFragmentSignBindingImpl(@Nullable  androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
    // Nine slots: the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AcFragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.zendetor.auth.ui.sign.widget.ForgotPaymentPwdView) bindings[7]
      , (android.widget.LinearLayout) bindings[1]
      , (com.airbnb.lottie.LottieAnimationView) bindings[8]
      , (android.widget.RelativeLayout) bindings[0]
      , (com.zendetor.auth.ui.sign.widget.SignSettingView) bindings[3]
      , (com.zendetor.auth.ui.sign.widget.SignSendContentView) bindings[4]
      , (com.zendetor.auth.ui.sign.widget.SignSendContentViewLoading) bindings[5]
      , (com.zendetor.auth.ui.sign.widget.SignSuccessFailedView) bindings[6]
      );
    // Clearing the tag removes the marker mapBindings used to find the root.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2, so hasPendingBindings reports work until
        // executeBindings sets it to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is taken; any other id returns false, and a non-String value throws at the cast.
    if (7 == variableId) {
      setImageURI((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImageURI(@Nullable String ImageURI) {
    // Stores the value only; no flag is set and no rebind is requested.
    this.mImageURI = ImageURI;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
