/*
 * Binds an add-token layout to two variables: a text value and a BooleanStateViewModel whose
 * observable selected field picks which of two linear layouts is shown. Setters and field-change
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 1 marks a change
 * of state.selected, bit 2 the text, bit 4 the state object and bit 8 a full invalidation.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class AddTokenFragmentBinding extends AbstractTokenInputBinding {
	/**
	 * Maps view resource ids to their slots in the bindings array. Slots 5 to 20 come from this
	 * table and slots 0 to 4 from the layout's own tags, which is why mapBindings is asked for 21
	 * slots.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	/**
	 * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final LinearLayout firstLayout;
	@NonNull
	public final LinearLayout secondLayout;


	static {
		VIEW_IDS.put(R.id.toolbar, 5);
		VIEW_IDS.put(R.id.ivClose, 6);
		VIEW_IDS.put(R.id.tvTitle, 7);
		VIEW_IDS.put(R.id.mcvAddress, 8);
		VIEW_IDS.put(R.id.et_address, 9);
		VIEW_IDS.put(R.id.tv_address_error, 10);
		VIEW_IDS.put(R.id.etSymbol, 11);
		VIEW_IDS.put(R.id.tv_symbol_error, 12);
		VIEW_IDS.put(R.id.et_precision, 13);
		VIEW_IDS.put(R.id.tv_token, 14);
		VIEW_IDS.put(R.id.tv_balance, 15);
		VIEW_IDS.put(R.id.tv_token_name, 16);
		VIEW_IDS.put(R.id.tv_token_uiamount, 17);
		VIEW_IDS.put(R.id.mcvAdd, 18);
		VIEW_IDS.put(R.id.btAdd, 19);
		VIEW_IDS.put(R.id.lottieLoading, 20);
	}


	public AddTokenFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
			ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
	}


	private AddTokenFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (EditText) bindings[9], (EditText) bindings[13],
			(EditText) bindings[11], (AppCompatImageView) bindings[6], (ImageView) bindings[3],
			(MaterialCardView) bindings[18], (TextView) bindings[10], (TextView) bindings[16],
			(TextView) bindings[17]);
		this.imageView.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		Object optionalView = bindings[4];
		if (optionalView != null) {
			ImageView optionalImage = (ImageView) (View) optionalView;
		}
		this.firstLayout = (LinearLayout) bindings[1];
		this.firstLayout.setTag(null);
		this.secondLayout = (LinearLayout) bindings[2];
		this.secondLayout.setTag(null);
		setRootTag(root);
		// invalidateAll runs last so the first rebind sees every view field already assigned.
		invalidateAll();
	}


	@Override
	public final void setText(@Nullable String value) {
		this.text = value;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}


	@Override
	public final void executeBindings() {
		long dirtyFlagsCached;
		synchronized (this) {
			dirtyFlagsCached = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String textValue = this.text;
		BooleanStateViewModel selectedState = this.state;
		// 0xd covers bits 1, 4 and 8, so a new selected value, a new state object or a full
		// invalidation all recompute the two visibilities.
		long stateDirtyFlags = dirtyFlagsCached & 0xdL;
		int firstVisibility;
		int secondVisibility;
		if (stateDirtyFlags != 0L) {
			ObservableField selectedField;
			if (selectedState != null) {
				selectedField = selectedState.selected;
			} else {
				selectedField = null;
			}
			// Registers a listener on the current selected field as local id 0, so later changes
			// to it come back through onFieldChange.
			updateRegistration(0, selectedField);
			// A null state or a null field value unboxes to false. Example: true gives the first
			// layout GONE (8) and the second VISIBLE (0); false or null gives the reverse, so
			// exactly one of them is shown.
			boolean selected = ViewDataBinding.safeUnbox(selectedField != null ? (Boolean) selectedField.get() : null);
			if (stateDirtyFlags != 0L) {
				dirtyFlagsCached |= selected ? 160L : 80L;
			}
			secondVisibility = !selected ? 8 : 0;
			firstVisibility = selected ? 8 : 0;
		} else {
			firstVisibility = 0;
			secondVisibility = 0;
		}
		// 0xa covers bits 2 and 8, so only a new text or a full invalidation reloads the icon.
		// Example: after setText alone dirtyFlags is 0x2, which passes this test but fails the 0xd
		// test, leaving both visibilities untouched.
		if ((dirtyFlagsCached & 0xaL) != 0L) {
			ImageView tokenIcon = this.imageView;
			ImageUtils.loadTokenImage(tokenIcon, textValue,
				AppCompatResources.getDrawable(tokenIcon.getContext(), R.drawable.pn_ic_placeholder_circle),
				Boolean.TRUE, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.pn_ic_token_normal),
				null, null);
		}
		if ((dirtyFlagsCached & 0xdL) != 0L) {
			this.firstLayout.setVisibility(firstVisibility);
			this.secondLayout.setVisibility(secondVisibility);
		}
	}


	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}


	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The value is assigned rather than ORed, because bit 8 alone passes both masks tested
			// in executeBindings.
			this.dirtyFlags = 0x8L;
		}
		requestRebind();
	}


	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeStateSelected((ObservableField) object, fieldId);
		}
		return false;
	}


	private boolean onChangeStateSelected(ObservableField stateSelected, int fieldId) {
		// Only field id 0 marks the selected value dirty; any other id is ignored and reported as
		// unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}


	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 8 routes to setText and 27 to setState. Any other id returns false, so the
		// caller knows the value was not consumed.
		if (8 == variableId) {
			setText((String) variable);
		} else if (27 == variableId) {
			setState((BooleanStateViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public final void setState(@Nullable BooleanStateViewModel state) {
		this.state = state;
		synchronized (this) {
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(27);
		requestRebind();
	}
}
