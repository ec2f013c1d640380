/*
 * Concrete binding for the master-password layout, built in two steps. The public constructor
 * first lets mapBindings walk the view tree into a 26-slot array, using the static id table to
 * place each view. The private constructor then casts the slots into the parent's fields and keeps
 * the two unnamed containers at slots 0 and 1 privately. No expression in the layout is bound, so
 * the dirty flags only record whether a pass is pending: invalidateAll raises them and
 * executeBindings clears them without touching any view.
 */
package com.zendetor.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.core.ViewIds;

public class AcFragmentSetMasterpwdBindingImpl extends AcFragmentSetMasterpwdBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry because those
   * containers are kept in mboundView0 and mboundView1 rather than in a named field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.close, 2);
    sViewsWithIds.put(ViewIds.llSetMasterPwdStep1, 3);
    sViewsWithIds.put(ViewIds.tvDepositSub2, 4);
    sViewsWithIds.put(ViewIds.btSetNow, 5);
    sViewsWithIds.put(ViewIds.btSetLater, 6);
    sViewsWithIds.put(ViewIds.llSetMasterPwdStep2, 7);
    sViewsWithIds.put(ViewIds.tvTitle, 8);
    sViewsWithIds.put(ViewIds.mcvPwd1, 9);
    sViewsWithIds.put(ViewIds.etPwd1, 10);
    sViewsWithIds.put(ViewIds.ivPwd1ShowHide, 11);
    sViewsWithIds.put(ViewIds.tvErrorMessage1, 12);
    sViewsWithIds.put(ViewIds.mcvPwd2, 13);
    sViewsWithIds.put(ViewIds.etPwd2, 14);
    sViewsWithIds.put(ViewIds.ivPwd2ShowHide, 15);
    sViewsWithIds.put(ViewIds.tvErrorMessage2, 16);
    sViewsWithIds.put(ViewIds.tvTips1LearnMore, 17);
    sViewsWithIds.put(ViewIds.tvPwdSetFailed, 18);
    sViewsWithIds.put(ViewIds.btSet, 19);
    sViewsWithIds.put(ViewIds.lottieLoading, 20);
    sViewsWithIds.put(ViewIds.lottieAnimationView, 21);
    sViewsWithIds.put(ViewIds.tv1, 22);
    sViewsWithIds.put(ViewIds.tv2, 23);
    sViewsWithIds.put(ViewIds.llSetMasterPwdStepSuccess, 24);
    sViewsWithIds.put(ViewIds.btBack, 25);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 at once.
   * Only zero versus non-zero is ever tested.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public AcFragmentSetMasterpwdBindingImpl(@Nullable  androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
    // The 26 slots cover index 0 through 25, and 25 is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private AcFragmentSetMasterpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, btBack comes
    // first and is read from slot 25, the index the table gives ViewIds.btBack.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[25]
      , (androidx.appcompat.widget.AppCompatButton) bindings[19]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.widget.EditText) bindings[10]
      , (android.widget.EditText) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[24]
      , (com.airbnb.lottie.LottieAnimationView) bindings[21]
      , (android.widget.RelativeLayout) bindings[20]
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (com.google.android.material.card.MaterialCardView) bindings[13]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clearing the tag drops the marker mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
    // until executeBindings runs.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is routed to setImageURI, and a non-String value there throws ClassCastException
    // at the cast. Any other id returns false, so the caller knows the variable was not taken.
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
    // Stores the value without setting a dirty flag or calling requestRebind, so no binding pass
    // follows from this call.
    this.mImageURI = ImageURI;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding watches no fields, so no change can mark it dirty.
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
