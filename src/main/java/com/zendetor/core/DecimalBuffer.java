/*
 * Writes the decimal text of float and double values as ASCII bytes into a byte array. writeFloat
 * and writeDouble take an exponent and significand and scale them by a power of ten from
 * DecimalMath.scaleTable. From the candidates inside the halfway bounds they pick the shortest
 * decimal significand. formatFloat and formatDouble then lay that significand out in plain,
 * leading-zero or exponential form. Every byte goes through appendChar or appendDigit, which share
 * position, and the trimming steps move position back.
 */
package com.zendetor.core;

public final class DecimalBuffer {

    /**
     * Fixed at construction; the append methods switch on it, and the (int, byte) constructor
     * sizes the array from it.
     */
    public final int kind;

    /**
     * Index of the last byte written, not the next free slot: every append pre-increments it, so
     * starting from 0 the first byte lands at index 1.
     */
    public int position;
    public final byte[] buffer;

    /**
     * Wraps the given array itself and resumes writing after position.
     */
    public DecimalBuffer(int position, int kind, byte[] buffer) {
        this.kind = kind;
        this.position = position;
        this.buffer = buffer;
    }


    /**
     * Takes the high 64 bits of a*b and shifts them right by 31. Bit 0 is set when the low 32 bits
     * of that high part are nonzero, so a dropped nonzero remainder still shows. For example, a
     * low part of 0 gives (0 + 0xFFFFFFFF) >>> 32 = 0, and a low part of 1 gives 1.
     */
    public static int mulShiftHigh32(long a, long b) {
        var r = DecimalMath.multiplyHigh(a, b);
        var v = r >>> 31;
        var s = r & 0xFFFFFFFFL;

        return (int) ((s + 0xFFFFFFFFL) >>> 32 | v);
    }

    /**
     * Multiplies the two-word value (h, l) by b and keeps the top part: j is the high word of l*b,
     * k the high word of h*b, and c adds j to half the low word of h*b. The result is k plus the
     * top bit of c, with bit 0 set whenever the lower 63 bits of c are nonzero.
     */
    public static long mulShift64(long h, long l, long b) {
        var j = DecimalMath.multiplyHigh(l, b);
        var k = DecimalMath.multiplyHigh(h, b);
        var c = (h * b >>> 1) + j;

        return k + (c >>> 63) | (c & 0x7FFFFFFFFFFFFFFFL) + 0x7FFFFFFFFFFFFFFFL >>> 63;
    }


    /**
     * Stores only the low eight bits of ch.
     */
    public void appendChar(int ch) {
        switch (kind) {
            case 3 ->
                    buffer[++position] = (byte) ch;
            default ->
                    buffer[++position] = (byte) ch;
        }
    }

    /**
     * Expects 0 to 9; the value is offset from ASCII '0' without a range check.
     */
    public void appendDigit(int digit) {
        switch (kind) {
            case 3 -> {
                buffer[++position] = (byte) (digit + '0');
                return;
            }
            default -> {
                buffer[++position] = (byte) (digit + '0');
                return;
            }
        }

    }

    public void appendEightDigits(int digits) {
        switch (kind) {
            case 3 -> {
                // Turn the value below 10^8 into a 28-bit fixed-point fraction and emit one digit per step.
                int c = (int) (DecimalMath.multiplyHigh((long) (digits + 1) << 28, 193428131138340668L) >>> 20) - 1;
                // Each step multiplies the fraction by ten, takes the bits above bit 28 as the
                // next digit and keeps the lower 28 bits. Exactly eight digits come out, leading
                // zeros included, so 5 gives 00000005.
                for (int i = 0; i < 8; ++i) {
                    int c_tmp = 10 * c;
                    appendDigit(c_tmp >>> 28);
                    c = c_tmp & (0x0FFFFFFF);
                }
                return;
            }
            default -> {
                // Turn the value below 10^8 into a 28-bit fixed-point fraction and emit one digit per step.
                int c = (int) (DecimalMath.multiplyHigh((long) (digits + 1) << 28, 193428131138340668L) >>> 20) - 1;
                for (int i = 0; i < 8; ++i) {
                    int c_tmp = 10 * c;
                    appendDigit(c_tmp >>> 28);
                    c = c_tmp & (0x0FFFFFFF);
                }
                return;
            }
        }
    }

