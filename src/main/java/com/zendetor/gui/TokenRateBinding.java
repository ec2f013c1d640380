/*
 * Binds a token row: a RelativeLayout root that takes clicks, an icon, a title and an amount text.
 * Two variables feed it, a token rate and an item state, and executeBindings tests dirty-flag
 * masks to choose which views to refresh. The icon depends on both variables, while the amount and
 * symbol depend only on the rate. The row's click listener is built with this binding as its
 * IndexCallback, and onIndexChanged writes the bound rate into the item state's target.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public final class TokenRateBinding extends SwapTokenItemBinding implements IndexCallback {
    /**
     * Dirty bits: 1 means the rate changed, 4 means the item state changed and 16 means a full
     * bind from invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Root view from slot 0; it receives the click listener.
     */
    public final RelativeLayout clickContainer;
    public final TextView amountText;
    /**
     * Created once in the constructor and attached only on a full bind.
     */
    public final ItemClickListener clickListener;

    public TokenRateBinding(DataBindingComponent dataBindingComponent, View view) {
        // No id table is given, so slots 0 to 3 come only from views tagged in the layout; 4 sizes
        // the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private TokenRateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Binding tags are cleared from each bound view once it has been captured.
        this.icon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.clickContainer = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.amountText = textView;
        textView.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void bindTokenRate(SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate) {
        this.tokenRate = splTokenJoinTokenInfoRate;
        synchronized (this) {
            // Bit 1 marks the rate as dirty, and notifyPropertyChanged uses id 21, the same id
            // setVariable accepts for the rate.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        String str;
        double d10;
        int i10;
        String str2;
        long j11;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change made during this pass sets
            // new bits for the next one.
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate = this.tokenRate;
        TokenTransferViewModelState tokenTransferViewModelState = this.tokenItem;
        // Mask 21 is bits 1, 4 and 16, so the icon reloads when the rate, the item state or
        // everything is invalidated. Example: after bindTokenItem alone the flags are 4, so the
        // icon reloads with the item's requestId while the amount and title stay.
        long j12 = j10 & 21;
        if (j12 != 0) {
            if (splTokenJoinTokenInfoRate != null) {
                str = splTokenJoinTokenInfoRate.getLogoURI();
                str2 = splTokenJoinTokenInfoRate.getAddress();
            } else {
                str = null;
                str2 = null;
            }
            if (tokenTransferViewModelState != null) {
                // requestId goes to the image loader as a Long and is 0 when no item state is
                // bound.
                j11 = tokenTransferViewModelState.requestId;
            } else {
                j11 = 0;
            }
            // Decimals and amount are read only for bits 1 or 16 with a non-null rate; otherwise
            // they stay 0.
            if ((j10 & 17) != 0 && splTokenJoinTokenInfoRate != null) {
                i10 = splTokenJoinTokenInfoRate.getDecimals();
                d10 = splTokenJoinTokenInfoRate.getAmount();
            } else {
                d10 = 0.0d;
                i10 = 0;
            }
        } else {
            str = null;
            j11 = 0;
            str2 = null;
            d10 = 0.0d;
            i10 = 0;
        }
        if (j12 != 0) {
            ImageView imageView = this.icon;
            // Passes a placeholder circle and a default token icon as drawables, then
            // Boolean.TRUE, the token address and the request id unchanged.
            ImageUtils.loadTokenImage(imageView, str, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.pn_ic_token_normal), str2, Long.valueOf(j11));
        }
        // Only a full bind attaches the listener, so changing the rate or item does not attach it
        // again.
        if ((j10 & 16) != 0) {
            this.clickContainer.setOnClickListener(this.clickListener);
        }
        if ((j10 & 17) != 0) {
            TextView textView = this.amountText;
            Intrinsics.checkNotNullParameter(textView, "textview");
            try {
                DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
                // toBigInteger drops the fraction, so an amount of 2.75 becomes 2. A NaN or
                // infinite amount makes valueOf throw, and the catch logs it and leaves the old
                // text.
                BigInteger bigInteger = BigDecimal.valueOf(d10).toBigInteger();
                Intrinsics.checkNotNullExpressionValue(bigInteger, "toBigInteger(...)");
                textView.setText(TokenAmountFormatter2.formatAmount(bigInteger, i10, "", "", i10));
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView textView2 = this.title;
            Intrinsics.checkNotNullParameter(textView2, "textview");
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate, "tokenJoin");
            // This step needs a non-null rate whenever bits 1 or 16 are set, including the first
            // pass after invalidateAll; a null rate throws from the check above, outside the try.
            textView2.setText(splTokenJoinTokenInfoRate.getSymbol());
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
            // 16 is the full-bind bit: it matches both mask 21 and mask 17, so a full bind
            // refreshes the icon, the amount, the title and the click listener.
            this.mDirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        boolean z10;
        // Ids 21 and 27 go to the bind methods. Ids 18 and 10 are cast to Integer and Boolean and
        // return true. Any other id returns false.
        if (21 == i10) {
            bindTokenRate((SplTokenJoinTokenInfoRate) obj);
        } else if (18 == i10) {
            Integer integer = (Integer) obj;
        } else if (27 == i10) {
            bindTokenItem((TokenTransferViewModelState) obj);
        } else if (10 != i10) {
            z10 = false;
            return z10;
        } else {
            Boolean bool = (Boolean) obj;
        }
        z10 = true;
        return z10;
    }

    @Override
    public final void bindTokenItem(TokenTransferViewModelState tokenTransferViewModelState) {
        this.tokenItem = tokenTransferViewModelState;
        synchronized (this) {
            // Bit 4 falls only inside mask 21, so a new item state reloads the icon but not the
            // amount or title.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void onIndexChanged(int i10) {
        SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate = this.tokenRate;
        TokenTransferViewModelState tokenTransferViewModelState = this.tokenItem;
        // With no item state nothing happens. With one bound, a null rate throws from the check
        // before targetState changes.
        if (tokenTransferViewModelState != null) {
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate, "token");
            tokenTransferViewModelState.targetState.setValue(splTokenJoinTokenInfoRate);
        }
    }
}
