/*
 * Concrete binding for the wallet item layout, whose root is the MaterialCardView stored as mcvPwd
 * rather than in a separate local field. mapBindings fills seven slots, the root at 0 and six
 * id-bearing views at 1 to 6, and the private constructor passes all seven to the parent. Without
 * variables, the class only keeps a dirty mask that invalidateAll sets and executeBindings resets.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.connectkit.R;

public class ConnectKitItemConnectWalletBindingImpl extends ConnectKitItemConnectWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWalletIcon, 1);
        sViewsWithIds.put(R.id.tvWalletName, 2);
        sViewsWithIds.put(R.id.rlStatus, 3);
        sViewsWithIds.put(R.id.mcvStatus, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
        // Slots 1 to 6 follow the root at 0, and each must match the cast used for it in the
        // private constructor.
        sViewsWithIds.put(R.id.tvStatus, 6);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ConnectKitItemConnectWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConnectKitItemConnectWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            , (MaterialCardView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[2]
            );
        // The root's lookup tag is cleared through the parent's field, since this class keeps no
        // root field of its own.
        this.mcvPwd.setTag(null);

        setRootTag(root);
        // Runs after the parent has stored every view, so the requested rebind sees all fields
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No views depend on data here, so the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
