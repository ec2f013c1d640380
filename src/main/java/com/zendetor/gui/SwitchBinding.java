/*
 * Binds a switch layout made of an off icon and an on icon inside a relative layout, resolving the
 * two icons by id into slots 1 and 2. There are no variables: setVariable accepts any id without
 * storing it. executeBindings only clears the single dirty bit that the constructor's
 * invalidateAll sets.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class SwitchBinding extends IconPairBinding {

	public static final SparseIntArray viewIdIndexMap;

	static {
		final SparseIntArray register = new SparseIntArray();
		register.put(R.id.ivSwitchOff, 1);
		register.put(R.id.ivSwitchOn, 2);
		viewIdIndexMap = register;
	}
	/**
	 * -1 keeps the binding pending until the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public SwitchBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
	}

	private SwitchBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2]);
		((RelativeLayout)bindings[0]).setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