    /**
     * Writes frac as eight digits only when it is nonzero, then trims trailing zeros from
     * everything written so far, including digits from earlier calls.
     */
    public void appendFraction(int frac) {
        /* Write the remaining eight digits. */
        if (frac != 0) {
            appendEightDigits(frac);
        }

        /* Remove trailing zeros. */
        while (buffer[position] == '0')
            --position;

        if (buffer[position] == '.')
            ++position;
    }

    public void writeFloat(int exponent, int significand, int exponentAdjust) {
        int odd = significand & 1;
        // m, mm and mp are the significand and its lower and upper halfway bounds, scaled by four
        // so halves stay integral. When the significand is odd, odd makes the bounds exclusive.
        long m = significand << 2;
        long mp = m + 2L;
        int lower_k_10;
        long mm;
        /* The lower bound is closer when the significand is the smallest normal one. */
        if (significand != 8388608 | exponent == -149) {
            // Taken unless significand is 8388608 and exponent is not -149. The | evaluates both
            // sides, and the else case alone uses the narrower gap m - 1 with an offset exponent
            // estimate.
            lower_k_10 = (int) (exponent * 661971961083L >> 41);
            mm = m - 2L;
        } else {
            mm = m - 1L;
            lower_k_10 = (int) (exponent * 661971961083L + -274743187321L >> 41);
        }
        // h is the left shift that lines the scaled values up with the table entry. The table
        // index is lower_k_10 offset by 324 and doubled, because entries come in pairs.
        int h = (int) (-lower_k_10 * 913124641741L >> 38) + exponent + 33;
        long div_beta = DecimalMath.scaleTable[lower_k_10 + 324 << 1] + 1L;

        // v, vm and vp keep two fractional bits, so v >> 2 below is the integer candidate.
        int v = mulShiftHigh32(div_beta, m << h);
        int vm = mulShiftHigh32(div_beta, mm << h);
        int vp = mulShiftHigh32(div_beta, mp << h);

        /* Try the shortest candidates, multiples of ten, first. */
        int s = v >> 2;
        // sp is s rounded down to a multiple of ten and tp is the next one; a candidate is taken
        // only when exactly one of them lies inside the bounds.
        if (s >= 100) {
            int sp = (int) (s * 1717986919L >>> 34) * 10;
            int tp = sp + 10;
            boolean vm_contains_sp = vm + odd <= sp << 2;
            boolean vp_contains_tp = (tp << 2) + odd <= vp;
            if (vm_contains_sp != vp_contains_tp) {
                formatFloat(vm_contains_sp ? sp : tp, lower_k_10);
                return;
            }
        }

        // s and t = s + 1 bracket the value; if exactly one of them lies inside the bounds, it is
        // the result.
        int t = s + 1;
        boolean vm_contains_s = vm + odd <= s << 2;
        boolean vp_contains_t = (t << 2) + odd <= vp;
        if (vm_contains_s != vp_contains_t) {
            formatFloat(vm_contains_s ? s : t, lower_k_10 + exponentAdjust);
            return;
        }

        /* Pick the candidate closer to the exact value, ties to even. */
        int cmp = v - (s + t << 1);
        // cmp compares v with the midpoint 4s + 2 in quarter units: positive picks t and negative
        // picks s. A tie picks t only when s is odd, so s = 5 rounds to 6.
        formatFloat(cmp >= 0 && (cmp != 0 || (s & 1) != 0) ? t : s, lower_k_10 + exponentAdjust);
    }

