/*
 * Binds an EVM transaction detail view. The base receives the views mapped by id, while slots 0 to
 * 5 hold the root and the views this binding updates itself. One variable, the TransInfoEvm,
 * drives four outputs: action row visibility, container visibility, the lowercased hash in the
 * from-address value text and the status text. A full bind also attaches copy-on-click to that
 * text, and executeBindings derives both visibilities from the numeric status.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

public final class TransInfoEvmBinding extends TransInfoEvmBindingBase {
    /**
     * Maps 27 ids to slots 6 through 32; slots 0 to 5 are not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means transInfo changed and bit 2 means a full bind; executeBindings adds higher bits
     * only to its local copy.
     */
    public long mDirtyFlags;
    /**
     * Slot 2 container, hidden when the status is 0.
     */
    public final RelativeLayout rlContainer;
    /**
     * Slot 4 text that shows the lowercased hash and copies on click.
     */
    public final TextView tvFromAddressValue;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mcvCancel, 6);
        sparseIntArray.put(R.id.tvCancel, 7);
        sparseIntArray.put(R.id.lottieLoadingCancel, 8);
        sparseIntArray.put(R.id.mcvSpeedUp, 9);
        sparseIntArray.put(R.id.tvSpeedUp, 10);
        sparseIntArray.put(R.id.lottieLoadingSpeedUp, 11);
        sparseIntArray.put(R.id.toolbar, 12);
        sparseIntArray.put(R.id.ivClose, 13);
        sparseIntArray.put(R.id.ivQueryDetail, 14);
        sparseIntArray.put(R.id.tvTransTitle, 15);
        sparseIntArray.put(R.id.tvTransTime, 16);
        sparseIntArray.put(R.id.rvDeserialize, 17);
        sparseIntArray.put(R.id.llFrom, 18);
        sparseIntArray.put(R.id.tvFrom, 19);
        sparseIntArray.put(R.id.mcvFromAddressName, 20);
        sparseIntArray.put(R.id.tvFromAddressName, 21);
        sparseIntArray.put(R.id.tvFromAddress, 22);
        sparseIntArray.put(R.id.imageView2, 23);
        sparseIntArray.put(R.id.llTo, 24);
        sparseIntArray.put(R.id.tvTo, 25);
        sparseIntArray.put(R.id.mcvToAddressName, 26);
        sparseIntArray.put(R.id.tvToAddressName, 27);
        sparseIntArray.put(R.id.tvToAddress, 28);
        sparseIntArray.put(R.id.rlNonce, 29);
        sparseIntArray.put(R.id.tvNonce, 30);
        sparseIntArray.put(R.id.rlGasFee, 31);
        sparseIntArray.put(R.id.tvGasFee, 32);
    }

    public TransInfoEvmBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 33 sizes the array for slots 0 through 32.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, null, sViewsWithIds));
    }

    private TransInfoEvmBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the only LinearLayout passed, and it is the action row the base exposes as
        // llActions.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[14], (LinearLayout) objArr[1], (LottieAnimationView) objArr[8], (LottieAnimationView) objArr[11], (MaterialCardView) objArr[6], (MaterialCardView) objArr[20], (MaterialCardView) objArr[9], (MaterialCardView) objArr[26], (RelativeLayout) objArr[29], (RecyclerView) objArr[17], (TextView) objArr[19], (TextView) objArr[22], (TextView) objArr[21], (TextView) objArr[32], (TextView) objArr[30], (TextView) objArr[25], (TextView) objArr[28], (TextView) objArr[27], (TextView) objArr[3], (TextView) objArr[16], (TextView) objArr[15]);
        ImageView imageView2 = (ImageView) objArr[23];
        LinearLayout llFrom = (LinearLayout) objArr[18];
        LinearLayout llTo = (LinearLayout) objArr[24];
        RelativeLayout rlGasFee = (RelativeLayout) objArr[31];
        Toolbar toolbar = (Toolbar) objArr[12];
        TextView tvCancel = (TextView) objArr[7];
        TextView tvSpeedUp = (TextView) objArr[10];
        // -1 marks every bit until invalidateAll sets the flags to 2.
        this.mDirtyFlags = -1L;
        // Tags are cleared on the root and on the views this binding updates directly.
        this.llActions.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        Object obj = objArr[5];
        if (obj != null) {
            ImageView imageView = (ImageView) (View) obj;
        }
        RelativeLayout relativeLayout = (RelativeLayout) objArr[2];
        this.rlContainer = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) objArr[4];
        this.tvFromAddressValue = textView;
        textView.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setTransInfo(TransInfoEvm transInfoEvm) {
        this.transInfo = transInfoEvm;
        synchronized (this) {
            // Bit 1 marks transInfo as dirty, and notifyPropertyChanged uses id 26, the same id
            // setVariable accepts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransInfoEvm transInfoEvm = this.transInfo;
        // Mask 3 covers bit 1 (transInfo set) and bit 2 (full bind); either one runs the status
        // logic.
        long j11 = j10 & 3;
        int i11 = 8;
        String str = null;
        boolean z14 = true;
        int i13;
        boolean z13;
        int i10;
        if (j11 != 0) {
            String hash;
            Integer status;
            if (transInfoEvm != null) {
                hash = transInfoEvm.getHash();
                status = transInfoEvm.getStatus();
            } else {
                hash = null;
                status = null;
            }
            if (hash != null) {
                // toLowerCase uses the default locale; a null hash leaves the text null.
                str = hash.toLowerCase();
            }
            // safeUnbox turns a null status, and so a null transInfo, into 0. That takes the
            // status-0 path: container gone and actions shown.
            i13 = ViewDataBinding.safeUnbox(status);
            z13 = i13 == 0;
            if (j11 != 0) {
                if (z13) {
                    // 160 adds bits 32 and 128 and 80 adds bits 16 and 64; only bit 16 is tested
                    // afterwards, to gate the status-1 check.
                    j10 |= 160;
                } else {
                    j10 |= 80;
                }
            }
            // 8 is View.GONE, so the container leaves the layout when the status is 0 and is
            // visible otherwise.
            i10 = z13 ? 8 : 0;
        } else {
            i10 = 0;
            i13 = 0;
            z13 = false;
        }
        // Bit 16 is set only on the non-zero path, so z12 means the status is exactly 1. Example:
        // status 2 leaves z13 and z12 both false.
        boolean z12 = (j10 & 16) != 0 && i13 == 1;
        long j12 = j10 & 3;
        if (j12 != 0) {
            // The action layout is shown when the status is 0 or 1
            if (!z13) {
                z14 = z12;
            }
            if (j12 != 0) {
                if (z14) {
                    j10 |= 8;
                } else {
                    j10 |= 4;
                }
            }
            // Example: status 0 or 1 sets i11 to 0 (VISIBLE), and status 2 keeps 8 (GONE).
            if (z14) {
                i11 = 0;
            }
        } else {
            // With mask 3 clear the views below are not touched, so these defaults are not
            // applied.
            i11 = 0;
        }
        // Runs for either bit, so setTransInfo alone refreshes all four outputs.
        if ((3 & j10) != 0) {
            this.llActions.setVisibility(i11);
            this.rlContainer.setVisibility(i10);
            TextViewBindingAdapter.setText(this.tvFromAddressValue, str);
            TransInfoViews.setStatusText(this.tvStatus, transInfoEvm);
        }
        if ((j10 & 2) != 0) {
            // Only a full bind reaches this, so the copy handler is attached once per
            // invalidateAll rather than on each transInfo change.
            ClipboardHelper.setupCopyOnClick(this.tvFromAddressValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 requests a full bind, which refreshes every output and attaches the copy handler.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Only id 26 is accepted; a value that is not a TransInfoEvm throws ClassCastException at
        // the cast.
        if (26 == i10) {
            setTransInfo((TransInfoEvm) obj);
            return true;
        }
        return false;
    }
}
