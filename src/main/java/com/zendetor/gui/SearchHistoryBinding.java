/*
 * Data binding for the browser search layout, which has a history list and an included no-record
 * view. The public constructor has mapBindings fill a 12-slot array from the root view, using
 * viewIdMap for plain views and includedLayouts for the include. The private constructor passes
 * those slots to BrowserSearchBinding. Dirty state lives in dirtyFlags and is read and written
 * under the object lock, while invalidation, pending checks, rebinding and lifecycle changes are
 * also forwarded to the included binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SearchHistoryBinding extends BrowserSearchBinding {
    /**
     * Twelve slots: 0 is the root, 1 is the included layout, and 2 to 11 are the views listed in
     * viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public SearchHistoryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, includedLayouts, viewIdMap));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match viewIdMap and the include entry in the static block;
        // slot 1 holds the included binding.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[10], (AppCompatEditText) bindings[5], (TextFieldBinding) bindings[1], (MaterialCardView) bindings[3], (RecyclerView) bindings[11]);
        ImageView icon = (ImageView) bindings[4];
        View line = (View) bindings[8];
        RelativeLayout rlHistory = (RelativeLayout) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView tvTitle = (TextView) bindings[7];
        // -1 marks everything dirty until invalidateAll below replaces it.
        this.dirtyFlags = -1L;
        // Links the included binding to this one, so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.includePnViewNoRecord);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.dirtyFlags = 2L;
        }
        this.includePnViewNoRecord.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local changes, pending work in the included view still counts as pending.
        return this.includePnViewNoRecord.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the included TextFieldBinding; only its fieldId 0 change marks bit 1
        // dirty and returns true, so a rebind follows.
        if (localFieldId == 0) {
            TextFieldBinding object1 = (TextFieldBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                changed = true;
            } else {
                changed = false;
            }
            return changed;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before binding, so a change that arrives during
            // binding marks them dirty again for the next pass.
            this.dirtyFlags = 0L;
        }
        // No expressions are bound here; only the included binding is executed.
        executeBindingsOn(this.includePnViewNoRecord);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        this.includePnViewNoRecord.setLifecycleOwner(owner);
    }

    static {
        // The root in slot 0 contains one include, placed in slot 1 and inflated from
        // pn_view_no_record.
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        viewIdMap = new SparseIntArray();
        // Each view id maps to its slot in the bindings array that the private constructor reads.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.mcvSearch, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(R.id.etSearch, 5);
        viewIdMap.put(R.id.cancel, 6);
        viewIdMap.put(R.id.tvTitle, 7);
        viewIdMap.put(R.id.line, 8);
        viewIdMap.put(R.id.rlHistory, 9);
        viewIdMap.put(R.id.clearAll, 10);
        viewIdMap.put(R.id.recyclerView, 11);
    }
}
