/*
 * Binds a browser screen layout that has 24 view slots. The static block maps view ids to array
 * slots and declares one included layout, the no-record view, in slot 2 inside the container in
 * slot 1. The constructor resolves all views once, passes them to BrowserBindingBase and links the
 * included binding as a contained binding. No variables are bound here: dirtyFlags only tracks
 * whether this binding or the included errorView needs work, and executing forwards to that child
 * binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.BlockiesIdenticon;
import com.zendetor.gui.view.PnWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserBinding extends BrowserBindingBase {
    /**
     * 24 is the total slot count passed to mapBindings. setIncludes below says the view in slot 1
     * contains an include whose binding is stored in slot 2, built from pn_view_no_record_center.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the first
     * executeBindings. invalidateAll sets bit 2, and a change in the included binding sets bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"pn_view_no_record_center"}, new int[]{2}, new int[]{R.layout.pn_view_no_record_center});
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root and slot 2 the included binding. These ids fill slots 3 to 23, and
        // the constructor casts each slot to its view type.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.close, 5);
        viewIdMap.put(R.id.llTitleSearch, 6);
        viewIdMap.put(R.id.llHost, 7);
        viewIdMap.put(R.id.ivFavicon, 8);
        viewIdMap.put(R.id.tvHost, 9);
        viewIdMap.put(R.id.iv_icon, 10);
        viewIdMap.put(R.id.chain_name, 11);
        viewIdMap.put(R.id.ivAddressIcon, 12);
        viewIdMap.put(R.id.tvTitle, 13);
        viewIdMap.put(R.id.line, 14);
        viewIdMap.put(R.id.progressBar, 15);
        viewIdMap.put(R.id.llSearch, 16);
        viewIdMap.put(R.id.mcvSearch, 17);
        viewIdMap.put(R.id.icon, 18);
        viewIdMap.put(R.id.rlLine, 19);
        viewIdMap.put(R.id.recyclerView, 20);
        viewIdMap.put(R.id.btReturnToHomePage, 21);
        viewIdMap.put(R.id.smartRefresh, 22);
        viewIdMap.put(R.id.browser, 23);
    }

    public BrowserBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 24-slot array, which the private
        // constructor then unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, includedLayouts, viewIdMap));
    }

    // Receives the views resolved once by mapBindings and hands them to the base binding.
    private BrowserBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[4], (PnWebView) mapBindings[23], (AppCompatButton) mapBindings[21], (TextView) mapBindings[11], (AppCompatImageView) mapBindings[5], (NoRecordCenterBinding) mapBindings[2], (BlockiesIdenticon) mapBindings[12], (ImageView) mapBindings[8], (AppCompatImageView) mapBindings[10], (LinearLayout) mapBindings[7], (CoordinatorLayout) mapBindings[16], (LinearLayout) mapBindings[6], (MaterialCardView) mapBindings[17], (ProgressBar) mapBindings[15], (RecyclerView) mapBindings[20], (RelativeLayout) mapBindings[1], (RelativeLayout) mapBindings[19], (SmartRefreshLayout) mapBindings[22], (Toolbar) mapBindings[3], (TextView) mapBindings[9]);
        ImageView imageView = (ImageView) mapBindings[18];
        View view2 = (View) mapBindings[14];
        TextView textView = (TextView) mapBindings[13];
        // Links the included no-record binding to this one, so its changes are reported through
        // onFieldChange and it follows this binding's rebinds.
        setContainedBinding(this.errorView);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // uses.
        this.errorContainer.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind, so the included binding is
        // executed at least once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables of its own, executing only clears the flags and then runs the
            // pending bindings of the included layout.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the child has work. For example, after a child
            // change sets dirtyFlags to 1, this returns true without asking the child.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.errorView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this binding fully invalid; the child is invalidated too, so both rebind
            // together.
            this.dirtyFlags = 2L;
        }
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included no-record binding, is observed; other field ids report
        // that nothing changed.
        if (i != 0) {
            return false;
        }
        return onChangeLPnViewNoRecordCenterFab((NoRecordCenterBinding) obj, i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so its live data follows the
        // same lifecycle as this one.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    private boolean onChangeLPnViewNoRecordCenterFab(NoRecordCenterBinding noRecordCenterBinding, int i) {
        // Field id 0 means the whole included binding changed. Only that case sets bit 1; other
        // property ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
