/*
 * Binds the wallet connect layout, whose sixteen views mapBindings collects into an array: slots
 * 10 to 15 through the id table, the rest from the layout's binding tags, with slot 0 as the root.
 * The constructor passes most views to AddWalletBinding, keeps slot 6 in its own field, clears
 * tags and schedules a first binding. The only binding work is setting eight fixed icon drawables,
 * which executeBindings does when flag value 2 is dirty; setVariable accepts only variable 7.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletConnectBinding extends AddWalletBinding {
    /**
     * Lookup from view id to array slot, which mapBindings uses for slots 10 to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every flag is dirty until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    public final ImageView coinbaseIcon;

    static {
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.rlParticleAuthWallet, 11);
        sViewsWithIds.put(R.id.rlImportWallet, 12);
        sViewsWithIds.put(R.id.rlConnectWallet, 13);
        sViewsWithIds.put(R.id.llEvmChain, 14);
        sViewsWithIds.put(R.id.ivArrow, 15);
    }

    public WalletConnectBinding(DataBindingComponent component, View view) {
        // Sixteen slots are needed because the highest slot used is 15.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private WalletConnectBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component,
                view,
                (AppCompatImageView) bindings[10],
                (FrameLayout) bindings[0],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (LinearLayout) bindings[14],
                (MaterialCardView) bindings[13],
                (MaterialCardView) bindings[12],
                (MaterialCardView) bindings[11]);
        this.rootLayout.setTag(null);
        this.bitkeepIcon.setTag(null);
        this.imtokenIcon.setTag(null);
        this.metamaskIcon.setTag(null);
        this.phantomIcon.setTag(null);
        this.rainbowIcon.setTag(null);
        this.trustIcon.setTag(null);
        this.walletConnectIcon.setTag(null);
        if (bindings[9] != null) {
            // view 9 has no field; only its type is checked
            ImageView unboundIcon = (ImageView) bindings[9];
        }
        this.coinbaseIcon = (ImageView) bindings[6];
        this.coinbaseIcon.setTag(null);
        // The root is tagged with this binding before invalidateAll requests the first rebind, so
        // that rebind runs only after every field is assigned.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only id 7 is claimed. Its value must be a String or null, otherwise the cast throws
        // ClassCastException, and any other id returns false.
        if (7 == variableId) {
            // the variable is not bound to any view; only its type is checked
            String unusedValue = (String) value;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the flag that executeBindings tests, so after any invalidateAll the next
            // pass sets all icons again.
            this.mDirtyFlags = 2L;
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock and the drawables are set outside
            // it. An invalidateAll that runs after the clear sets flag 2 again, so the next pass
            // picks up its change.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The eight icons are set only when bit 2 is dirty.
        if ((dirtyFlags & 2L) != 0L) {
            // Worked case: after construction the flags are 2, so 2 & 2 is nonzero and all eight
            // icons are set; a second call without invalidateAll reads 0 and sets nothing.
            ImageViewBindingAdapter.setImageDrawable(bitkeepIcon,
                    AppCompatResources.getDrawable(bitkeepIcon.getContext(), R.drawable.pn_ic_bitkeep));
            ImageViewBindingAdapter.setImageDrawable(imtokenIcon,
                    AppCompatResources.getDrawable(imtokenIcon.getContext(), R.drawable.pn_ic_imtoken));
            ImageViewBindingAdapter.setImageDrawable(metamaskIcon,
                    AppCompatResources.getDrawable(metamaskIcon.getContext(), R.drawable.pn_ic_metamask));
            ImageViewBindingAdapter.setImageDrawable(phantomIcon,
                    AppCompatResources.getDrawable(phantomIcon.getContext(), R.drawable.pn_ic_phantom));
            ImageViewBindingAdapter.setImageDrawable(rainbowIcon,
                    AppCompatResources.getDrawable(rainbowIcon.getContext(), R.drawable.pn_ic_rainbow));
            ImageViewBindingAdapter.setImageDrawable(trustIcon,
                    AppCompatResources.getDrawable(trustIcon.getContext(), R.drawable.pn_ic_trust));
            ImageViewBindingAdapter.setImageDrawable(walletConnectIcon,
                    AppCompatResources.getDrawable(walletConnectIcon.getContext(), R.drawable.pn_ic_wallet_connect));
            ImageViewBindingAdapter.setImageDrawable(coinbaseIcon,
                    AppCompatResources.getDrawable(coinbaseIcon.getContext(), R.drawable.pn_ic_coinbase));
        }
    }
}
