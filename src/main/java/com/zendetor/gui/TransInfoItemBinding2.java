/*
 * Data-binding class for an EVM transaction list row. Setting transInfo (variable 24) or
 * tokenRates (27) stores the value, sets a dirty bit and requests a rebind; executeBindings then
 * derives the formatted time and the status-dependent visibilities and pushes them, with icon,
 * direction icon, amount, address and title, into the views. The root card's click listener is an
 * ItemClickListener built on this IndexCallback, and onIndexChanged passes the current transInfo
 * into the tokenRates holder's state.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

public final class TransInfoItemBinding2 extends TransEvmItemBinding implements IndexCallback {
    /**
     * Only slots 8 and 9 are looked up by id; mapBindings fills the rest of the 10 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final MaterialCardView mboundView0;
    public final TextView statusView;
    public final ItemClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.rlIcon, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }

    public TransInfoItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private TransInfoItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 to 4, 6 and 7 go to the base class; slot 5 is the status text kept here and slot
        // 0 the root card.
        super(component, root, (ImageView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        RelativeLayout iconLayout = (RelativeLayout) bindings[8];
        TextView labelView = (TextView) bindings[9];
        this.iconView.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        MaterialCardView cardView = (MaterialCardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag((Object) null);
        TextView statusText = (TextView) bindings[5];
        this.statusView = statusText;
        statusText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.setRootTag(root);
        // Created before invalidateAll, so the listener exists when executeBindings sees bit 0x10
        // and attaches it.
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void bindTransInfo(TransInfoEvm transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            // Bit 2 marks a transInfo change; together with 0x10 it forms the 0x12 mask that
            // executeBindings checks.
            this.mDirtyFlags |= 2L;
        }

        // 24 is the id that setVariable routes to this method.
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TransInfoEvm transInfo = this.transInfo;
        // Views are recomputed only when bit 0x10 (invalidateAll) or bit 2 (transInfo) is set; a
        // tokenRates change alone (bit 8) leaves them as they are.
        long transInfoDirty = dirtyFlags & 0x12L;
        Integer status = null;
        int statusZeroOrOne = 1;
        int statusVisibility = 0;
        String time;
        int statusCode;
        int statusZero;
        if (transInfoDirty != 0L) {
            long timestamp;
            // A null transInfo formats timestamp 0 and leaves status null, which safeUnbox turns
            // into 0.
            if (transInfo != null) {
                timestamp = transInfo.getTimestamp();
                status = transInfo.getStatus();
            } else {
                timestamp = 0L;
            }

            time = DateUtils.formatTimestamp(timestamp);
            statusCode = ViewDataBinding.safeUnbox(status);
            // Bits 0x400 and 0x200 record which branch was taken; 0x200 lets the status-1 test
            // below count only when the status is not 0.
            if (statusCode == 0) {
                statusZero = 1;
            } else {
                statusZero = 0;
            }

            if (transInfoDirty != 0L) {
                if (statusZero != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            time = null;
            statusCode = 0;
            statusZero = 0;
        }

        // Worked cases: status 0 or 1 leaves statusZeroOrOne at 1, status 2 sets it to 0.
        int statusOne = (dirtyFlags & 0x200L) != 0L && statusCode == 1 ? 1 : 0;
        long visibilityDirty = dirtyFlags & 0x12L;
        int timeVisibility;
        if (visibilityDirty != 0L) {
            if (statusZero == 0) {
                statusZeroOrOne = statusOne;
            }

            if (visibilityDirty != 0L) {
                dirtyFlags |= statusZeroOrOne != 0 ? 320L : 160L;
            }

            // 4 is View.INVISIBLE and 0 View.VISIBLE: for status 0 or 1 the status text shows and
            // titleText is hidden but keeps its space; for any other status it is the reverse.
            timeVisibility = statusZeroOrOne != 0 ? 4 : 0;
            if (statusZeroOrOne == 0) {
                statusVisibility = 4;
            }
        } else {
            timeVisibility = 0;
        }

        if ((0x12L & dirtyFlags) != 0L) {
            TransInfoViews.loadTokenImage(this.iconView, transInfo);
            TransInfoViews.setDirectionIcon(this.statusIcon, transInfo);
            this.statusView.setVisibility(statusVisibility);
            // titleText receives the formatted time, and timeText further down receives the
            // transaction title.
            TextViewBindingAdapter.setText(this.titleText, time);
            this.titleText.setVisibility(timeVisibility);
            TransInfoViews.setAmountText(this.subtitleText, transInfo);
            TransInfoViews.setAddressText(this.amountText, transInfo);
            TextView titleView = this.timeText;
            Context context = titleView.getContext();
            titleView.setText(TransactionInfoKt.getTransactionTitle(transInfo, context));
        }

        // The listener is attached only on a full invalidate, bit 0x10, because it never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10; it replaces any pending bits rather than adding to them, and
            // executeBindings treats it as covering both the views and the click listener.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final void onIndexChanged(int index) {
        // Reads both fields at click time; with no tokenRates holder bound the click does nothing.
        TransInfoEvm transInfo = this.transInfo;
        StateViewModel tokenRates = this.tokenRates;
        if (tokenRates != null) {
            tokenRates.state.setValue(transInfo);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 18 and 25 are accepted with an Integer cast but not stored, 24 and 27 go to their
        // bind methods, and any other id returns false.
        if (18 == variableId) {
            Integer tokenAmountTextSize = (Integer) value;
        } else if (24 == variableId) {
            this.bindTransInfo((TransInfoEvm) value);
        } else if (25 == variableId) {
            Integer tokenRatesSize = (Integer) value;
        } else {
            if (27 != variableId) {
                return false;
            }

            this.bindTokenRates((StateViewModel) value);
        }

        return true;
    }

    @Override
    public final void bindTokenRates(StateViewModel tokenRates) {
        this.tokenRates = tokenRates;
        synchronized (this) {
            // Bit 8 is outside the 0x12 mask, so binding tokenRates alone requests a rebind that
            // updates no view.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

}