    /**
     * sp is the decimal significand and out_exponent its power of ten; out_digits below is how
     * many digits come before the decimal point.
     */
    public void formatFloat(int sp, int out_exponent) {
        /* Count the decimal digits of the significand. */
        int dec_digits = (int) ((32 - Integer.numberOfLeadingZeros(sp)) * 661971961083L >> 41);
        long[] pow10 = DecimalMath.powersOfTen;
        // The multiply-shift estimate can fall one short, and the comparison with
        // pow10[dec_digits] raises it; sp = 123 ends with a count of 3.
        if (sp >= pow10[dec_digits]) {
            dec_digits++;
        }

        /* Scale the significand to nine digits. */
        int scaled = sp * (int) pow10[9 - dec_digits];
        int out_digits = out_exponent + dec_digits;

        // After padding to nine digits the first digit is in upper and the other eight are in rem:
        // sp = 123 gives scaled 123000000, upper 1 and rem 23000000.
        int upper = (int) (scaled * 1441151881L >>> 57); // upper = scaled / 10^8
        int rem = scaled - 100000000 * upper;           // rem = scaled % 10^8

        // The first loop writes out_digits - 1 digits before the point and the second writes the
        // rest up to nine in all. For example, sp = 123 with out_exponent = -1 gives out_digits 2
        // and prints 12.3 after trimming.
        if (0 < out_digits && out_digits <= 7) {

            /* Print an integer with omitted zeros and a decimal point. */
            appendDigit(upper);
            int c = (int) (DecimalMath.multiplyHigh((long) (rem + 1) << 28, 193428131138340668L) >>> 20) - 1;
            int i = 1;
            for (; i < out_digits; ++i) {
                int c_tmp = 10 * c;
                appendDigit(c_tmp >>> 28);
                c = c_tmp & (0x0FFFFFFF);
            }
            appendChar('.');
            for (; i <= 8; ++i) {
                int c_tmp = 10 * c;
                appendDigit(c_tmp >>> 28);
                c = c_tmp & (0x0FFFFFFF);
            }
            /* Remove trailing zeros. */
            trimTrailingZeros();
        } else if (-3 < out_digits && out_digits <= 0) {
            // A value below one with up to two zeros after the point: sp = 5, out_exponent = -3
            // gives out_digits -2 and prints 0.005.
            appendDigit(0);
            appendChar('.');
            int i = out_digits;
            for (; i < 0; ++i) {
                appendDigit(0);
            }
            appendDigit(upper);
            appendEightDigits(rem);
            trimTrailingZeros();
        } else {
            // Otherwise uses exponential form d.dddddddd with exponent out_digits - 1. For
            // example, sp = 15 with out_exponent = 7 gives 1.5E8, and sp = 1 with out_exponent =
            // 10 gives 1.0E10.
            appendDigit(upper);
            appendChar('.');
            appendEightDigits(rem);
            trimTrailingZeros();

            /* Print an exponential form representation. */
            int exp_number = out_digits - 1;
            appendChar('E');
            if (exp_number < 0) {
                appendChar('-');
                exp_number = -exp_number;
            }
            // Only one or two exponent digits are written here, whereas formatDouble also handles
            // three.
            if (exp_number < 10) {
                appendDigit(exp_number);
            } else {
                int d = exp_number * 103 >>> 10; // d = exp / 10
                appendDigit(d);
                appendDigit(exp_number - d * 10);
            }
        }
    }

    /**
     * Follows the same selection as writeFloat on 64-bit values; the table pair at index and index
     * | 1 feeds mulShift64 as its high and low word.
     */
    public void writeDouble(int exponent, int exponentAdjust, long significand) {
        int odd = (int) significand & 1;
        long m = significand << 2;
        long mp = m + 2L;
        long mm;
        long scaled_exponent;
        /* The lower bound is closer when the significand is the smallest normal one. */
        if (significand != 4503599627370496L | exponent == -1074) {
            // Taken unless significand is 4503599627370496 and exponent is not -1074; that one
            // case uses m - 1 and an offset exponent estimate.
            mm = m - 2L;
            scaled_exponent = exponent * 661971961083L;
        } else {
            mm = m - 1L;
            scaled_exponent = exponent * 661971961083L + -274743187321L;
        }
        int lower_k_10 = (int) (scaled_exponent >> 41);
        int h = (int) (-lower_k_10 * 913124641741L >> 38) + exponent + 2;
        long[] table = DecimalMath.scaleTable;
        int index = lower_k_10 + 324 << 1;
        long pi = table[index];
        long po = table[index | 1];
        long v = mulShift64(pi, po, m << h);
        long vm = mulShift64(pi, po, mm << h);
        long vp = mulShift64(pi, po, mp << h);

        /* Try the shortest candidates, multiples of ten, first. */
        long s = v >> 2;
        if (s >= 100L) {
            long sp = DecimalMath.multiplyHigh(s, 1844674407370955168L) * 10L;
            long tp = sp + 10L;
            boolean vm_contains_sp = vm + odd <= sp << 2;
            boolean vp_contains_tp = (tp << 2) + odd <= vp;

            if (vm_contains_sp != vp_contains_tp) {
                formatDouble(lower_k_10, vm_contains_sp ? sp : tp);
                return;
            }
        }

        long t = s + 1L;
        boolean vm_contains_s = vm + odd <= s << 2;
        boolean vp_contains_t = (t << 2) + odd <= vp;

        if (vm_contains_s != vp_contains_t) {
            formatDouble(lower_k_10 + exponentAdjust, vm_contains_s ? s : t);
            return;
        }

        /* Pick the candidate closer to the exact value, ties to even. */
        long cmp = v - (s + t << 1);
        formatDouble(lower_k_10 + exponentAdjust, cmp >= 0L && (cmp != 0L || (s & 1L) != 0L) ? t : s);
    }

