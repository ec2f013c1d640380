/*
 * Data binding for a token-list bottom sheet: a toolbar with close icon and title, a select-all
 * row with a status icon, a recycler view, and a send card and button under a bottom group.
 * sViewsWithIds gives each view id its slot in the 11-slot array mapBindings fills, and the
 * constructor passes eight views, root included, to the base class. mDirtyFlags tracks a pending
 * rebind: invalidateAll sets 1 and requests one, executeBindings clears it and hasPendingBindings
 * reports it, all under a lock on this.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SendTokenListBinding extends BaseBottomSheetBinding {
    /**
     * Keys are view ids, values are slot indexes; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.powerby, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llAll, 5);
        sViewsWithIds.put(R.id.ivSelectStatus, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.mcvSend, 8);
        sViewsWithIds.put(R.id.btSend, 9);
        sViewsWithIds.put(R.id.bottomGroup, 10);
    }

    public SendTokenListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Each argument maps the same root and picks one slot: 10 is bottomGroup, 0 the root, 3
        // ivClose, 6 ivSelectStatus, 5 llAll, 8 mcvSend, 7 recyclerView and 4 tvTitle; slots 1, 2
        // and 9 are mapped but not passed.
        super(dataBindingComponent, view, 
                (Group) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[10],
				(ConstraintLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[0],
                (AppCompatImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[3],
                (AppCompatImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[6],
                (LinearLayoutCompat) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[5],
                (MaterialCardView) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[8],
                (RecyclerView) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[7],
                (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[4]);
        // -1 flags every bit pending until invalidateAll sets 1.
        this.mDirtyFlags = -1;
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked so a flag set by invalidateAll on another thread is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A rebind updates no view; it only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Every variable id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
