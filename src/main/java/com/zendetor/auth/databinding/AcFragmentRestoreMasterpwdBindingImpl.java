/*
 * Concrete restore master password binding. mapBindings walks the inflated tree into 14 slots
 * using the id table, and the private constructor casts each slot and passes it up. Slots 0 and 1,
 * the root NestedScrollView and a LinearLayout, have no id entry and are kept in private fields. A
 * dirty-flag long reports whether a rebind is pending; because no expression writes to a view,
 * executing bindings only clears it.
 */
package com.zendetor.auth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.core.ViewIds;

public class AcFragmentRestoreMasterpwdBindingImpl extends AcFragmentRestoreMasterpwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because 0 and 1 belong to the two views without ids. The highest slot,
        // 13, is why the array size passed to mapBindings is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.close, 2);
        sViewsWithIds.put(ViewIds.llRestoreMasterPwd, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.tvEditTextTitle, 5);
        sViewsWithIds.put(ViewIds.mcvPwd, 6);
        sViewsWithIds.put(ViewIds.etPwd, 7);
        sViewsWithIds.put(ViewIds.ivPwd1ShowHide, 8);
        sViewsWithIds.put(ViewIds.tvErrorMessage, 9);
        sViewsWithIds.put(ViewIds.tvTips2LearnMore, 10);
        sViewsWithIds.put(ViewIds.btRestore, 11);
        sViewsWithIds.put(ViewIds.llLoading, 12);
        sViewsWithIds.put(ViewIds.lottieLoading, 13);
    }

    /**
     * Has all bits set at construction, so the binding reports pending until the first
     * executeBindings. invalidateAll sets it to 2 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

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
        // Setting the flag before requestRebind lets a pending check made during scheduling
        // already see it.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

public AcFragmentRestoreMasterpwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 14-slot array before delegating to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }
private AcFragmentRestoreMasterpwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the table. For example, bindings[11] becomes btRestore and
        // bindings[2] becomes close.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.EditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both id-less views have their tags cleared after mapping; setRootTag then stores this
        // binding on the root view for bind to find.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

}
