/*
 * Data-binding implementation of the bridge send screen, mapping from-side and to-side BridgeData
 * and a Context onto the layout's views. Each setter stores its value, sets a dirty bit (4 from, 8
 * to, 16 context, 32 full refresh) and requests a rebind. executeBindings takes and clears those
 * bits under a lock, then refreshes only the view groups whose bit masks match. For example, a
 * to-side-only change leaves the from-side views untouched. The amount TextWatcher is attached
 * only on a full refresh.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeSendBinding extends ActivityBridgeBinding {
    /**
     * Maps view ids to slots 16 to 48 of the bindings array; the lower slots hold the views that
     * the constructor passes to the superclass and whose tags it clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView mboundView3;
    public final BridgeAmountChangeListener textWatcher;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ivClose, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvHistory, 19);
        sViewsWithIds.put(R.id.rlFromNetwork, 20);
        sViewsWithIds.put(R.id.ivFromNetworkForward, 21);
        sViewsWithIds.put(R.id.tvFromTokenUsd, 22);
        sViewsWithIds.put(R.id.llFromToken, 23);
        sViewsWithIds.put(R.id.tvUIAmountError, 24);
        sViewsWithIds.put(R.id.rlToNetwork, 25);
        sViewsWithIds.put(R.id.ivForward, 26);
        sViewsWithIds.put(R.id.mcvAmount, 27);
        sViewsWithIds.put(R.id.llToToken, 28);
        sViewsWithIds.put(R.id.llFee, 29);
        sViewsWithIds.put(R.id.tvSlippage, 30);
        sViewsWithIds.put(R.id.ivSlippageTip, 31);
        sViewsWithIds.put(R.id.llSlippageChoice, 32);
        sViewsWithIds.put(R.id.tvSlippageValue, 33);
        sViewsWithIds.put(R.id.imageView, 34);
        sViewsWithIds.put(R.id.tvNetworkFee, 35);
        sViewsWithIds.put(R.id.tvNetworkFeeValue, 36);
        sViewsWithIds.put(R.id.groupNetworkFee, 37);
        sViewsWithIds.put(R.id.tv_total, 38);
        sViewsWithIds.put(R.id.tvTotalUsdMax, 39);
        sViewsWithIds.put(R.id.clGasFeeTotal, 40);
        sViewsWithIds.put(R.id.tv_total_amount, 41);
        sViewsWithIds.put(R.id.tv_total_amount_max, 42);
        sViewsWithIds.put(R.id.mcvApporve, 43);
        sViewsWithIds.put(R.id.tvApproveToken, 44);
        sViewsWithIds.put(R.id.lottieLoading, 45);
        sViewsWithIds.put(R.id.mcvSend, 46);
        sViewsWithIds.put(R.id.bottomLayout, 47);
        sViewsWithIds.put(R.id.tvSend, 48);
    }

    public BridgeSendBinding(DataBindingComponent component, View root) {
        // 49 is the slot count, which covers indices 0 to 48 used below.
        this(component, root, mapBindings(component, root, 49, null, sViewsWithIds));
    }

    private BridgeSendBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each index must match both the layout's slot and the superclass parameter order, so a
        // layout change needs both kept in step.
        super(component, root, (EditText) bindings[5], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (LinearLayout) bindings[23], (LinearLayout) bindings[32], (LinearLayout) bindings[28], (MaterialCardView) bindings[43], (MaterialCardView) bindings[46], (FrameLayout) bindings[14], (RelativeLayout) bindings[20], (RelativeLayout) bindings[25], (TextView) bindings[44], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[36], (TextView) bindings[48], (TextView) bindings[4], (TextView) bindings[33], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[24]);
        // Created before invalidateAll so the first full bind can attach it to etAmount.
        this.textWatcher = new BridgeAmountChangeListener(this);
        // Every bit set at first; invalidateAll below then replaces this with 32.
        this.mDirtyFlags = -1;
        this.etAmount.setTag(null);
        this.fromChainIcon.setTag(null);
        this.fromTokenIcon.setTag(null);
        this.toChainIcon.setTag(null);
        this.toTokenIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFromTokenUsd.setTag(null);
        this.fromNetworkView.setTag(null);
        this.fromTokenView.setTag(null);
        this.totalAmount.setTag(null);
        this.toNetworkView.setTag(null);
        this.toAmountView.setTag(null);
        this.toTokenView.setTag(null);
        this.toAmountUsdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFromData(BridgeData fromData) {
        this.fromData = fromData;
        synchronized (this) {
            // Bit 4 marks the from side; property id 5 is the same id that setVariable routes to
            // this setter.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setToData(BridgeData toData) {
        this.toData = toData;
        synchronized (this) {
            // Bit 8 marks the to side, paired with property id 20.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String fromNetworkName;
        TokenInfoJoinSplTokenRates rate;
        String uiAmount;
        String toNetworkName;
        String toTokenName;
        String toAmount;
        String toAmountUsd;
        String fromTokenName;
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BridgeData fromData2 = this.fromData;
        BridgeData toData2 = this.toData;
        Context context2 = this.mContext;
        // 52 is the from, context and full bits (4|16|32). Example: a to-only change gives 8 & 52
        // = 0, so every from-side read is skipped.
        long j2 = j & 52;
        // The rate and amount depend on from data only (mask 36 = 4|32), so a context-only change
        // (16) leaves them null. Their block below is also skipped in that case.
        if (j2 == 0 || (j & 36) == 0 || fromData2 == null) {
            rate = null;
            uiAmount = null;
        } else {
            TokenInfoJoinSplTokenRates rate2 = fromData2.getTokenInfoJoinSplTokenRates();
            uiAmount = fromData2.getUiAmount();
            rate = rate2;
        }
        // 56 is the to, context and full bits (8|16|32); 40 (8|32) limits the amounts to changes
        // of the to data.
        long j3 = j & 56;
        if (j3 == 0 || (j & 40) == 0 || toData2 == null) {
            toAmount = null;
            toAmountUsd = null;
        } else {
            String toAmount2 = toData2.getUiAmount();
            toAmountUsd = toData2.getUiAmountUsd();
            toAmount = toAmount2;
        }
        // 60 covers bits 4, 8, 16 and 32. Network and token names are resolved through the
        // Context, so a context change recomputes both sides.
        if ((60 & j) != 0) {
            if (j3 == 0 || toData2 == null) {
                toNetworkName = null;
                toTokenName = null;
            } else {
                toNetworkName = toData2.getNetworkName(context2);
                toTokenName = toData2.getTokenName(context2);
            }
            if (j2 == 0 || fromData2 == null) {
                fromNetworkName = null;
                fromTokenName = null;
            } else {
                fromNetworkName = fromData2.getNetworkName(context2);
                fromTokenName = fromData2.getTokenName(context2);
            }
        } else {
            fromNetworkName = null;
            fromTokenName = null;
            toNetworkName = null;
            toTokenName = null;
        }
        // Runs on a from-data change or a full refresh: amount text, both from icons, and the max
        // and balance views.
        if ((j & 36) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, uiAmount);
            BridgeIconBinder.bindChainIcon(this.fromChainIcon, fromData2);
            BridgeIconBinder.bindTokenIcon(this.fromTokenIcon, fromData2);
            // The max button and the balance only show once a source token is chosen
            TextView maxView = this.mboundView3;
            if (rate == null) {
                maxView.setText(maxView.getContext().getString(R.string.pn_max) + " ");
                maxView.setVisibility(View.GONE);
            } else {
                maxView.setVisibility(View.VISIBLE);
            }
            TextView balanceView = this.totalAmount;
            if (rate == null) {
                balanceView.setVisibility(View.GONE);
            } else {
                balanceView.setVisibility(View.VISIBLE);
                TokenInfo tokenInfo = rate.getTokenInfo();
                Intrinsics.checkNotNull(tokenInfo);
                // The balance is formatted from the join with a space plus the resolved token
                // symbol as suffix, using the token info's decimals.
                balanceView.setText(TokenAmountFormatter2.formatTokenAmount(rate, " " + TokenUtils.resolveTokenSymbol(tokenInfo), tokenInfo.getDecimals()));
            }
        }
        // Attached only on a full refresh (bit 32), so repeated setter calls do not re-register
        // the watcher.
        if ((j & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textWatcher);
        }
        // Uses mask 40, so a context-only change does not reload the to-side icons or amounts.
        if ((j & 40) != 0) {
            BridgeIconBinder.bindChainIcon(this.toChainIcon, toData2);
            BridgeIconBinder.bindTokenIcon(this.toTokenIcon, toData2);
            TextViewBindingAdapter.setText(this.toAmountView, toAmount);
            TextViewBindingAdapter.setText(this.toAmountUsdView, toAmountUsd);
        }
        // Also runs on a context change, because the names just computed depend on it.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.fromNetworkView, fromNetworkName);
            TextViewBindingAdapter.setText(this.fromTokenView, fromTokenName);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.toNetworkView, toNetworkName);
            TextViewBindingAdapter.setText(this.toTokenView, toTokenName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a setter not yet executed, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask of executeBindings, so it forces every view group to refresh
            // and the watcher to attach.
            this.mDirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 9 and 12 are accepted and report true, but the value is only cast and not stored;
        // ids 5, 20 and 4 go to their setters, and any other id returns false.
        if (9 == variableId) {
            Boolean bool = (Boolean) variable;
        } else if (12 == variableId) {
            Boolean bool = (Boolean) variable;
        } else if (5 == variableId) {
            setFromData((BridgeData) variable);
        } else if (20 == variableId) {
            setToData((BridgeData) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setContext((Context) variable);
        }
        return true;
    }

    @Override
    public final void setContext(Context Context) {
        this.mContext = Context;
        synchronized (this) {
            // Bit 16 marks the context; in executeBindings it triggers the network and token names
            // on both sides.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
