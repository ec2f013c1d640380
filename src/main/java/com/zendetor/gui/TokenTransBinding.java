/*
 * Binds a token transaction row: status icon, time, amount, counterparty and type text come from a
 * TransInfo, and a click listener is set on the card. The setters record dirty bits in
 * pendingFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and refreshes only the views they select. Bit 4 is the TransInfo, 8 the view model and 16 a full
 * invalidation.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TokenTransBinding extends TokenTransItemBinding implements IndexCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;
    public final MaterialCardView mboundView0;
    /**
     * Built once with this binding and index 1, and set on the root card during a full rebind.
     */
    public final ItemClickListener clickCallback;

    static {
        viewIdMap.put(R.id.textView, 6);
    }

    public TokenTransBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private TokenTransBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, (AppCompatImageView) mapped[1], (TextView) mapped[3], (TextView) mapped[4], (TextView) mapped[5], (TextView) mapped[2]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapped[1];
        TextView textView = (TextView) mapped[6];
        TextView textView2 = (TextView) mapped[3];
        TextView textView3 = (TextView) mapped[4];
        TextView textView4 = (TextView) mapped[5];
        TextView textView5 = (TextView) mapped[2];
        // Clears the tags on the bound views and the root card; setRootTag then stores this
        // binding on the root.
        this.ivStatus.setTag(null);
        this.mboundView0 = (MaterialCardView) mapped[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCounterparty.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit makes the next executeBindings refresh every view and set
            // the click listener.
            this.pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 18 and 25 are only cast to Integer, while 24 and 27 are stored through the setters.
        // Any other id returns false.
        if (18 == variableId) {
            Integer bindingData = (Integer) variable;
        } else if (25 == variableId) {
            Integer bindingData2 = (Integer) variable;
        } else if (24 == variableId) {
            bindTransInfo((TransInfo) variable);
        } else if (27 != variableId) {
            variableSet = false;
        } else {
            bindViewModel((StateViewModel2) variable);
        }
        return variableSet;
    }

    @Override
    public final void bindTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        // Notifies observers of property 24 and schedules a rebind that refreshes the row's texts.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void bindViewModel(StateViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        // No view is refreshed for bit 8; the view model is only read when onIndexChanged runs.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onIndexChanged(int index) {
        TransInfo tokenTrans = this.transInfo;
        StateViewModel2 viewModel = this.viewModel;
        // Without a view model nothing happens. With one, a null TransInfo makes
        // checkNotNullParameter throw before primaryState is set.
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(tokenTrans, "tokenTrans");
            viewModel.primaryState.setValue(tokenTrans);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long blockTime;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change made during this pass
            // leaves a fresh bit for the next one.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        TransInfo tokenTrans = this.transInfo;
        String transTime = null;
        // Mask 20 is bits 16 and 4. After bindTransInfo the flags are 4, and 4 & 20 is 4, so the
        // views refresh. After only bindViewModel they are 8, and this block is skipped.
        if ((20 & dirtyFlags) != 0) {
            if (tokenTrans != null) {
                blockTime = tokenTrans.getBlockTime();
            } else {
                // A null TransInfo formats a block time of 0.
                blockTime = 0L;
            }
            transTime = DateUtils.formatTimestamp(blockTime);
        }
        if ((dirtyFlags & 20) != 0) {
            TransactionViews.setStatusIcon(this.ivStatus, tokenTrans);
            TextViewBindingAdapter.setText(this.tvTime, transTime);
            TransactionViews.setAmountText(this.tvAmount, tokenTrans);
            TransactionViews.setCounterpartyText(this.tvCounterparty, tokenTrans);
            TransactionViews.setTypeLabel(this.tvType, tokenTrans);
        }
        // Only a full invalidation sets the listener, since 4 & 16 is 0 for a TransInfo change
        // alone.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView0.setOnClickListener(this.clickCallback);
        }
    }
}
