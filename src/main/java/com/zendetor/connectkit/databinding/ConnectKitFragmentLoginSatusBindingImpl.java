/*
 * Concrete binding for the login_satus layout. mapBindings fills ten slots: the RelativeLayout
 * root at 0, a LinearLayout with no id at 1, and the eight views listed in sViewsWithIds at 2 to
 * 9. The private constructor hands the eight up in the parent's parameter order and keeps the
 * first two itself. No variables exist, so the only state is a dirty mask that invalidateAll
 * raises and executeBindings clears.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.connectkit.R;

public class ConnectKitFragmentLoginSatusBindingImpl extends ConnectKitFragmentLoginSatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 go to views without ids, which mapBindings
        // finds by tag instead.
        sViewsWithIds.put(R.id.flIcon, 2);
        sViewsWithIds.put(R.id.mcvIcon, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.ivLogoArc, 5);
        sViewsWithIds.put(R.id.ivRefresh, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvMsg, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    private long mDirtyFlags = -1L;

    public ConnectKitFragmentLoginSatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the 2 tagged views plus the 8 mapped ids; every index in sViewsWithIds must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConnectKitFragmentLoginSatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Clears the lookup tag on the inner layout, just as for the root.
        this.contentLayout.setTag(null);

        setRootTag(root);
        // Called after both local fields are set, so the requested rebind sees a fully built
        // binding.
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
            mDirtyFlags = 0;
        }
    }
}
