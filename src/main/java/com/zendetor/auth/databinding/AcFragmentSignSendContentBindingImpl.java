/*
 * Concrete binding for the ac_fragment_sign_send_content layout: it maps the view tree into a slot
 * array once, hands each slot to the parent's fields, and then follows the dirty-flag cycle that
 * ViewDataBinding drives. ImageURI is its only variable, and because executeBindings only clears
 * flags, setting it changes no view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import com.zendetor.auth.ui.sign.widget.VirtualKeyboardView;
import com.zendetor.core.ViewIds;

public class AcFragmentSignSendContentBindingImpl extends AcFragmentSignSendContentBinding {

  /**
   * Null because this layout includes no other layouts, so mapBindings has no included bindings to
   * create.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so slots 1
    // to 21 here plus the root make the 22 slots requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.llAllContentExpLoading, 1);
    sViewsWithIds.put(ViewIds.llSignMode, 2);
    sViewsWithIds.put(ViewIds.tvSignTitle, 3);
    sViewsWithIds.put(ViewIds.ivChainIcon, 4);
    sViewsWithIds.put(ViewIds.tvChainName, 5);
    sViewsWithIds.put(ViewIds.tvAddress, 6);
    sViewsWithIds.put(ViewIds.tvErrorMessage, 7);
    sViewsWithIds.put(ViewIds.tvSignContent, 8);
    sViewsWithIds.put(ViewIds.tvSignContentDetail, 9);
    sViewsWithIds.put(ViewIds.rlEnableFaceIdTitle, 10);
    sViewsWithIds.put(ViewIds.llInputPassword, 11);
    sViewsWithIds.put(ViewIds.passwordInputLayout, 12);
    sViewsWithIds.put(ViewIds.tvPasswordInputError, 13);
    sViewsWithIds.put(ViewIds.tvForgetPassword, 14);
    sViewsWithIds.put(ViewIds.keyBoardView, 15);
    sViewsWithIds.put(ViewIds.lottieLoading, 16);
    sViewsWithIds.put(ViewIds.btSetPaymentPwd, 17);
    sViewsWithIds.put(ViewIds.btConfirm, 18);
    sViewsWithIds.put(ViewIds.llBtConfirmContent, 19);
    sViewsWithIds.put(ViewIds.ivFaceId, 20);
    sViewsWithIds.put(ViewIds.skLoading, 21);
  }

  public AcFragmentSignSendContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and fills a 22-element array, putting each view
    // whose id is in sViewsWithIds at its slot and the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private AcFragmentSignSendContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast to the parent's types and passed in the parent's parameter order, not slot
    // order: slot 18 becomes btConfirm and slot 0, the root, becomes rlSendingContent. If the
    // layout changes a view's type, the cast here throws. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[18]
        , (AppCompatButton) bindings[17]
        , (ImageView) bindings[4]
        , (AppCompatImageView) bindings[20]
        , (VirtualKeyboardView) bindings[15]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[2]
        , (LottieAnimationView) bindings[16]
        , (PasswordInputLayout) bindings[12]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[0]
        , (SpinKitView) bindings[21]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the root's layout tag, then setRootTag ties this binding to root before the first
    // rebind is requested.
    this.rlSendingContent.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit, so the flags end as 0x2 with a
    // rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit set here; any nonzero value is what hasPendingBindings reports
        // as pending.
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
    // Id 7 is the ImageURI variable; any other id returns false so the caller knows this layout
    // has no such variable, and a non-String value throws ClassCastException.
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
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, under the same lock invalidateAll uses; no view is written.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
   * any caller can read it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
