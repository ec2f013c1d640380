/*
 * Converts between integer base units and decimal amounts by powers of ten, and checks whether a
 * string is a 42-character hex address.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.zendetor.core.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

public abstract class ConvertUtils {
  /**
   * Divides by 10^decimals, computed as a double. For example, 1500000 with 6 decimals gives 1.5.
   * Dividing by a power of ten gives a terminating quotient, so the unbounded divide has an exact
   * result.
   */
  public static final BigDecimal toScaledDecimal(@NotNull BigInteger bigInt, int decimals) {
    Intrinsics.checkNotNullParameter(bigInt, "<this>");

    double scaleFactor = Math.pow(10.0, decimals);
    BigDecimal result = (new BigDecimal(bigInt)).divide(BigDecimal.valueOf(scaleFactor));
    Intrinsics.checkNotNullExpressionValue(result, "divide(...)");
    return result;
  }

  public static final BigInteger toScaledBigInteger(double value, int decimals) {
    // The double goes through String.valueOf first, so 1.25 is taken as exactly 1.25 rather than
    // its binary approximation; times 10^2 it becomes 125.
    BigDecimal scaledValue = (new BigDecimal(String.valueOf(value))).multiply(BigDecimal.valueOf(Math.pow(10.0, decimals)));
    // toBigInteger drops any fraction without rounding: 1.255 with 2 decimals becomes 125.5 and
    // then 125.
    BigInteger result = scaledValue.toBigInteger();
    Intrinsics.checkNotNullExpressionValue(result, "toBigInteger(...)");
    return result;
  }

  public static final boolean isValidAddress(@NotNull String receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    boolean empty = TextUtils.isEmpty(receiver);
    boolean valid = false;
    // Expects "0x" followed by 40 hex digits.
    if (!empty && receiver.length() == 42) {
      String upper = receiver.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
      String hex = StringUtils.removePrefix("0X", upper);
      // A 42-character input passes this check only if removePrefix shortened its uppercase form
      // by exactly two characters.
      if (hex.length() != 40) {
        return false;
      }
      try {
        CharsKt.checkRadix(16);
        // The parse result is discarded. It runs only so that a non-hex character throws, and the
        // empty catch then leaves valid as false.
        new BigInteger(hex, 16);
        valid = true;
      } catch (Exception ignore) {
      }
    }
    return valid;
  }
}
