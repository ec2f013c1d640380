/*
 * Data-binding class for a token row that shows the logo, name, fiat price, 24-hour change, token
 * amount and fiat balance of a TokenInfoJoinSplTokenRates. It also passes card clicks on to a
 * TripleQueueHolder. setTokenInfo and setItem store their values and raise dirty bits.
 * executeBindings takes a snapshot of those bits and clears them, then redraws every text and
 * image when the token bit 0x4 or the full-invalidate bit 0x40 is set. It attaches the card
 * listener only on 0x40. The listener wraps clickHandler, which is built around this binding as an
 * ActionListener. onAction hands the current token to the item's requestQueue.
 */
package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.ext.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public final class TokenInfoItemBinding extends AbstractTokenItemBinding implements ActionListener {
    /**
     * Bit 0x4 marks a new token, 0x20 a new item and 0x40 a full invalidate. The field starts with
     * every bit set until the constructor's invalidateAll sets it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public final ActionInvoker clickHandler;

    public final MaterialCardView cardView;

    public final TextView amountText;

    public final TextView balanceText;

    public final TextView changeText;

    public final TextView priceText;

    public TokenInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idIndexMap));
    }

    private TokenInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[1],
            (TextView) bindings[2]
            );
        // Each setTag(null) clears the binding tag by which mapBindings located that view.
        this.ivLogo.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.changeText = (TextView) bindings[4];
        this.changeText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.balanceText = (TextView) bindings[6];
        this.balanceText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ActionInvoker(this);
        // Sets 0x40, so the first pass binds every view and attaches the card listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 22 and 27 go to setters that store the value and raise a dirty bit. Ids 2, 18, 25
        // and 17 only cast, throwing ClassCastException on a wrong type. Any other id returns
        // false.
        if (2 == variableId) {
            TokenJoinTextBinder tokenJoinTextBinder = (TokenJoinTextBinder) variable;
        }
        else if (18 == variableId) {
            Integer chainId = (Integer) variable;
        }
        else if (22 == variableId) {
            setTokenInfo((TokenInfoJoinSplTokenRates) variable);
        }
        else if (25 == variableId) {
            Integer index = (Integer) variable;
        }
        else if (17 == variableId) {
            ParticleNetwork chain = (ParticleNetwork) variable;
        }
        else if (27 == variableId) {
            setItem((TripleQueueHolder) variable);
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
            // Reading and clearing the flags under the lock means a setter called during this pass
            // raises bits again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tokenInfoAddress = null;
        double doubleChange24 = 0;
        java.lang.String tokenInfoLogoURI = null;
        int tokenInfoDecimals = 0;
        TokenInfoJoinSplTokenRates tokenInfo = this.tokenInfo;
        int changeColor = 0;
        boolean boolChangeText = false;
        Drawable drawableBGChange = null;
        TokenInfo tokenInfoClassTokenInfo = null;

        // A new token (0x4) or a full invalidate (0x40) recomputes every derived value.
        long dirtyFlagsOrInvalidated = dirtyFlags & 0x44L;
        if (dirtyFlagsOrInvalidated != 0) {
                if(tokenInfo != null) {
                    // read tokenInfo.change24
                    doubleChange24 = tokenInfo.getChange24();
                    // read tokenInfo.tokenInfo
                    tokenInfoClassTokenInfo = tokenInfo.getTokenInfo();
                    // read tokenInfo.logoURI
                    tokenInfoLogoURI = tokenInfo.getLogoURI();
                }


                // read tokenInfo.change24 >= 0
                boolChangeText = (doubleChange24) >= (0d);
            if((dirtyFlagsOrInvalidated) != 0) {
                if(boolChangeText) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }

                // Address and decimals come from the nested TokenInfo row and feed the logo load
                // and the amount text.
                if(tokenInfoClassTokenInfo != null) {
                    // read tokenInfo.tokenInfo.address
                    tokenInfoAddress = tokenInfoClassTokenInfo.getAddress();
                    // read tokenInfo.tokenInfo.decimals
                    tokenInfoDecimals = tokenInfoClassTokenInfo.getDecimals();
                }
            // read ViewDataBinding.getColorFromResource(changeText, boolChangeText ? R.color.text2ChangeUp : R.color.text2ChangeDown)
            changeColor = getColorFromResource(changeText, boolChangeText ? R.color.text2ChangeUp : R.color.text2ChangeDown);
            // read AppCompatResources.getDrawable(changeText.getContext(), boolChangeText ? R.drawable.pn_bg_change24_up : R.drawable.pn_bg_change24_down)
            drawableBGChange = AppCompatResources.getDrawable(changeText.getContext(), boolChangeText ? R.drawable.pn_bg_change24_up : R.drawable.pn_bg_change24_down);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Loads the logo from the joined row's logoURI, passing the pn_ic_placeholder_circle
            // and pn_ic_token_normal drawables and the token address.
            ImageUtils.loadTokenImage(this.ivLogo, tokenInfoLogoURI, AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.pn_ic_token_normal), tokenInfoAddress, null);

            // current price with the fiat symbol, hidden while there is no rate
            ParticleNetwork network = ParticleNetwork.INSTANCE;
            Double rate = tokenInfo.getRate();
            // Without a rate the text still becomes the symbol followed by 0.0, but it is hidden
            // below. A rate of 1.5 gives the symbol followed by 1.5, because toPlainString never
            // uses exponent form.
            this.priceText.setText(new StringBuilder().append(ParticleNetwork.getFiatCoin().getSymbol()).append(BigDecimal.valueOf(rate != null ? rate.doubleValue() : 0.0).toPlainString()).toString());
            if (tokenInfo.getRate() == null) {
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not a rate
                // exists.
                this.priceText.setVisibility(View.INVISIBLE);
            } else {
                this.priceText.setVisibility(View.VISIBLE);
            }

            // 24h change as a signed percentage
            if (tokenInfo.getChange24() >= 0.0) {
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 0.125 becomes +0.13% and 0
                // becomes +0.00%.
                String change = BigDecimal.valueOf(tokenInfo.getChange24()).setScale(2, 4).toString();
                this.changeText.setText("+" + change + "%");
            } else {
                // A negative value already carries its minus sign, so -1.234 becomes -1.23%.
                String change = BigDecimal.valueOf(tokenInfo.getChange24()).setScale(2, 4).toString();
                this.changeText.setText(change.concat("%"));
            }
            // The change is hidden whenever the rate is missing, even though change24 itself is a
            // plain number.
            if (tokenInfo.getRate() == null) {
                this.changeText.setVisibility(View.INVISIBLE);
            } else {
                this.changeText.setVisibility(View.VISIBLE);
            }
            // Background and text color follow the sign test above: the up resources for zero or
            // more, the down resources for negatives.
            ViewBindingAdapter.setBackground(this.changeText, drawableBGChange);
            this.changeText.setTextColor(changeColor);
            TokenJoinTextBinder.setTokenText(this.amountText, tokenInfo, tokenInfoDecimals);

            // fiat value of the held amount
            if (tokenInfo.getRate() == null) {
                this.balanceText.setVisibility(View.INVISIBLE);
            } else {
                this.balanceText.setVisibility(View.VISIBLE);
            }
            try {
                DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
                Double tokenRate = tokenInfo.getRate();
                // A missing rate or amount throws NullPointerException here, which the catch below
                // absorbs, so the balance keeps its previous text.
                Intrinsics.checkNotNull(tokenRate);
                double doubleValue = tokenRate;
                BigInteger amount = tokenInfo.getTokenInfo().getAmount();
                Intrinsics.checkNotNull(amount);
                // TokenAmountFormatter2 works out the fiat value from the rate, the raw amount and
                // the decimals. The result is prefixed with ≈ and suffixed with a space and the
                // fiat coin.
                this.balanceText.setText(TokenAmountFormatter2.formatScaledAmount(doubleValue, amount, tokenInfo.getTokenInfo().getDecimals(), "\u2248", " " + ParticleNetwork.getFiatCoin()));
            } catch (Exception e) {
                // the balance text is left as it is when it can't be formatted
            }
            // Runs after the try, so the name is set even when the balance fails to format.
            TokenLabelHelper.setTokenLabel(this.tvName, tokenInfo);
        }
        // Only a full invalidate attaches the listener. onAction reads item and token at click
        // time, so later setters need no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtKt.setSafeOnClickListener(this.cardView, new NoArgClickListener(this.clickHandler));
        }
    }

    @Override
    public final void onAction() {
        // Both fields are read when the click happens, so the token sent is the one bound most
        // recently. A null item makes the click a no-op.
        TripleQueueHolder item = this.item;
        TokenInfoJoinSplTokenRates token = this.tokenInfo;
        if (item != null) {
            item.requestQueue.setValue(token);
        }
    }

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.llTokenInfo, 7);
        idIndexMap.put(R.id.rl_right, 8);
    }

@Override
public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfo) {
        // The value is stored before the bit is raised, so the pass that requestRebind schedules
        // sees it.
        this.tokenInfo = tokenInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
@Override
public final void setItem(TripleQueueHolder item) {
        this.item = item;
        synchronized(this) {
            // executeBindings does not test bit 0x20. The item matters only when onAction reads
            // it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
