/*
 * Data binding for the experimental settings screen: the view tree is scanned once into an
 * eight-slot array, the switch, close icon and list go to the SwitchListBinding base, and the root
 * is tagged with this binding. It has no bindable variables, so a rebind only clears the dirty
 * flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.PnSwitch;

public final class ExperimentalSettingBinding extends SwitchListBinding {
    /**
     * Maps view ids to array slots 2 through 7 for mapBindings; slots 0 (the root) and 1 are not
     * listed here.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set, so the binding counts as pending until it is first executed;
     * invalidateAll in the constructor resets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.rlExperimental, 5);
        sparseIntArray.put(R.id.iv4337Mode, 6);
        sparseIntArray.put(R.id.recyclerView, 7);
    }

    public ExperimentalSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the number of slots, one for each view the binding tracks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdIndexes));
    }

    private ExperimentalSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (PnSwitch) mapBindings[6], (AppCompatImageView) mapBindings[3], (RecyclerView) mapBindings[7]);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[5];
        Toolbar toolbar = (Toolbar) mapBindings[2];
        TextView textView = (TextView) mapBindings[4];
        ImageView imageView = (ImageView) mapBindings[1];
        RelativeLayout relativeLayout2 = (RelativeLayout) mapBindings[0];
        // The root's tag was only needed while mapBindings scanned the tree, so it is cleared
        // afterward.
        relativeLayout2.setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before requestRebind so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
