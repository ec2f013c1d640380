/*
 * Data binding for a layout with a title, a close icon, a four-option radio group and a continue
 * button. sViewsWithIds gives each view id its slot in the array mapBindings fills from the root,
 * and the constructor hands the views to the base class. mDirtyFlags records a pending rebind:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reports it, all locking on this.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioChoiceBinding extends BaseRadioBinding {
    
    /**
     * Keys are view ids, values are slot indexes; the root sits at slot 0 and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.rb3, 7);
        sViewsWithIds.put(R.id.rb4, 8);
        sViewsWithIds.put(R.id.btContinue, 9);
    }

    public RadioChoiceBinding(DataBindingComponent dataBindingComponent, View view) {
        // Each argument maps the same root into a 10-slot array and picks one slot by index, so
        // index 9 is btContinue, 3 is close and 0 the root.
        super(dataBindingComponent, view, (AppCompatButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[9], (AppCompatImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[3], (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[0], (RadioGroup) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[4], (RadioButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[5], (RadioButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[6], (RadioButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[7], (RadioButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[8]);
        // -1 marks every bit dirty until invalidateAll below sets the flag to 2.
        this.mDirtyFlags = -1;
        // Clears the root's tag, then setRootTag stores this binding on the view so later lookups
        // find it.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, such as 2 from invalidateAll, means a rebind is pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here; a rebind only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Only variable id 7 is claimed; other ids return false so the caller knows this layout
        // lacks that variable.
        if (7 != i10) {
            return false;
        }
        // Variable 7 only accepts a String value
        String msg = (String) obj;
        return true;
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
		// No fields are observed, so a field change never triggers a rebind.
		return false;
    }
}
