/*
 * Data binding for the token-detail screen. A static table maps view IDs to slots; the constructor
 * passes most views to the parent binding and keeps the logo image itself. The one live binding
 * loads the token logo from the bound token info. setTokenInfo and invalidateAll set bits in
 * pendingFlags, and executeBindings takes and clears those bits under the lock, then loads the
 * image outside it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TokenDetailBinding extends FragmentWalletTokenDetailEvmBinding {
    /**
     * Index 0 (root FrameLayout) and 1 (logo image) are not in the table; the constructor reads
     * them directly.
     */
    public static final SparseIntArray idToColumnMap;
    /**
     * Bit 1 is set by setTokenInfo and bit 4 by invalidateAll; a pass acts when either is set. It
     * starts at -1 until the constructor's invalidateAll replaces it with 4.
     */
    public long pendingFlags = -1;
    /**
     * The parent takes no logo view, so it is kept here as the target of the image load.
     */
    public final ImageView logoImage;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToColumnMap = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 2);
        idToColumnMap.put(R.id.collapsing_toolbar_layout, 3);
        idToColumnMap.put(R.id.tokenAmount, 4);
        idToColumnMap.put(R.id.tv_usd, 5);
        idToColumnMap.put(R.id.btnSend, 6);
        idToColumnMap.put(R.id.btnReceive, 7);
        idToColumnMap.put(R.id.llBuy, 8);
        idToColumnMap.put(R.id.btnBuy, 9);
        idToColumnMap.put(R.id.llSwap, 10);
        idToColumnMap.put(R.id.btnSwap, 11);
        idToColumnMap.put(R.id.llBrigde, 12);
        idToColumnMap.put(R.id.btnBridge, 13);
        idToColumnMap.put(R.id.toolbar2, 14);
        idToColumnMap.put(R.id.back, 15);
        idToColumnMap.put(R.id.tvTitle, 16);
        idToColumnMap.put(R.id.ivOpt, 17);
        idToColumnMap.put(R.id.magicIndicator, 18);
        idToColumnMap.put(R.id.viewPager, 19);
    }

    public TokenDetailBinding(DataBindingComponent component, View view) {
        // 20 slots: indexes 0 and 1 plus table entries 2 through 19.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, idToColumnMap));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private TokenDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Views follow the parent's parameter order: slot 15 (back) comes first and slot 19
        // (viewPager) last. The app bar, the collapsing toolbar and toolbar2 are not passed.
        super(component, view, (ImageView) bindings[15], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[17], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (MagicIndicator) bindings[18], (AppCompatTextView) bindings[4], (TextView) bindings[16], (AppCompatTextView) bindings[5], (ViewPager) bindings[19]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[14];
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 is used without a null check, so the layout must contain this view; its tag is
        // cleared once it is mapped.
        ImageView imageView = (ImageView) bindings[1];
        this.logoImage = imageView;
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfo) {
        // The field is stored before bit 1 is set, so a pass started by that bit reads the new
        // value.
        this.tokenInfo = tokenInfo;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // 21 is the same ID that setVariable routes here, so observers of that property hear the
        // change.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localPendingFlags;
        String address;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a set that arrives during the pass
            // schedules another pass and is not lost.
            localPendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        TokenInfoJoinSplTokenRates tokenInfo = this.tokenInfo;
        String logoURI = null;
        // 5 = bit 1 (tokenInfo set) | bit 4 (invalidateAll). After the constructor, flags 4 & 5 =
        // 4, which is nonzero, so the logo loads.
        long changedFlags = localPendingFlags & 5;
        if (changedFlags != 0) {
            // A null tokenInfo, or one without inner token info, leaves address null without
            // throwing; logoURI is null only when tokenInfo is null.
            TokenInfo innerTokenInfo = tokenInfo != null ? tokenInfo.getTokenInfo() : null;
            String tokenLogoURI = tokenInfo != null ? tokenInfo.getLogoURI() : null;
            if (innerTokenInfo != null) {
                address = innerTokenInfo.getAddress();
            } else {
                address = null;
            }
            logoURI = tokenLogoURI;
        } else {
            address = null;
        }
        // With neither bit set, for example flags 0, the image is left as it is.
        if (changedFlags != 0) {
            ImageView logoView = this.logoImage;
            // Both drawables come from the logo view's context; the URI, the address and
            // Boolean.TRUE go to ImageUtils.loadTokenImage as they are.
            ImageUtils.loadTokenImage(logoView, logoURI, AppCompatResources.getDrawable(logoView.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.pn_ic_token_normal), address, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 4 alone; that bit is inside mask 5, so the next pass reloads
            // the logo.
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // ID 21 goes through setTokenInfo. ID 27 is accepted after a cast to
        // TokenRecordsViewModel, so a wrong type throws ClassCastException. Any other ID returns
        // false.
        if (21 == variableId) {
            setTokenInfo((TokenInfoJoinSplTokenRates) variable);
        } else if (27 != variableId) {
            return false;
        } else {
            TokenRecordsViewModel mRecordsViewModel = (TokenRecordsViewModel) variable;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldId, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }
}
