/*
 * Concrete login binding built from a static table that maps each view id to a slot in an array.
 * mapBindings fills that array while walking the inflated tree, and the private constructor casts
 * each slot to its view type and passes it up. Slot 0 holds the root RelativeLayout. A single long
 * of dirty flags records whether a rebind is pending. The constructor marks it dirty through
 * invalidateAll, and executeBindings only clears it because no expression writes to a view.
 */
package com.zendetor.auth.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.auth.customview.PNPasswordEditText;
import com.zendetor.core.ViewIds;

public class AcFragmentLoginBindingImpl extends AcFragmentLoginBinding  {

    /**
     * No included layout carries its own binding, so this stays null and every table entry is
     * treated as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot for the view with that id. Slots run from 1 to 31, with
        // slot 0 kept for the root, which is why mapBindings is asked for 32 slots. For example,
        // the ivLogo view goes to slot 2 and is cast to ImageView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.includePowerBy, 1);
        sViewsWithIds.put(ViewIds.ivLogo, 2);
        sViewsWithIds.put(ViewIds.tvProjectName, 3);
        sViewsWithIds.put(ViewIds.tvProjectDesc, 4);
        sViewsWithIds.put(ViewIds.llStep1, 5);
        sViewsWithIds.put(ViewIds.mcvPhoneEmail, 6);
        sViewsWithIds.put(ViewIds.llCountryChoice, 7);
        sViewsWithIds.put(ViewIds.tvCountryFlag, 8);
        sViewsWithIds.put(ViewIds.ivChainArrow, 9);
        sViewsWithIds.put(ViewIds.tvCountryCode, 10);
        sViewsWithIds.put(ViewIds.etPhoneOrEmail, 11);
        sViewsWithIds.put(ViewIds.tvErrorMsg1, 12);
        sViewsWithIds.put(ViewIds.mcvSend, 13);
        sViewsWithIds.put(ViewIds.bottomLayout, 14);
        sViewsWithIds.put(ViewIds.btSend, 15);
        sViewsWithIds.put(ViewIds.lottieLoading, 16);
        sViewsWithIds.put(ViewIds.rlOr, 17);
        sViewsWithIds.put(ViewIds.recyclerView, 18);
        sViewsWithIds.put(ViewIds.llStep2, 19);
        sViewsWithIds.put(ViewIds.mcvPhoneEmailCode, 20);
        sViewsWithIds.put(ViewIds.etCode, 21);
        sViewsWithIds.put(ViewIds.tvErrorMsg2, 22);
        sViewsWithIds.put(ViewIds.mcvVerify, 23);
        sViewsWithIds.put(ViewIds.btVerify, 24);
        sViewsWithIds.put(ViewIds.lottieLoadingVerify, 25);
        sViewsWithIds.put(ViewIds.tvSendAgain, 26);
        sViewsWithIds.put(ViewIds.ivBack, 27);
        sViewsWithIds.put(ViewIds.tvSend, 28);
        sViewsWithIds.put(ViewIds.llCountDown, 29);
        sViewsWithIds.put(ViewIds.tvCountDown, 30);
        sViewsWithIds.put(ViewIds.ivCountryFlag, 31);
    }

    /**
     * Starts with all bits set, so a new binding counts as pending. invalidateAll replaces it with
     * 2 and executeBindings with 0, each under the instance lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageURI(@Nullable String ImageURI) {
        this.mImageURI = ImageURI;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setImageURI((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

public AcFragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into the 32-slot array first, then hands that array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
        }
private AcFragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above. For example, bindings[14] becomes bottomLayout
        // and bindings[15] becomes btSend; a mismatch fails a cast at runtime or attaches the
        // wrong view.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (PNPasswordEditText) bindings[21]
                , (android.widget.EditText) bindings[11]
                , (View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[19]
                , (com.airbnb.lottie.LottieAnimationView) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[25]
                , (MaterialCardView) bindings[6]
                , (MaterialCardView) bindings[20]
                , (MaterialCardView) bindings[13]
                , (MaterialCardView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[31]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then stores this binding on
        // the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first binding pass.
        invalidateAll();
    }

}
