/*
 * Sort orders for token lists. Each comparator puts native tokens ahead of the others, then ranks
 * by fiat value (the scaled amount times the rate, with a missing rate counted as zero), largest
 * first, then breaks ties on amount. The wallet-token order adds a final tie-break on update time.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.base.ChainExtKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Comparator;

public abstract class TokenComparators {
    /** Orders wallet tokens (compareByRateValue); the other orders bridge-supported tokens (compareBridgeTokens). */
    public static final Comparator tokenRateComparator = (Comparator<TokenInfoJoinSplTokenRates>) TokenComparators::compareByRateValue;
    public static final Comparator tokenValueComparator = (Comparator<BridgeSupportedToken>) TokenComparators::compareBridgeTokens;

    // Native token first, then by descending fiat value, then by descending amount, then by update time.
    public static final int compareByRateValue(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2) {
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "t1");
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates2, "t2");
        // When both tokens are native, neither early return fires, and the pair is ranked by value
        // like any other.
        if (tokenInfoJoinSplTokenRates.getTokenInfo().isNative()) {
            if (!tokenInfoJoinSplTokenRates2.getTokenInfo().isNative()) {
                return -1;
            }
        }
        if (!tokenInfoJoinSplTokenRates.getTokenInfo().isNative() && tokenInfoJoinSplTokenRates2.getTokenInfo().isNative()) {
            return 1;
        }
        // For example, 2.5 units at rate 2.0 give 5.0, and 10 units at rate 0.4 give 4.0.
        BigDecimal multiply = ConvertUtils.toScaledDecimal(tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals()).multiply(BigDecimal.valueOf(tokenInfoJoinSplTokenRates.getRate() != null ? tokenInfoJoinSplTokenRates.getRate().doubleValue() : 0.0d));
        BigDecimal multiply2 = ConvertUtils.toScaledDecimal(tokenInfoJoinSplTokenRates2.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates2.getTokenInfo().getDecimals()).multiply(BigDecimal.valueOf(tokenInfoJoinSplTokenRates2.getRate() != null ? tokenInfoJoinSplTokenRates2.getRate().doubleValue() : 0.0d));
        // The operands are reversed so larger values sort first: comparing 4.0 with 5.0 is
        // negative, so the first token, worth 5.0, comes first. BigDecimal.compareTo ignores
        // scale, so 5.0 and 5.00 tie and fall through to the amount check.
        int compareTo = multiply2.compareTo(multiply);
        if (compareTo != 0) {
            return compareTo;
        }
        // Raw amounts are compared next, again larger first.
        int compareTo2 = tokenInfoJoinSplTokenRates2.getTokenInfo().getAmount().compareTo(tokenInfoJoinSplTokenRates.getTokenInfo().getAmount());
        // The final tie-break is ascending update time, so the earlier-updated token sorts first;
        // equal times return 0.
        return compareTo2 == 0 ? Long.compare(tokenInfoJoinSplTokenRates.getTokenInfo().getUpdateTime(), tokenInfoJoinSplTokenRates2.getTokenInfo().getUpdateTime()) : compareTo2;
    }

    // Native token first, then by descending fiat value, then by descending amount.
    public static final int compareBridgeTokens(BridgeSupportedToken bridgeSupportedToken, BridgeSupportedToken bridgeSupportedToken2) {
        Intrinsics.checkNotNullParameter(bridgeSupportedToken, "b1");
        Intrinsics.checkNotNullParameter(bridgeSupportedToken2, "b2");
        String address = bridgeSupportedToken.getAddress();
        Intrinsics.checkNotNullParameter(address, "<this>");
        // Native status comes from isEvmNativeAddress on each token's address; a null address
        // makes checkNotNullParameter throw.
        if (ChainExtKt.isEvmNativeAddress(address)) {
            String address2 = bridgeSupportedToken2.getAddress();
            Intrinsics.checkNotNullParameter(address2, "<this>");
            if (!ChainExtKt.isEvmNativeAddress(address2)) {
                return -1;
            }
        }
        String address3 = bridgeSupportedToken.getAddress();
        Intrinsics.checkNotNullParameter(address3, "<this>");
        if (!ChainExtKt.isEvmNativeAddress(address3)) {
            String address4 = bridgeSupportedToken2.getAddress();
            Intrinsics.checkNotNullParameter(address4, "<this>");
            if (ChainExtKt.isEvmNativeAddress(address4)) {
                return 1;
            }
        }
        // Same value rule as the wallet order, built inline with the second token on the left so
        // larger values come first.
        int compareTo = ConvertUtils.toScaledDecimal(bridgeSupportedToken2.getAmount(), bridgeSupportedToken2.getDecimals()).multiply(BigDecimal.valueOf(bridgeSupportedToken2.getRate() != null ? bridgeSupportedToken2.getRate().doubleValue() : 0.0d)).compareTo(ConvertUtils.toScaledDecimal(bridgeSupportedToken.getAmount(), bridgeSupportedToken.getDecimals()).multiply(BigDecimal.valueOf(bridgeSupportedToken.getRate() != null ? bridgeSupportedToken.getRate().doubleValue() : 0.0d)));
        if (compareTo != 0) {
            return compareTo;
        }
        // When values tie, the scaled amounts are compared larger first; there is no further
        // tie-break, so equal amounts give 0.
        int compareTo2 = ConvertUtils.toScaledDecimal(bridgeSupportedToken2.getAmount(), bridgeSupportedToken.getDecimals()).compareTo(ConvertUtils.toScaledDecimal(bridgeSupportedToken.getAmount(), bridgeSupportedToken.getDecimals()));
        return compareTo2;
    }
}
