/*
 * Binds the phone login layout to its views. The root LinearLayout and sixteen views found by id
 * are collected into one array and handed to the base class. The layout has no variables or
 * expressions, so a rebind only clears the dirty flag.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

public class CkFmPhoneLoginBindingImpl extends CkFmPhoneLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 16, and these slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.btSend, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.flContinue, 4);
        sViewsWithIds.put(R.id.ivChainArrow, 5);
        sViewsWithIds.put(R.id.ivContinue, 6);
        sViewsWithIds.put(R.id.ivErrorIcon, 7);
        sViewsWithIds.put(R.id.llCountryChoice, 8);
        sViewsWithIds.put(R.id.lottieLoading, 9);
        sViewsWithIds.put(R.id.lottieLoadingIv, 10);
        sViewsWithIds.put(R.id.mcvPhoneContinue, 11);
        sViewsWithIds.put(R.id.mcvPhoneEmail, 12);
        sViewsWithIds.put(R.id.rlError, 13);
        sViewsWithIds.put(R.id.tvCountryCode, 14);
        sViewsWithIds.put(R.id.tvCountryFlag, 15);
        sViewsWithIds.put(R.id.tvErrorMsgEmail, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CkFmPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CkFmPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observable fields (0) and each view from its slot, in the order the base class
        // constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then tags the root with this binding so
        // the binding can be found from its view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single binding as dirty; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pending rebind only resets the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
