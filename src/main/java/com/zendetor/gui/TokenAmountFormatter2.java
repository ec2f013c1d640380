/*
 * Turns token amounts into display strings. The three integer-amount formatters scale the amount
 * down by ten to the power of the token's decimals. Every formatter rounds with DecimalRounder to
 * a given number of places. All of them then print through one shared DecimalFormat, which groups
 * thousands, shows up to ten fraction digits and cuts off further digits. Prefix and suffix
 * strings are placed around the number, except formatTokenAmount, which takes only a suffix.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.core.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DecimalRounder;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class TokenAmountFormatter2 {
    public static final DecimalFormat decimalFormat;

    static {
        // ",###" groups digits in threes, and the ten optional "#" after the point drop trailing
        // zeros; for example, 1234.50 prints as 1,234.5 where the locale's grouping mark is ",".
        DecimalFormat decimalFormat2 = new DecimalFormat(",###.##########");
        // FLOOR cuts digits past the tenth decimal instead of rounding them up; for example,
        // 0.12345678919 prints as 0.1234567891.
        decimalFormat2.setRoundingMode(RoundingMode.FLOOR);
        decimalFormat = decimalFormat2;
    }

    public static String formatTokenAmount(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates, String str, int i) {
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
        Intrinsics.checkNotNullParameter(str, "sufix");
        // Divides by ten to the power of decimals; for example, amount 1500000 with 6 decimals
        // gives 1.5. divide without a MathContext throws ArithmeticException if the quotient has
        // no exact decimal form.
        BigDecimal bigDecimalDivide = new BigDecimal(tokenInfoJoinSplTokenRates.getTokenInfo().getAmount()).divide(BigDecimal.valueOf(Math.pow(10.0d, (double) tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals())));
        Intrinsics.checkNotNullExpressionValue(bigDecimalDivide, "divide(...)");
        BigDecimal bigDecimalRoundAmount = DecimalRounder.round(bigDecimalDivide, i);
        // Anything that rounds below 10^-10 shows as a plain "0" plus the suffix; for example, a
        // rounded amount of 0 gives 1E-10 - 0 > 0, so "0" is returned.
        BigDecimal bigDecimalValueOf = BigDecimal.valueOf(Math.pow(10.0d, -10.0d));
        Intrinsics.checkNotNullExpressionValue(bigDecimalValueOf, "valueOf(...)");
        BigDecimal bigDecimalSubtract = bigDecimalValueOf.subtract(bigDecimalRoundAmount);
        Intrinsics.checkNotNullExpressionValue(bigDecimalSubtract, "subtract(...)");
        if (bigDecimalSubtract.compareTo(BigDecimal.valueOf(0L)) > 0) {
            return "0" + str;
        }
        return decimalFormat.format(bigDecimalRoundAmount) + str;
    }

    /**
     * Kotlin default-argument bridge: bits in i3 mark omitted arguments. Bit 4 is the prefix, bit
     * 8 the suffix and bit 16 the places, and they fall back to "", "" and 2. For example, i3 = 24
     * keeps the given prefix but uses an empty suffix and 2 places.
     */
    public static String formatAmount$default(BigInteger bigInteger, int i, String str, String str2, int i2, int i3) {
        if ((i3 & 4) != 0) {
            str = "";
        }
        if ((i3 & 8) != 0) {
            str2 = "";
        }
        if ((i3 & 16) != 0) {
            i2 = 2;
        }
        return formatAmount(bigInteger, i, str, str2, i2);
    }

    public static String formatAmount(BigInteger bigInteger, int i, String str, String str2, int i2) {
        Intrinsics.checkNotNullParameter(bigInteger, "amount");
        Intrinsics.checkNotNullParameter(str, "prefix");
        Intrinsics.checkNotNullParameter(str2, "sufix");
        // new BigDecimal(double) takes the exact binary value of 10^i, which is exact for small i;
        // for example, 2500000000 with 9 decimals becomes 2.5.
        BigDecimal bigDecimalDivide = new BigDecimal(bigInteger).divide(new BigDecimal(Math.pow(10.0d, (double) i)));
        Intrinsics.checkNotNullExpressionValue(bigDecimalDivide, "divide(...)");
        BigDecimal bigDecimalRoundAmount = DecimalRounder.round(bigDecimalDivide, i2);
        StringBuilder sbStartBuilder = ErrorUtils.startBuilder(str);
        sbStartBuilder.append(decimalFormat.format(bigDecimalRoundAmount));
        sbStartBuilder.append(str2);
        return sbStartBuilder.toString();
    }

    public static String formatScaledAmount(double d, BigInteger bigInteger, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(bigInteger, "amount");
        Intrinsics.checkNotNullParameter(str, "prefix");
        Intrinsics.checkNotNullParameter(str2, "sufix");
        // Multiplies by the factor d before scaling, and the places are fixed at 2; for example, d
        // = 2.0, amount 3000000 and i = 6 give 6, which prints as "6".
        BigDecimal bigDecimalDivide = BigDecimal.valueOf(d).multiply(new BigDecimal(bigInteger)).divide(BigDecimal.valueOf(Math.pow(10.0d, (double) i)));
        Intrinsics.checkNotNullExpressionValue(bigDecimalDivide, "divide(...)");
        BigDecimal bigDecimalRoundAmount = DecimalRounder.round(bigDecimalDivide, 2);
        StringBuilder sbStartBuilder = ErrorUtils.startBuilder(str);
        sbStartBuilder.append(decimalFormat.format(bigDecimalRoundAmount));
        sbStartBuilder.append(str2);
        return sbStartBuilder.toString();
    }

    public static String formatDouble(double d, String str, String str2, int i) {
        Intrinsics.checkNotNullParameter(str, "prefix");
        Intrinsics.checkNotNullParameter(str2, "sufix");
        // Any failure, such as BigDecimal.valueOf rejecting NaN or infinity with
        // NumberFormatException, is printed and yields an empty string instead of being thrown.
        try {
            BigDecimal bigDecimalValueOf = BigDecimal.valueOf(d);
            Intrinsics.checkNotNullExpressionValue(bigDecimalValueOf, "valueOf(...)");
            BigDecimal bigDecimalRoundAmount = DecimalRounder.round(bigDecimalValueOf, i);
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(decimalFormat.format(bigDecimalRoundAmount));
            sb.append(str2);
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
