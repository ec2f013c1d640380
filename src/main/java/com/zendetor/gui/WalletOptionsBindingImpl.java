/*
 * Data-binding class for a wallet-options sheet with 18 view slots, which are filled from the
 * root, five icon image views and 11 id-mapped views. Its one dirty bit, 0x2, is set by
 * invalidateAll. executeBindings clears the flags, and when that bit was set it loads five bundled
 * wallet icons into their image views, each rounded with the value 6.
 */
package com.zendetor.gui;

import android.view.View;

public final class WalletOptionsBindingImpl extends WalletOptionsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 7 to 17. Slot 0 is the root and slots 1 to 5 are the icon
        // image views cast in the constructor.
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.llEvmChain, 8);
        sViewsWithIds.put(R.id.rlMetaMask, 9);
        sViewsWithIds.put(R.id.rlRainbow, 10);
        sViewsWithIds.put(R.id.rlTrust, 11);
        sViewsWithIds.put(R.id.icTrust, 12);
        sViewsWithIds.put(R.id.rlImToken, 13);
        sViewsWithIds.put(R.id.rlBitKeep, 14);
        sViewsWithIds.put(R.id.rlWalletConnect, 15);
        sViewsWithIds.put(R.id.icWalletConnect, 16);
        sViewsWithIds.put(R.id.rlPhantom, 17);
    }

    public long mDirtyFlags = -1L;

    public WalletOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 18 must stay above the highest slot, 17, or the constructor's casts would
        // index out of range.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private WalletOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so
        // reordering them would assign views to the wrong fields.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
        );
        this.flRoot.setTag(null);
        this.ivBitKeep.setTag(null);
        this.ivImToken.setTag(null);
        this.ivMetaMask.setTag(null);
        this.ivPhantom.setTag(null);
        this.ivRainbow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x2, and executeBindings tests that same bit, so both
                // values must change together.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 returns true so callers see the variable as handled, and every other id returns
        // false.
        if (7 == variableId) {
            // The value is accepted but not bound to any view.
            java.lang.String result = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so an invalidateAll arriving during
            // this pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Just after construction the flags are 0x2, so all five icons load. A second
        // executeBindings with no new invalidate sees 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Each drawable is resolved against its own view's context before being handed
                    // to the shared rounding helper.
                    com.zendetor.gui.ImageUtils.loadDrawableRounded(this.ivBitKeep, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBitKeep.getContext(), R.drawable.pn_ic_bitkeep), 6);
                    com.zendetor.gui.ImageUtils.loadDrawableRounded(this.ivImToken, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImToken.getContext(), R.drawable.pn_ic_imtoken), 6);
                    com.zendetor.gui.ImageUtils.loadDrawableRounded(this.ivMetaMask, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMetaMask.getContext(), R.drawable.pn_ic_metamask), 6);
                    com.zendetor.gui.ImageUtils.loadDrawableRounded(this.ivPhantom, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhantom.getContext(), R.drawable.pn_ic_phantom), 6);
                    com.zendetor.gui.ImageUtils.loadDrawableRounded(this.ivRainbow, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRainbow.getContext(), R.drawable.pn_ic_rainbow), 6);
        }
    }
}
