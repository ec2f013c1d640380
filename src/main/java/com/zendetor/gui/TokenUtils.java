/*
 * Text helpers for a TokenInfo that choose a display symbol and format its amount.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.utils.ChainUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public abstract class TokenUtils {
    /**
     * Fallback order: the stored symbol if non-empty; otherwise the chain's native currency symbol
     * for a native token; otherwise an abbreviated token address.
     */
    public static final String resolveTokenSymbol(TokenInfo tokenInfo) {
        Intrinsics.checkNotNullParameter(tokenInfo, "<this>");
        if (!TextUtils.isEmpty(tokenInfo.getTokenSymbol())) {
            return tokenInfo.getTokenSymbol();
        }
        if (tokenInfo.isNative()) {
            return ChainUtils.INSTANCE.getChainInfo(tokenInfo.getChainId()).getNativeCurrency().getSymbol();
        }
        return TokenAmountFormatter.abbreviateAddressSafe(tokenInfo.getAddress());
    }

    public static String formatTokenAmount(TokenInfo tokenInfo) {
        Intrinsics.checkNotNullParameter(tokenInfo, "<this>");
        DecimalFormat amountFormat = TokenAmountFormatter2.decimalFormat;
        // The text comes from TokenAmountFormatter2.formatAmount, given the raw amount and the
        // token's decimals.
        return TokenAmountFormatter2.formatAmount(tokenInfo.getAmount(), tokenInfo.getDecimals(), "", "", 9);
    }
}