    /**
     * Leaves position on the last kept byte. If only the point would remain, one zero is kept
     * after it, so 1.000 becomes 1.0 and 2.500 becomes 2.5.
     */
    public void trimTrailingZeros() {
        while (buffer[position] == '0')
            --position;

        if (buffer[position] == '.')
            ++position;
    }

    /**
     * Here dec_digits is the decimal significand, not its length. It is padded to seventeen digits
     * and split into a lead digit (disk), the next eight (upper) and the last eight (rem).
     */
    public void formatDouble(int out_exponent, long dec_digits) {
        long rem;
        /* Count the decimal digits of the significand. */
        int dec_digits_len = (int) ((64 - Long.numberOfLeadingZeros(dec_digits)) * 661971961083L >> 41);
        long[] pow10 = DecimalMath.powersOfTen;
        if (dec_digits >= pow10[dec_digits_len]) {
            dec_digits_len++;
        }

        /* Scale the significand to seventeen digits. */
        long scaled = dec_digits * pow10[17 - dec_digits_len];
        int out_digits = out_exponent + dec_digits_len;
        /* Strip the last eight digits. */
        long upper = DecimalMath.multiplyHigh(scaled, 193428131138340668L) >>> 20;
        // Example: 15 with out_exponent 7 pads to 15000000000000000, so disk is 1, upper 50000000
        // and rem 0, and the output is 1.5E8.
        rem = scaled - 100000000L * upper;
        int disk = (int) (1441151881L * upper >>> 57); // disk = upper / 10^8
        upper = upper - 100000000 * disk;              // upper = upper % 10^8

        // The last eight digits go through appendFraction, which writes them only when nonzero and
        // then trims.
        if (0 < out_digits && out_digits <= 7) {
            /* Print an integer with omitted zeros and a decimal point. */
            appendDigit(disk);
            int c = (int) (DecimalMath.multiplyHigh((long) ((int) upper + 1) << 28, 193428131138340668L) >>> 20) - 1;
            int i = 1;
            for (; i < out_digits; ++i) {
                int c_tmp = 10 * c;
                appendDigit(c_tmp >>> 28);
                c = c_tmp & (0x0FFFFFFF);
            }
            appendChar('.');
            for (; i <= 8; ++i) {
                int c_tmp = 10 * c;
                appendDigit(c_tmp >>> 28);
                c = c_tmp & (0x0FFFFFFF);
            }
            appendFraction((int) rem);
        } else if (-3 < out_digits && out_digits <= 0) {
            /* Print a fraction below one with leading zeros. */
            appendDigit(0);
            appendChar('.');
            int i = out_digits;
            for (; i < 0; ++i) {
                appendDigit(0);
            }

            appendDigit(disk);
            appendEightDigits((int) upper);
            appendFraction((int) rem);
        } else {
            appendDigit(disk);
            appendChar('.');
            appendEightDigits((int) upper);
            appendFraction((int) rem);

            // Print an exponential form representation.
            int exp_number = out_digits - 1;
            appendChar('E');
            if (exp_number < 0) {
                appendChar('-');
                exp_number = -exp_number;
            }
            // Exponents are written with one, two or three digits, never padded.
            if (exp_number < 10) {
                appendDigit(exp_number);
            } else if (exp_number < 100) {
                int d = exp_number * 103 >>> 10; // d = exp / 10
                appendDigit(d);
                exp_number -= d * 10;
                appendDigit(exp_number);
            } else {
                int y = (exp_number * 1311 >>> 17); // y = exp / 100
                appendDigit(y);
                exp_number -= y * 100;
                int d = exp_number * 103 >>> 10; // d = exp / 10
                appendDigit(d);
                exp_number -= d * 10;
                appendDigit(exp_number);
            }
        }
    }

    /**
     * At most capacity - 1 bytes fit, since the pre-incrementing appends never write index 0.
     */
    public DecimalBuffer(int capacity) {
        kind = 0;
        buffer = new byte[capacity];
        position = 0;
    }

    /**
     * The array is 15 bytes for kind 4 and 24 otherwise; position keeps its default of 0.
     */
    public DecimalBuffer(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 4:
                buffer = new byte[15];
                return;
            default:
                buffer = new byte[24];
                return;
        }
    }
}
