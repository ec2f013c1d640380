/*
 * Static helpers that turn raw on-chain strings into display text. They scale hex or decimal
 * integer amounts by a power of ten and round them, shorten addresses, clean number input and
 * decode hex-encoded UTF-8 text. The amount helpers divide by 10^decimals, round through
 * DecimalRounder and give "0" for zero.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.zendetor.core.ErrorUtils;
import com.zendetor.core.StringUtils;
import com.zendetor.core.StringUtils2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import unnamed.DecimalRounder;

public abstract class TokenAmountFormatter {
    /**
     * Needs a 0x-prefixed hex integer. Example: "0x2386f26fc10000" is 10^16, which becomes 0.01
     * with 18 decimals and is then rounded to precision places.
     */
    public static final String formatTokenAmount(String value, int decimals, int precision) {
        BigDecimal amount = new BigDecimal(hexToBigInteger(value));
        if (amount.compareTo(BigDecimal.valueOf(0L)) == 0) {
            return "0";
        } else {
            // Dividing by a power of ten always ends in a finite decimal, so divide needs no
            // MathContext.
            BigDecimal scaled = amount.divide(BigDecimal.valueOf((double) Math.pow(10.0, (double) decimals)));
            return DecimalRounder.round(scaled, precision).toPlainString();
        }
    }

    /**
     * Keeps the first and last five characters around "...", and values under 5 characters are
     * returned as they are. Values of 5 to 9 characters overlap, so "abcdefg" becomes
     * "abcde...cdefg". Any exception, such as one from a null value, returns the input.
     */
    public static String abbreviateAddressSafe(String value) {
        String abbreviated;
        try {
            if (value.length() < 5) {
                return value;
            }

            String head = value.substring(0, 5);
            String tail = value.substring(value.length() - 5, value.length());
            abbreviated = head + "..." + tail;
        } catch (Exception exception) {
            return value;
        }

        return abbreviated;
    }

    /**
     * Trims, then removes all spaces and commas, so " 1,234.5 " becomes "1234.5"; an empty result
     * returns "".
     */
    public static String normalizeNumberText(String value) {
        String trimmed = StringUtils.trim(value).toString();

        String withoutSpaces = StringUtils2.replace(trimmed, " ", "");
        String normalized = StringUtils2.replace(withoutSpaces, ",", "");
        if (!TextUtils.isEmpty(normalized)) {
            return normalized;
        } else {
            return "";
        }
    }

    /**
     * Treats a native amount as an 18-decimal hex value and shows up to 9 places.
     */
    public static String formatNativeAmount(String value) {
        return formatTokenAmount(value, 18, 9) ;
    }

    /**
     * Takes a decimal, not hex, integer string and formats its absolute value, so any sign is
     * dropped.
     */
    public static final String formatDecimalOrScientific(String value, int decimals, int precision) {
        BigInteger absolute = (new BigInteger(value)).abs();
        BigDecimal amount = new BigDecimal(absolute);
        BigDecimal scaled = amount.divide(BigDecimal.valueOf((double) Math.pow(10.0, (double) decimals)));

        BigDecimal bigAmount = DecimalRounder.round(scaled, precision);
        if (bigAmount.compareTo(BigDecimal.valueOf(0L)) == 0) {
            return "0";
        }
        // Values from 10^-9 to 10^9, both included, print in plain form. Anything else uses
        // scientific notation with up to seven fraction digits, such as "2.5e+12".
        if (bigAmount.compareTo(BigDecimal.valueOf(Math.pow(10.0, 9.0))) <= 0 && bigAmount.compareTo(BigDecimal.valueOf(Math.pow(10.0, -9.0))) >= 0) {
            return bigAmount.toPlainString();
        } else {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setExponentSeparator("e+");
            DecimalFormat format = new DecimalFormat("0.#######E0");
            format.setDecimalFormatSymbols(symbols);
            // A negative exponent would print as "e+-"; the replace changes "1.5e+-10" to
            // "1.5e-10".
            return format.format(bigAmount).replace("e+" + symbols.getMinusSign(), "e" + symbols.getMinusSign());
        }
    }

    /**
     * Shortens like abbreviateAddressSafe but catches nothing, so a null value throws.
     */
    public static final String abbreviateAddress(String value) {
        String abbreviated;
        if (value.length() < 5) {
            abbreviated = value;
        } else {
            String head = value.substring(0, 5);
            String tail = value.substring(value.length() - 5, value.length());
            abbreviated = ErrorUtils.concat(head, "...", tail);
        }
        return  abbreviated;
    }

    /**
     * Strips a leading "0x" and all spaces, turns each pair of hex digits into a byte and reads
     * the bytes as UTF-8. An odd final digit is dropped because len is length / 2. A pair that
     * fails to parse is logged and stays byte 0. Example: "0x48 69" gives "Hi".
     */
    public static final String hexToUtf8(String value) {
        if (StringUtils2.startsWith(value, "0x", false)) {
            value = value.substring(2);
        }

        if (value.equals("")) {
            return "";
        } else {
            String from = StringUtils2.replace(value, " ", "");
            int len = from.length() / 2;
            byte[] bytes = new byte[len];
            for (int index = 0; index < len; ++index) {
                int start = index * 2;
                int end = start + 2;

                try {
                    String hexByte = from.substring(start, end);
                    int parsed = Integer.parseInt(hexByte, 16) & 255;
                    bytes[index] = (byte) parsed;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // Falls back to the stripped hex text if decoding fails.
            try {
                Charset charset = Charset.forName("utf-8");
                from = new String(bytes, charset);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return from;
        }
    }

    public static final BigInteger hexToBigInteger(String value) {
        // The first two characters are dropped unchecked, so the input must carry a prefix; "0x"
        // alone throws NumberFormatException.
        String digits = value.substring(2, value.length());
        return new BigInteger(digits, 16);
    }

    public static final String formatGasFeeWithBuffer(String value) {
        BigDecimal bigAmount = new BigDecimal(hexToBigInteger(value));
        String result;
        if (bigAmount.compareTo(BigDecimal.valueOf(0L)) == 0) {
            result = "0";
        } else {
            // Adds a 30% buffer, then scales down by 10^9.
            BigDecimal buffered = bigAmount.multiply(BigDecimal.valueOf(1.3));
            // Example: "0x4a817c800" is 2*10^10, which the buffer makes 2.6*10^10 and the division
            // brings to 26 before rounding to 9 places.
            BigDecimal scaled = buffered.divide(BigDecimal.valueOf((double) Math.pow(10.0, 9.0)));
            result = DecimalRounder.round(scaled, 9).toPlainString();
        }

        return result;
    }

    public static final boolean endsWithDot(String value) {
        // True for text ending in a dot, such as "12.".
        return StringUtils.endsWith(value, ".", false);
    }

}
