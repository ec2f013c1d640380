/*
 * Concrete binding for the wallet-connect tab layout: it scans the inflated tree once, casts the
 * found views into the base-class fields and keeps a dirty-flag word that tells the framework
 * whether a rebind is pending. imageURI is the only variable it accepts, and executeBindings
 * writes nothing to the views; it only clears the flags.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.BR;
import com.zendetor.connectkit.R;

public class CkFragmentWalletConnectTabBindingImpl extends CkFragmentWalletConnectTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is reserved for
        // the layout root, so ids start at 1 and the array holds 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.rlWcTitle, 3);
        sViewsWithIds.put(R.id.btQR, 4);
        sViewsWithIds.put(R.id.desk, 5);
        sViewsWithIds.put(R.id.llQR, 6);
        sViewsWithIds.put(R.id.mcvQr, 7);
        sViewsWithIds.put(R.id.ivQr, 8);
        sViewsWithIds.put(R.id.lottieLoading, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.rlPointContainer, 11);
        sViewsWithIds.put(R.id.ivPoint1, 12);
        sViewsWithIds.put(R.id.ivPoint2, 13);
    }

    public CkFragmentWalletConnectTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CkFragmentWalletConnectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds: btQR comes from slot 4 because R.id.btQR maps to 4,
        // and the FrameLayout root in slot 0 becomes flWalletInfo.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        this.flWalletInfo.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding on that view can
        // find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending: right after construction the word is
                // 0x2, so hasPendingBindings answers true until executeBindings resets it to 0.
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
        // A non-null value that is not a String makes the cast below throw ClassCastException,
        // while null is passed through. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.imageURI == variableId) {
            setImageURI((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageURI(@Nullable java.lang.String ImageURI) {
        this.mImageURI = ImageURI;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is short-lived: field initializers run after super() returns, then
     * the constructor body calls invalidateAll, which overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
