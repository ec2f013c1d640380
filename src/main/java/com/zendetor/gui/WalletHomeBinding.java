/*
 * Binds the wallet home screen layout, which has no binding expressions. mapBindings fills a
 * 31-slot array, with slots 1 to 30 found through the id table and slot 0 holding the root. The
 * private constructor casts each slot and passes the views to WalletHomeBindingBase in that
 * class's parameter order. The dirty flags only record whether a rebind is pending: invalidateAll
 * sets them to 1 and requests a rebind, executeBindings clears them, and no view is updated.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WalletHomeBinding extends WalletHomeBindingBase {
    /**
     * Each id maps to one slot, from appBarLayout at 1 to viewPager at 30, and the constructor
     * casts each slot to a specific view type.
     */
    public static final SparseIntArray mViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so all flags are dirty until the constructor's invalidateAll replaces it with
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        mViewsWithIds.put(R.id.appBarLayout, 1);
        mViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        mViewsWithIds.put(R.id.ivWalletIcon, 3);
        mViewsWithIds.put(R.id.tvWalletName, 4);
        mViewsWithIds.put(R.id.mcvAddress, 5);
        mViewsWithIds.put(R.id.tvAddress, 6);
        mViewsWithIds.put(R.id.tvBalance, 7);
        mViewsWithIds.put(R.id.btnSend, 8);
        mViewsWithIds.put(R.id.btnReceive, 9);
        mViewsWithIds.put(R.id.llBuy, 10);
        mViewsWithIds.put(R.id.btnBuy, 11);
        mViewsWithIds.put(R.id.llSwap, 12);
        mViewsWithIds.put(R.id.btnSwap, 13);
        mViewsWithIds.put(R.id.llBrigde, 14);
        mViewsWithIds.put(R.id.btnBridge, 15);
        mViewsWithIds.put(R.id.toolbar, 16);
        mViewsWithIds.put(R.id.back, 17);
        mViewsWithIds.put(R.id.llChainChange, 18);
        mViewsWithIds.put(R.id.ivIcon, 19);
        mViewsWithIds.put(R.id.chainName, 20);
        mViewsWithIds.put(R.id.ivChainArrow, 21);
        mViewsWithIds.put(R.id.ivBrowser, 22);
        mViewsWithIds.put(R.id.ivNft, 23);
        mViewsWithIds.put(R.id.ivScan, 24);
        mViewsWithIds.put(R.id.ivSetting, 25);
        mViewsWithIds.put(R.id.flSettingDot, 26);
        mViewsWithIds.put(R.id.ivSettingDot, 27);
        mViewsWithIds.put(R.id.magicIndicator, 28);
        mViewsWithIds.put(R.id.ivAddToken, 29);
        mViewsWithIds.put(R.id.viewPager, 30);
    }

    public WalletHomeBinding(DataBindingComponent component, View view) {
        // The size 31 covers the highest slot, 30, with the root in slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, mViewsWithIds));
    }

    private WalletHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 comes first,
        // then slot 17, then slot 15. Each cast throws ClassCastException if the layout's view at
        // that slot has another type.
        super(component,
                view,
                (AppBarLayout) bindings[1],
                (ImageView) bindings[17],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[13],
                (TextView) bindings[20],
                (FrameLayout) bindings[26],
                (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[25],
                (ImageView) bindings[27],
                (ImageView) bindings[3],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[10],
                (MaterialCardView) bindings[18],
                (LinearLayout) bindings[12],
                (MagicIndicator) bindings[28],
                (MaterialCardView) bindings[5],
                (Toolbar) bindings[16],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (ViewPager) bindings[30]);
        // The root in slot 0 is cast to CoordinatorLayout here, and its binding tag is cleared
        // after mapBindings has read it.
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        // The root view gets this binding as its tag before invalidateAll requests the first
        // rebind, which therefore happens only after every field is set.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the flags, so hasPendingBindings returns
            // false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
