/*
 * Binds a layout made of a recycler view and an included no-record header, and holds no variables
 * of its own. Its work is delegating to the header binding. Invalidation, pending-binding checks,
 * execution and the lifecycle owner are all passed down, so the header refreshes whenever this
 * binding does.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class NoRecordListBinding extends RecyclerContentBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	public long dirtyFlags = -1L;

	static {
		// Three slots: the root at 0, the included header at 1 from pn_view_no_record_center, and
		// the recycler view at 2 from VIEW_IDS.
		INCLUDES = new ViewDataBinding.IncludedLayouts(3);
		INCLUDES.setIncludes(0,
			new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.recyclerView, 2);
	}


	public NoRecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
			ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
	}


	private NoRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (NoRecordCenterBinding) bindings[1], (RecyclerView) bindings[2]);
		// Links the header binding to this one as its container.
		setContainedBinding(this.header);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}


	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// Clears its own bits, then runs any pending bindings on the header; this binding has no
		// views of its own to update.
		ViewDataBinding.executeBindingsOn(this.header);
	}


	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the header counts as pending here, even when this binding's own flags
		// are zero.
		if (this.header.hasPendingBindings()) {
			return true;
		}
		return false;
	}


	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		// Invalidating the header as well makes a full refresh reach the included layout.
		this.header.invalidateAll();
		requestRebind();
	}


	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeHeader((NoRecordCenterBinding) object, fieldId);
		}
		return false;
	}


	private boolean onChangeHeader(NoRecordCenterBinding header, int fieldId) {
		// Only field id 0 sets bit 1; other ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}


	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
	}


	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any id and stores nothing, returning true.
		return true;
	}
}
