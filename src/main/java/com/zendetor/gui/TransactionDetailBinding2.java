/*
 * Data binding for a transaction detail view showing one TransInfo: a status text with a success
 * or failure icon, the block time with its GMT offset, the fee in SOL, the sender, the receiver
 * and the signature. setTransInfo or setVariable stores the record, sets dirty bit 1 and requests
 * a rebind. executeBindings then snapshots and clears the flags, derives every display string from
 * the record and writes the strings to the views. Bit 2, set by invalidateAll, also installs
 * copy-on-click on the address and signature fields, so that wiring happens on the first pass and
 * after each full invalidation.
 */
package com.zendetor.gui;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TransactionDetailBinding2 extends TransactionItemBinding {
    /**
     * Six ids fill slots 10 to 15; slots 0 to 9 are the tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 means the record changed and bit 2 means a full invalidation; -1 starts with every bit
     * set.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView ivFailed;
    public final AppCompatImageView ivSuccess;
    public final TextView tvFee;
    public final TextView tvFrom;
    public final TextView tvGmtOffset;
    public final TextView tvSignature;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTo;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        viewIdMap.put(R.id.ivBottom, 10);
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.ivClose, 12);
        viewIdMap.put(R.id.mcvUiAmount, 13);
        viewIdMap.put(R.id.tvUiamount, 14);
        viewIdMap.put(R.id.rlQuery, 15);
    }

    public TransactionDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the slot count, one past the highest index of 15, and no layouts are included.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private TransactionDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[12], (MaterialCardView) bindings[13], (RelativeLayout) bindings[15], (TextView) bindings[14]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.ivSuccess = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
        this.ivFailed = appCompatImageView2;
        appCompatImageView2.setTag((Object) null);
        TextView textView = (TextView) bindings[3];
        this.tvStatus = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[4];
        this.tvTime = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) bindings[5];
        this.tvGmtOffset = textView3;
        textView3.setTag((Object) null);
        TextView textView4 = (TextView) bindings[6];
        this.tvFee = textView4;
        textView4.setTag((Object) null);
        TextView textView5 = (TextView) bindings[7];
        this.tvFrom = textView5;
        textView5.setTag((Object) null);
        TextView textView6 = (TextView) bindings[8];
        this.tvTo = textView6;
        textView6.setTag((Object) null);
        TextView textView7 = (TextView) bindings[9];
        this.tvSignature = textView7;
        textView7.setTag((Object) null);
        setRootTag(view);
        // The first executeBindings therefore fills every field and installs the copy handlers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 26 is the variable id that setTransInfo also notifies; any other id is refused with
        // false.
        if (26 != variableId) {
            return false;
        }
        setTransInfo((TransInfo) value);
        return true;
    }

    @Override
    public final void setTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of property 26 are notified before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransInfo transInfo = this.transInfo;
        // Masking with 3 keeps bits 1 and 2, so either a new record or a full invalidation
        // recomputes the texts.
        long changed = flags & 3L;
        String status = null;
        String to;
        String from;
        String signature;
        String time;
        String gmtOffset;
        int failedVisibility;
        int successVisibility;
        if (changed != 0L) {
            long blockTime;
            // A null record gives a block time of 0, so time and offset are formatted for the
            // epoch and the null status takes the failed branch.
            if (transInfo != null) {
                signature = transInfo.getSignature();
                blockTime = transInfo.getBlockTime();
                status = transInfo.getStatus();
                to = transInfo.getTo();
                from = transInfo.getFrom();
            } else {
                blockTime = 0L;
                signature = null;
                to = null;
                from = null;
            }
            // Block time is in seconds, hence the multiplication by 1000 for Date's milliseconds;
            // pattern Z gives the device zone's offset at that instant, such as +0800, so daylight
            // saving at that date is taken into account.
            String zoneOffset = new SimpleDateFormat("Z", Locale.getDefault()).format(new Date(1000 * blockTime));
            Intrinsics.checkNotNullExpressionValue(zoneOffset, "format(...)");
            time = DateUtils.formatTimestamp(blockTime);
            // Only the exact lowercase "success" counts as success; null or any other text, such
            // as "SUCCESS", shows the failed state.
            boolean equals = "success".equals(status);
            if (changed != 0L) {
                // These extra bits all have values of 4 or more, so they do not alter the later
                // tests on bits 1 and 2.
                flags |= equals ? 168L : 84L;
            }
            String string = StringUtils.combine("(GMT", zoneOffset);
            // 0 is VISIBLE and 8 is GONE, so exactly one of the two icons shows.
            successVisibility = equals ? 0 : 8;
            Resources resources;
            int statusRes;
            if (equals) {
                resources = this.tvStatus.getResources();
                statusRes = R.string.pn_success;
            } else {
                resources = this.tvStatus.getResources();
                statusRes = R.string.pn_failed;
            }
            status = resources.getString(statusRes);
            failedVisibility = equals ? 8 : 0;
            gmtOffset = string + ")";
        } else {
            time = null;
            gmtOffset = null;
            signature = null;
            to = null;
            from = null;
            failedVisibility = 0;
            successVisibility = 0;
        }
        // Same test as the one that computed the values above, so the views are written only with
        // freshly derived values.
        if ((flags & 3L) != 0L) {
            this.ivSuccess.setVisibility(successVisibility);
            this.ivFailed.setVisibility(failedVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, status);
            TextViewBindingAdapter.setText(this.tvTime, time);
            TextViewBindingAdapter.setText(this.tvGmtOffset, gmtOffset);
            TextView textView = this.tvFee;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // A record must be set before a pass that writes the views; a null record fails this
            // check.
            Intrinsics.checkNotNullParameter(transInfo, "transInfo");
            DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
            BigInteger bigInteger = BigInteger.valueOf(transInfo.getLamportsFee());
            Intrinsics.checkNotNullExpressionValue(bigInteger, "valueOf(...)");
            // The fee from getLamportsFee is passed as a BigInteger with the SOL decimal count, an
            // empty prefix, the suffix " SOL" and 9.
            String formatAmount = TokenAmountFormatter2.formatAmount(bigInteger, Constants.INSTANCE.getSolDecimals(), "", " SOL", 9);
            textView.setText(formatAmount);
            TextViewBindingAdapter.setText(this.tvFrom, from);
            TextViewBindingAdapter.setText(this.tvTo, to);
            TextViewBindingAdapter.setText(this.tvSignature, signature);
        }
        // Bit 2 comes only from invalidateAll, including the call in the constructor, so the
        // handlers are installed once per full invalidation and not on every record change.
        if ((flags & 2L) != 0L) {
            ClipboardHelper.setupCopyOnClick(this.tvFrom);
            ClipboardHelper.setupCopyOnClick(this.tvTo);
            ClipboardHelper.setupCopyOnClick(this.tvSignature);
        }
    }
}
