/*
 * Data-binding implementation for a gas fee sheet that turns taps on its three speed icons into
 * gas fee mode changes on the bound view model. The constructor maps the layout's views into a
 * 41-slot array, creates one click listener per icon with index 1, 2 or 3, and marks the bindings
 * dirty. executeBindings attaches those listeners when their dirty bit is set, and onIndexChanged
 * maps an index to slow, standard or fastest and pushes that mode into the view model. The dirty
 * bit mask is read and written only under this object's lock.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.jvm.internal.Intrinsics;

public final class GasFeeSheetBindingImpl extends GasFeeSheetBinding implements IndexCallback {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 4 to 40 come from
     * this table; slots 0 to 3 are not listed in it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each of the three icon listeners is created with this binding and its own index, matching
     * the cases in onIndexChanged: slow 1, standard 2, fastest 3.
     */
    public final ItemClickListener fastestClickListener;
    /**
     * Bit mask of pending rebinds. Value 1 marks a newly set view model and value 2 marks the
     * click listeners.
     */
    public long mDirtyFlags;
    public final ItemClickListener slowClickListener;
    public final ItemClickListener standardClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.tvEthFeeNormal, 6);
        sViewsWithIds.put(R.id.tvEthFeeNormalSymbol, 7);
        sViewsWithIds.put(R.id.tvEthFeeMax, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.gasSlow, 10);
        sViewsWithIds.put(R.id.gasStandard, 11);
        sViewsWithIds.put(R.id.gasFastest, 12);
        sViewsWithIds.put(R.id.llOpt, 13);
        sViewsWithIds.put(R.id.ivOpt, 14);
        sViewsWithIds.put(R.id.rlOpt, 15);
        sViewsWithIds.put(R.id.rlGasLimit, 16);
        sViewsWithIds.put(R.id.ivLimitMinus, 17);
        sViewsWithIds.put(R.id.etLimit, 18);
        sViewsWithIds.put(R.id.ivLimitAdd, 19);
        sViewsWithIds.put(R.id.tvGasLimitError, 20);
        sViewsWithIds.put(R.id.rlTipFee, 21);
        sViewsWithIds.put(R.id.tvTipEstimate, 22);
        sViewsWithIds.put(R.id.rlTipFeeEdit, 23);
        sViewsWithIds.put(R.id.ivTipMinus, 24);
        sViewsWithIds.put(R.id.llTip, 25);
        sViewsWithIds.put(R.id.etTipGwei, 26);
        sViewsWithIds.put(R.id.tvTipSubfix, 27);
        sViewsWithIds.put(R.id.tvTipEth, 28);
        sViewsWithIds.put(R.id.ivTipAdd, 29);
        sViewsWithIds.put(R.id.tvTipNormalError, 30);
        sViewsWithIds.put(R.id.tvTipEstimateMax, 31);
        sViewsWithIds.put(R.id.rlTipMax, 32);
        sViewsWithIds.put(R.id.ivMaxFeeMinus, 33);
        sViewsWithIds.put(R.id.llTipMax, 34);
        sViewsWithIds.put(R.id.etMaxTipGwei, 35);
        sViewsWithIds.put(R.id.tvMaxTipSubfix, 36);
        sViewsWithIds.put(R.id.tvMaxTipEth, 37);
        sViewsWithIds.put(R.id.ivMaxFeeAdd, 38);
        sViewsWithIds.put(R.id.tvTipMaxError, 39);
        sViewsWithIds.put(R.id.btSave, 40);
    }

    public GasFeeSheetBindingImpl(DataBindingComponent component, View root) {
        // 41 is the array size: slot 0 for the root plus slots 1 to 40.
        this(component, root, mapBindings(component, root, 41, null, sViewsWithIds));
    }

    private GasFeeSheetBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Each argument is the view found at the given array slot, passed to the superclass in the
        // order of its view fields.
        super(component, view, (androidx.appcompat.widget.AppCompatButton) objects[40], (androidx.appcompat.widget.AppCompatImageView) objects[5], (android.widget.EditText) objects[18], (android.widget.EditText) objects[35], (android.widget.EditText) objects[26], (androidx.appcompat.widget.AppCompatImageView) objects[12], (androidx.appcompat.widget.AppCompatImageView) objects[10], (androidx.appcompat.widget.AppCompatImageView) objects[11], (androidx.appcompat.widget.AppCompatImageView) objects[19], (androidx.appcompat.widget.AppCompatImageView) objects[17], (androidx.appcompat.widget.AppCompatImageView) objects[38], (androidx.appcompat.widget.AppCompatImageView) objects[33], (androidx.appcompat.widget.AppCompatImageView) objects[14], (androidx.appcompat.widget.AppCompatImageView) objects[29], (androidx.appcompat.widget.AppCompatImageView) objects[24], (android.widget.LinearLayout) objects[3], (android.widget.LinearLayout) objects[13], (android.widget.LinearLayout) objects[1], (android.widget.LinearLayout) objects[2], (android.widget.LinearLayout) objects[25], (android.widget.LinearLayout) objects[34], (com.google.android.material.card.MaterialCardView) objects[16], (android.widget.LinearLayout) objects[15], (android.widget.RelativeLayout) objects[21], (com.google.android.material.card.MaterialCardView) objects[23], (com.google.android.material.card.MaterialCardView) objects[32], (android.widget.TextView) objects[4], (android.widget.TextView) objects[8], (android.widget.TextView) objects[6], (android.widget.TextView) objects[7], (android.widget.TextView) objects[20], (android.widget.TextView) objects[37], (android.widget.TextView) objects[9], (android.widget.TextView) objects[22], (android.widget.TextView) objects[31], (android.widget.TextView) objects[28], (android.widget.TextView) objects[39], (android.widget.TextView) objects[30]);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with 2.
        this.mDirtyFlags = -1L;
        // The mapped views have their tags cleared once mapping has located them.
        this.ivGasFastest.setTag(null);
        this.ivGasSlow.setTag(null);
        this.ivGasStandard.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        this.standardClickListener = new ItemClickListener(this, 2);
        this.slowClickListener = new ItemClickListener(this, 1);
        this.fastestClickListener = new ItemClickListener(this, 3);
        // Marks the listeners dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(GasFeeViewModel2 variable) {
        this.viewModel = variable;
        // The flag is set under the same lock that executeBindings uses to read and clear the
        // mask.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means a flag set during this pass is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on a pass where bit 2 is set, such as the first pass after
        // invalidateAll. A pass caused only by setViewModel, with mask 1, skips them.
        if ((dirtyFlags & 2L) != 0) {
            this.ivGasFastest.setOnClickListener(this.fastestClickListener);
            this.ivGasSlow.setOnClickListener(this.slowClickListener);
            this.ivGasStandard.setOnClickListener(this.standardClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True while any bit is set; for example, the mask is 2 right after invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask instead of OR-ing into it, so a pending bit 1 is cleared at
            // the same time.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6, the view model, is accepted; any other id returns false and changes
        // nothing. A value of the wrong type for id 6 throws ClassCastException.
        if (6 != variableId) {
            return false;
        }
        setViewModel((GasFeeViewModel2) variable);
        return true;
    }

    @Override // com.zendetor.gui.IndexCallback
    public final void onIndexChanged(int index) {
        // Index 1 is handled by the else branch at the end.
        if (index != 1) {
            if (index == 2) {
                GasFeeViewModel2 model = this.viewModel;
                if (model != null) {
                    GasFeeMode standard = GasFeeMode.standard;
                    Intrinsics.checkNotNullParameter(standard, "gasFeeMode");
                    model.enabled = false;
                    model.gasFeeMode.set(standard);
                    model.events.setValue(standard);
                }
            } else if (index == 3) {
                GasFeeViewModel2 model = this.viewModel;
                if (model != null) {
                    GasFeeMode fastest = GasFeeMode.fastest;
                    Intrinsics.checkNotNullParameter(fastest, "gasFeeMode");
                    model.enabled = false;
                    model.gasFeeMode.set(fastest);
                    model.events.setValue(fastest);
                }
            }
        } else {
            GasFeeViewModel2 model = this.viewModel;
            if (model != null) {
                GasFeeMode slow = GasFeeMode.slow;
                Intrinsics.checkNotNullParameter(slow, "gasFeeMode");
                model.enabled = false;
                model.gasFeeMode.set(slow);
                model.events.setValue(slow);
            }
        }
    }
}
