/*
 * Binds ERC-4337 fee quote items into rows where a fee payment option is shown. Each row first
 * reflects selection through the card stroke and a checked or unchecked status icon, then shows
 * either a fixed gasless free option or a token's symbol, icon, address, fee and balance, and
 * finally dims rows that cannot be chosen. Icons load asynchronously through a Coil image loader.
 * chainInfo must be assigned before any non-gasless row whose token address is the EVM native
 * address is bound.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.base.ChainExtKt;
import com.zendetor.base.data.FeeQuote;
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTargets;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.ListHashing;
import com.zendetor.core.ListUtils;
import com.zendetor.core.ThemeAttrs;

import java.math.BigInteger;
import java.text.DecimalFormat;

import network.particle.chains.ChainInfo;
import unnamed.DecimalRounder;

public final class FeeChoiceAdapter extends BaseQuickAdapter {
    /**
     * Chain used for the symbol and icon of native-coin quotes; it stays null until assigned, and
     * binding such a row while it is null throws an uninitialized-property error.
     */
    public ChainInfo chainInfo;

    public FeeChoiceAdapter() {
        // Every row inflates the same item layout.
        super(R.layout.pn_item_aafee_choice);
        new DecimalFormat(",###.##########");
        // Registers the card as a child-click view so taps on it go to the adapter's item-child
        // click listener.
        addChildClickViewIds(R.id.llFeeItem);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The cast assumes every item is an Erc4337FeeQuoteItem; any other type fails with a
        // ClassCastException.
        Erc4337FeeQuoteItem erc4337FeeQuoteItem = (Erc4337FeeQuoteItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(erc4337FeeQuoteItem, "item");
        // Selected rows get the pnAccent theme color as card stroke and status icon tint; the else
        // branch clears both.
        if (erc4337FeeQuoteItem.isSelected()) {
            Context context = getContext();
            int[] iArr = new int[1];
            int[] iArr2 = new int[1];
            int i = iArr2[0] = ThemeAttrs.pnAccent;
            Intrinsics.checkNotNullParameter(context, "context");
            iArr[0] = i;
            // Resolves the pnAccent attribute against the context's theme to get the stroke color.
            int f = ListHashing.resolveColor(context, iArr2, "obtainStyledAttributes(...)", 0, 0);
            ((MaterialCardView) baseViewHolder.getView(R.id.llFeeItem)).setStrokeColor(f);
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivSelectStatus);
            Context context2 = getContext();
            Intrinsics.checkNotNullParameter(context2, "context");
            // The attribute is read again through a TypedArray for the icon tint; getColor falls
            // back to 0 if it is unresolved, and the array is recycled right after use as
            // TypedArray requires.
            TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(iArr);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            imageView.setImageTintList(ColorStateList.valueOf(obtainStyledAttributes.getColor(0, 0)));
            obtainStyledAttributes.recycle();
            // The checked drawable is requested by resource id and enqueued, so the image appears
            // once the loader finishes.
            Integer num = R.drawable.pn_ic_fee_choice_checked;
            coil.ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.data = num;
            imageRequestBuilder.target(imageView);
            coil.request.ImageRequest imageRequest = imageRequestBuilder.build();
            ((ImageLoaderImpl) imageLoader).enqueue(imageRequest);
        } else {
            ImageView imageView3 = (ImageView) baseViewHolder.getView(R.id.ivSelectStatus);
            Integer num3 = R.drawable.pn_ic_fee_choice_unchecked;
            coil.ImageLoader imageLoader2 = ImageLoaders.imageLoader(imageView3.getContext());
            ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(imageView3.getContext());
            imageRequestBuilder2.data = num3;
            imageRequestBuilder2.target(imageView3);
            coil.request.ImageRequest imageRequest2 = imageRequestBuilder2.build();
            ((ImageLoaderImpl) imageLoader2).enqueue(imageRequest2);
            // Clearing the tint and setting stroke 0 undoes an earlier selected binding, because
            // recycled row views keep the state they were last bound with.
            imageView3.setImageTintList(null);
            ((MaterialCardView) baseViewHolder.getView(R.id.llFeeItem)).setStrokeColor(0);
        }
        // Gasless quotes have no token, so the row gets fixed name and payment labels, a local
        // icon, and the balance and address views are hidden.
        if (erc4337FeeQuoteItem.getFeeQuoteType() == FeeQuoteType.Gasless) {
            baseViewHolder.setText(R.id.tvName, getContext().getString(R.string.pn_send_gasless));
            baseViewHolder.setText(R.id.tvPayment, getContext().getString(R.string.pn_free));
            ImageView imageView4 = (ImageView) baseViewHolder.getView(R.id.ivIcon);
            Integer num4 = R.drawable.pn_ic_gasless;
            coil.ImageLoader imageLoader3 = ImageLoaders.imageLoader(imageView4.getContext());
            ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(imageView4.getContext());
            imageRequestBuilder3.data = num4;
            imageRequestBuilder3.transformations = ListUtils.toReadOnlyList(kotlin.collections.ArraysKt.toList(new coil.transform.Transformation[]{ImageTargets.bind(imageRequestBuilder3, imageView4)}));
            coil.request.ImageRequest imageRequest3 = imageRequestBuilder3.build();
            ((ImageLoaderImpl) imageLoader3).enqueue(imageRequest3);
            // setGone hides the views without keeping their space; the else branch has to show
            // them again for recycled rows.
            baseViewHolder.setGone(R.id.tvBalance, true);
            baseViewHolder.setGone(R.id.tvAddress, true);
        } else {
            int tvBalance = R.id.tvBalance;
            // Shows balance and address again in case this view last held a gasless row.
            baseViewHolder.setGone(tvBalance, false);
            int tvAddress = R.id.tvAddress;
            baseViewHolder.setGone(tvAddress, false);
            baseViewHolder.setVisible(tvAddress, true);
            FeeQuote erc4337FeeQuote = erc4337FeeQuoteItem.getErc4337FeeQuote();
            // A non-gasless item must carry a quote; a null quote throws here.
            Intrinsics.checkNotNull(erc4337FeeQuote);
            // Native-coin quotes take symbol and icon from chainInfo; any other token uses its own
            // symbol and logo URI.
            if (ChainExtKt.isEvmNativeAddress(erc4337FeeQuote.getTokenInfo().getAddress())) {
                ChainInfo chainInfo = this.chainInfo;
                if (chainInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chainInfo");
                    throw null;
                }
                baseViewHolder.setText(R.id.tvName, chainInfo.getNativeCurrency().getSymbol());
                ImageView imageView5 = (ImageView) baseViewHolder.getView(R.id.ivIcon);
                ChainInfo chainInfo2 = this.chainInfo;
                if (chainInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chainInfo");
                    throw null;
                }
                String address = ChainInfoKt.getNativeChainIcon(chainInfo2);
                coil.ImageLoader imageLoader4 = ImageLoaders.imageLoader(imageView5.getContext());
                ImageRequestBuilder imageRequestBuilder4 = new ImageRequestBuilder(imageView5.getContext());
                imageRequestBuilder4.data = address;
                imageRequestBuilder4.transformations = ListUtils.toReadOnlyList(kotlin.collections.ArraysKt.toList(new coil.transform.Transformation[]{ImageTargets.bind(imageRequestBuilder4, imageView5)}));
                coil.request.ImageRequest imageRequest4 = imageRequestBuilder4.build();
                ((ImageLoaderImpl) imageLoader4).enqueue(imageRequest4);
            } else {
                FeeQuote erc4337FeeQuote2 = erc4337FeeQuoteItem.getErc4337FeeQuote();
                Intrinsics.checkNotNull(erc4337FeeQuote2);
                baseViewHolder.setText(R.id.tvName, erc4337FeeQuote2.getTokenInfo().getSymbol());
                ImageView imageView6 = (ImageView) baseViewHolder.getView(R.id.ivIcon);
                String logoURI = erc4337FeeQuoteItem.getErc4337FeeQuote().getTokenInfo().getLogoURI();
                coil.ImageLoader imageLoader5 = ImageLoaders.imageLoader(imageView6.getContext());
                ImageRequestBuilder imageRequestBuilder5 = new ImageRequestBuilder(imageView6.getContext());
                imageRequestBuilder5.data = logoURI;
                imageRequestBuilder5.transformations = ListUtils.toReadOnlyList(kotlin.collections.ArraysKt.toList(new coil.transform.Transformation[]{ImageTargets.bind(imageRequestBuilder5, imageView6)}));
                coil.request.ImageRequest imageRequest5 = imageRequestBuilder5.build();
                ((ImageLoaderImpl) imageLoader5).enqueue(imageRequest5);
            }
            baseViewHolder.setText(tvAddress, TokenAmountFormatter.abbreviateAddressSafe(erc4337FeeQuoteItem.getErc4337FeeQuote().getTokenInfo().getAddress()));
            // The fee string is parsed as a BigInteger, so an empty or non-integer fee throws
            // NumberFormatException; it is then converted with the token's decimals, rounded with
            // a scale argument of 6 and prefixed with a minus sign.
            baseViewHolder.setText(R.id.tvPayment, "-" + DecimalRounder.round(ConvertUtils.toScaledDecimal(new BigInteger(erc4337FeeQuoteItem.getErc4337FeeQuote().getFee()), erc4337FeeQuoteItem.getErc4337FeeQuote().getTokenInfo().getDecimals()), 6).toPlainString());
            // A balance of exactly "0" is shown as is without BigInteger parsing; any other value
            // goes through the same decimals conversion and rounding as the fee.
            if (Intrinsics.areEqual(erc4337FeeQuoteItem.getErc4337FeeQuote().getBalance(), "0")) {
                baseViewHolder.setText(tvBalance, "0");
            } else {
                baseViewHolder.setText(tvBalance, DecimalRounder.round(ConvertUtils.toScaledDecimal(new BigInteger(erc4337FeeQuoteItem.getErc4337FeeQuote().getBalance()), erc4337FeeQuoteItem.getErc4337FeeQuote().getTokenInfo().getDecimals()), 6).toPlainString());
            }
        }
        // Choosable rows reset alpha to 1, which undoes the dimming a recycled view may still
        // carry.
        if (erc4337FeeQuoteItem.getSupportChoice()) {
            ((MaterialCardView) baseViewHolder.getView(R.id.llFeeItem)).setAlpha(1.0f);
            return;
        }
        ((MaterialCardView) baseViewHolder.getView(R.id.llFeeItem)).setAlpha(0.3f);
        // Replaces the balance text set above, including in the gasless branch where the view was
        // hidden and stays hidden.
        baseViewHolder.setText(R.id.tvBalance, getContext().getString(R.string.pn_insufficient_fund));
    }
}
