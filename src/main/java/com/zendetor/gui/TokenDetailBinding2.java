/*
 * Binds the token detail header layout of 19 slots and fills the token logo from the bound token.
 * setToken stores the token, sets dirty bit 1 and schedules a rebind. executeBindings snapshots
 * and clears the flags, and when bit 1 or the invalidate-all bit 4 is set, loads the logo from the
 * token's logo URI and address. Only the logo depends on a variable; all other views are passed to
 * TokenDetailBinding1 as plain references.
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

public final class TokenDetailBinding2 extends TokenDetailBinding1 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the first executeBindings always loads the logo. Bit 1 marks a new token
     * and bit 4 is set by invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept here rather than in the base class because it is the only view this binding writes to.
     */
    public final ImageView tokenLogo;

    static {
        viewIdMap.put(R.id.appBarLayout, 2);
        viewIdMap.put(R.id.collapsing_toolbar_layout, 3);
        viewIdMap.put(R.id.tokenAmount, 4);
        viewIdMap.put(R.id.tvUsd, 5);
        viewIdMap.put(R.id.btnSend, 6);
        viewIdMap.put(R.id.btnReceive, 7);
        viewIdMap.put(R.id.btnBuy, 8);
        viewIdMap.put(R.id.llSwap, 9);
        viewIdMap.put(R.id.btnSwap, 10);
        viewIdMap.put(R.id.llBrigde, 11);
        viewIdMap.put(R.id.btnBridge, 12);
        viewIdMap.put(R.id.toolbar2, 13);
        viewIdMap.put(R.id.back, 14);
        viewIdMap.put(R.id.tv_title, 15);
        viewIdMap.put(R.id.ivOpt, 16);
        viewIdMap.put(R.id.magic_indicator, 17);
        viewIdMap.put(R.id.viewPager, 18);
    }

    public TokenDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 19 slots with no included layouts; slot 0 is the root and slot 1 the
        // logo.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewIdMap));
    }

    // Receives the views resolved once by mapBindings and hands them to the base binding.
    private TokenDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView) mapBindings[14], (AppCompatImageView) mapBindings[12], (AppCompatImageView) mapBindings[8], (AppCompatImageView) mapBindings[7], (AppCompatImageView) mapBindings[6], (AppCompatImageView) mapBindings[10], (AppCompatImageView) mapBindings[16], (LinearLayout) mapBindings[11], (LinearLayout) mapBindings[9], (MagicIndicator) mapBindings[17], (AppCompatTextView) mapBindings[4], (TextView) mapBindings[15], (AppCompatTextView) mapBindings[5], (ViewPager) mapBindings[18]);
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[2];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) mapBindings[3];
        Toolbar toolbar = (Toolbar) mapBindings[13];
        ((FrameLayout) mapBindings[0]).setTag(null);
        this.tokenLogo = (ImageView) mapBindings[1];
        this.tokenLogo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setToken(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        // Stores the token before setting the bit, so the pending rebind sees the new value.
        // notifyPropertyChanged(21) informs listeners of property 21, and requestRebind schedules
        // executeBindings.
        this.token = tokenInfoJoinSplTokenRates;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the flags in one synchronized step, so a setToken during this pass
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.token;
        // Mask 5 is bit 1 plus bit 4. For example, after invalidateAll the flags are 4, 4 & 5 is
        // 4, and the logo is reloaded. A flag value of 2 alone would give 0 and skip the load.
        long changed = flags & 5L;
        String address;
        String logoURI;
        if (changed != 0L) {
            TokenInfo tokenInfo;
            // A null token leaves both the logo URI and the address null, and they are still
            // passed to the image loader.
            if (tokenInfoJoinSplTokenRates != null) {
                tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                logoURI = tokenInfoJoinSplTokenRates.getLogoURI();
            } else {
                tokenInfo = null;
                logoURI = null;
            }
            address = tokenInfo != null ? tokenInfo.getAddress() : null;
        } else {
            logoURI = null;
            address = null;
        }
        if (changed != 0L) {
            // Passes both drawables from the logo's own context, together with the logo URI and
            // the token address.
            ImageUtils.loadTokenImage(this.tokenLogo, logoURI, AppCompatResources.getDrawable(this.tokenLogo.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, AppCompatResources.getDrawable(this.tokenLogo.getContext(), R.drawable.pn_ic_token_normal), address, null);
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
            // Bit 4 falls inside the executeBindings mask of 5, so a full invalidate always
            // reloads the logo.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable 21 goes through setToken. Variable 27 is accepted and cast to
        // TokenRecordsViewModel but is not stored, and any other id returns false.
        if (21 == i) {
            setToken((TokenInfoJoinSplTokenRates) obj);
        } else {
            if (27 != i) {
                return false;
            }
            TokenRecordsViewModel magicIndicatorHelper = (TokenRecordsViewModel) obj;
        }
        return true;
    }
}
