/*
 * Data binding for the token choice layout, built on WalletChoiceTokensBinding. Its static tables
 * map 12 view slots: an included no-record layout at slot 4 inside the container at slot 1, and
 * seven id-mapped views at slots 5 to 11. It declares no variables of its own. Binding work
 * therefore reduces to tracking dirtyFlags and delegating to the included emptyLayout binding,
 * whose changes set bit 1.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TokenSearchBinding2 extends WalletChoiceTokensBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public TokenSearchBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the root view and fills a 12-slot array using the include table and id
        // map built in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Flags are cleared under the lock; with no expressions of its own to evaluate, only the
        // included binding is then executed.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means work is pending; otherwise the answer comes from the included
            // layout.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyLayout.hasPendingBindings();
    }

    private TokenSearchBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are cast by position: 6 close, 8 search field, 4 included no-record binding, 9
        // clear icon, 7 search card, 11 list, 2 slot2, 10 refresh layout. A mismatched index fails
        // with ClassCastException at inflation.
        super(dataBindingComponent, view, (ImageView) objArr[6], (AppCompatEditText) objArr[8], (TextFieldBinding) objArr[4], (ImageView) objArr[9], (MaterialCardView) objArr[7], (RecyclerView) objArr[11], (RelativeLayout) objArr[2], (SmartRefreshLayout) objArr[10]);
        // -1 marks every bit dirty until invalidateAll below sets the flags to 2.
        this.dirtyFlags = -1L;
        // Registering the included binding lets its changes reach onFieldChange as field 0.
        setContainedBinding(this.emptyLayout);
        ((FrameLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        View view2 = (View) objArr[3];
        if (view2 != null) {
            ImageView imageView = (ImageView) view2;
        }
        this.slot2.setTag(null);
        // Tags the root view so this binding can be looked up again from it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is this binding's own invalidate bit, separate from bit 1, which records
            // included-layout changes.
            this.dirtyFlags = 2L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the registered emptyLayout, is handled. A change id of 0 sets bit 1 and
        // returns true, which asks ViewDataBinding for a rebind.
        if (i != 0) {
            return false;
        }
        TextFieldBinding emptyRecordBinding = (TextFieldBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so lifecycle-aware data inside the included layout observes the
        // same owner.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // No variables exist, so every id is reported as accepted without storing anything.
        return true;
    }

    static {
        // Twelve matches the slot count passed to mapBindings.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(12);
        includedLayouts = includedLayouts2;
        // Index 1 is the container holding the include, and the included view's binding goes in
        // slot 4.
        includedLayouts2.setIncludes(1, new String[]{"pn_view_no_record"}, new int[]{4}, new int[]{R.layout.pn_view_no_record});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.close, 6);
        sparseIntArray.put(R.id.mcvSearch, 7);
        sparseIntArray.put(R.id.etSearch, 8);
        sparseIntArray.put(R.id.iv_clear, 9);
        sparseIntArray.put(R.id.smart_refresh, 10);
        sparseIntArray.put(R.id.recyclerView, 11);
    }
}
