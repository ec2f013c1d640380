/*
 * Binds the settings screen layout, which has no data expressions. The static table gives each
 * view with an id a slot, mapBindings fills a 43-element array from it, and the constructor casts
 * chosen slots into SettingBinding's fields. The dirty-flag methods only set and clear one flag,
 * because nothing here is watched or bound.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingBinding2 extends SettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray tmp;
        // Each value is the array slot where mapBindings stores that view; slot 0 is kept for the
        // root layout, and slots must stay unique and below 43.
        tmp = new SparseIntArray();
        tmp.put(R.id.powerby, 1);
        tmp.put(R.id.toolbar, 2);
        // Slot 3 is read by the constructor as its first view argument and cast to
        // AppCompatImageView.
        tmp.put(R.id.ivClose, 3);
        tmp.put(R.id.tvTitle, 4);
        tmp.put(R.id.rlCurrWallet, 5);
        tmp.put(R.id.ivCurrWallet, 6);
        tmp.put(R.id.tvWalletName, 7);
        tmp.put(R.id.tvWalletAddress, 8);
        tmp.put(R.id.tvManage, 9);
        tmp.put(R.id.rlAddressBook, 10);
        tmp.put(R.id.ivAddressBook, 11);
        tmp.put(R.id.rlSecurity, 12);
        tmp.put(R.id.rlSecurityManager, 13);
        tmp.put(R.id.ivSecurityManager, 14);
        tmp.put(R.id.ivSecurityDot, 15);
        tmp.put(R.id.mcvMasterPassword, 16);
        tmp.put(R.id.rlMasterPassword, 17);
        tmp.put(R.id.ivMasterPassword, 18);
        tmp.put(R.id.rlConnectedSite, 19);
        tmp.put(R.id.ivConnectedSite, 20);
        tmp.put(R.id.rlExperimental, 21);
        tmp.put(R.id.ivExperimental, 22);
        tmp.put(R.id.ivSettingForward, 23);
        tmp.put(R.id.rlLanguage, 24);
        tmp.put(R.id.ivLanguage, 25);
        tmp.put(R.id.tvLanguage, 26);
        tmp.put(R.id.ivForwardLan, 27);
        tmp.put(R.id.rlCurrency, 28);
        tmp.put(R.id.ivCurrency, 29);
        tmp.put(R.id.tvCurrency, 30);
        tmp.put(R.id.ivForward, 31);
        tmp.put(R.id.rlAppearance, 32);
        tmp.put(R.id.ivAppearance, 33);
        tmp.put(R.id.tvAppearance, 34);
        tmp.put(R.id.ivAppearanceForward, 35);
        tmp.put(R.id.mcvContactUs, 36);
        tmp.put(R.id.ivContactUs, 37);
        tmp.put(R.id.rlPrivacy, 38);
        tmp.put(R.id.ivPrivacy, 39);
        tmp.put(R.id.rlTerms, 40);
        tmp.put(R.id.ivTerms, 41);
        // 42 is the highest slot, which is why the array size passed to mapBindings is 43.
        tmp.put(R.id.tv_version, 42);
        sViewsWithIds = tmp;
    }

    public SettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no included layouts, so null is passed for the includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private SettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parameter order of SettingBinding's constructor, and each
        // cast must match the view type found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view property depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
