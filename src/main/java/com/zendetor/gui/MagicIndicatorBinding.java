/*
 * Binds a layout with a title row, a close button, a MagicIndicator and a ViewPager, and declares
 * no variables. mapBindings fills six slots, and the three widgets go to the superclass
 * constructor. All of the binding state is one dirty flag: invalidateAll sets it and asks for a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicIndicatorBinding extends IndicatorPagerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty; the constructor's invalidateAll then lowers it to 1, and only
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public MagicIndicatorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MagicIndicatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundValues) {
        super(dataBindingComponent, view, (ImageView) boundValues[3], (MagicIndicator) boundValues[4], (ViewPager) boundValues[5]);
        ((RelativeLayout) boundValues[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, although the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
