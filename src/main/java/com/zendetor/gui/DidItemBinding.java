/*
 * Binds a card layout that holds a text view and a copy icon. It maps the two child view ids to
 * slots and tracks pending work with one dirty flag. The constructor resolves the views through
 * the id map and then marks everything dirty. No variables are stored, so a rebind only clears the
 * flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class DidItemBinding extends CardTextBinding {

	/**
	 * Slot 0 has no id entry here; it holds the card passed to the superclass.
	 */
	public static final SparseIntArray viewIdIndexMap;

	static {
		final SparseIntArray register = new SparseIntArray();
		register.put(R.id.tvDid, 1);
		register.put(R.id.ivCopy, 2);
		viewIdIndexMap = register;
	}
	/**
	 * Starting with all bits set keeps the binding pending until invalidateAll runs in the
	 * constructor.
	 */
	public long dirtyFlags = -1L;

	public DidItemBinding(final DataBindingComponent bindingComponent, final View root) {
		// Three slots: the card plus the two mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
	}

	private DidItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView)bindings[2], (MaterialCardView)bindings[0], (TextView)bindings[1]);
		this.card.setTag(null);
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
		// Every variable id is reported as accepted, although none is stored.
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
