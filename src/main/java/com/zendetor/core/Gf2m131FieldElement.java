/*
 * Element of a binary field whose values have at most 131 bits, stored as three 64-bit limbs of
 * polynomial coefficients. Addition is limb-wise XOR, and negation returns the element itself.
 * Products and squares are formed wide by Field131Math and then reduced back to three limbs.
 * multiplyPlusProduct and squarePlusProduct add two wide results and reduce only once. Inversion
 * runs a fixed chain of squarings and multiplications, and division multiplies by that inverse.
 */
package com.zendetor.core;

import java.math.BigInteger;

public final class Gf2m131FieldElement extends FieldElement {
    public final long[] limbs;

    public Gf2m131FieldElement(BigInteger value) {
        super(7);
        // Only non-negative values of at most 131 bits are accepted; null, negative or wider
        // values throw IllegalArgumentException.
        if (value != null && value.signum() >= 0 && value.bitLength() <= 131) {
            long[] words = LongArrayNat.fromBigInteger(value);
            long top = words[2];
            long overflow = top >>> 3;
            // Fold the bits above 131 back into the low word
            words[0] = (overflow << 8) ^ ((overflow ^ overflow << 2) ^ (overflow << 3)) ^ words[0];
            // The overflow<<8 term can spill past bit 63. Its top five bits, top>>>59, belong in
            // the second limb.
            words[1] = words[1] ^ (top >>> 59);
            // Keeps only bits 128 to 130 in the top limb.
            words[2] = top & 7;
            this.limbs = words;
            return;
        }
        throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
    }

    /**
     * Stores the given array itself without copying or checking it. Other methods index limbs 0 to
     * 2, so the array needs at least three entries.
     */
    public Gf2m131FieldElement(long[] limbs) {
        super(7);
        this.limbs = limbs;
    }

    @Override
    public final boolean isOne() {
        return LongArrayNat.isOne(this.limbs);
    }

    @Override
    public final boolean isZero() {
        return LongArrayNat.isZero(this.limbs);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] product = new long[3];
        // The cast requires the other operand to be an element of this same class; any other
        // FieldElement type throws ClassCastException.
        Field131Math.multiply(this.limbs, ((Gf2m131FieldElement) other).limbs, product);
        return new Gf2m131FieldElement(product);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        long[] bLimbs = ((Gf2m131FieldElement) b).limbs;
        long[] xLimbs = ((Gf2m131FieldElement) x).limbs;
        long[] yLimbs = ((Gf2m131FieldElement) y).limbs;
        // Computes this*b + x*y. Both products stay unreduced in the accumulator, and a single
        // reduce at the end brings the sum back to three limbs.
        long[] sum = new long[5];
        long[] limbs = this.limbs;
        long[] product1 = new long[6];
        Field131Math.multiplyExt(limbs, bLimbs, product1);
        Field131Math.addExt(sum, product1, sum);
        long[] product2 = new long[6];
        Field131Math.multiplyExt(xLimbs, yLimbs, product2);
        Field131Math.addExt(sum, product2, sum);
        long[] result = new long[3];
        Field131Math.reduce(sum, result);
        return new Gf2m131FieldElement(result);
    }

    @Override
    public final FieldElement negate() {
        // With characteristic 2, every element is its own negative, so the same instance is
        // returned.
        return this;
    }

    @Override
    public final FieldElement sqrt() {
        long[] result = new long[3];
        long[] odd = new long[3];
        long[] limbs = this.limbs;
        // Each limb is unshuffled. The low 32 bits of the results are concatenated into the base
        // value and the high 32 bits into odd, which is then multiplied by SQRT_FACTOR and added
        // in.
        long s0 = HexCharUtils.unshuffle(limbs[0]);
        long s1 = HexCharUtils.unshuffle(limbs[1]);
        // The mask keeps the high 32 bits of s1, and the high half of s0 fills the low 32 bits.
        odd[0] = (s1 & (-4294967296L)) | (s0 >>> 32);
        long s2 = HexCharUtils.unshuffle(limbs[2]);
        odd[1] = s2 >>> 32;
        Field131Math.multiply(odd, Field131Math.SQRT_FACTOR, result);
        result[0] = ((s0 & 4294967295L) | (s1 << 32)) ^ result[0];
        result[1] = result[1] ^ (s2 & 4294967295L);
        return new Gf2m131FieldElement(result);
    }

    @Override
    public final FieldElement square() {
        long[] result = new long[3];
        long[] limbs = this.limbs;
        long[] ext = new long[5];
        Field131Math.squareExt(limbs, ext);
        Field131Math.reduce(ext, result);
        return new Gf2m131FieldElement(result);
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] xLimbs = ((Gf2m131FieldElement) x).limbs;
        long[] yLimbs = ((Gf2m131FieldElement) y).limbs;
        long[] sum = new long[5];
        long[] squared = new long[5];
        // Computes this squared plus x*y in the same way, with one reduction for the whole sum.
        Field131Math.squareExt(this.limbs, squared);
        Field131Math.addExt(sum, squared, sum);
        long[] product = new long[6];
        Field131Math.multiplyExt(xLimbs, yLimbs, product);
        Field131Math.addExt(sum, product, sum);
        long[] result = new long[3];
        Field131Math.reduce(sum, result);
        return new Gf2m131FieldElement(result);
    }

    @Override
    public final boolean testBitZero() {
        // Reports the constant coefficient, bit 0 of the low limb.
        return (this.limbs[0] & 1) != 0;
    }

    @Override
    public final BigInteger toBigInteger() {
        return LongArrayNat.toBigInteger(this.limbs);
    }

    @Override
    public final FieldElement add(FieldElement other) {
        long[] otherLimbs = ((Gf2m131FieldElement) other).limbs;
        return new Gf2m131FieldElement(new long[]{this.limbs[0] ^ otherLimbs[0], this.limbs[1] ^ otherLimbs[1], this.limbs[2] ^ otherLimbs[2]});
    }

    @Override
    public final FieldElement addOne() {
        long[] limbs = this.limbs;
        return new Gf2m131FieldElement(new long[]{1 ^ limbs[0], limbs[1], limbs[2]});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Gf2m131FieldElement)) {
            return false;
        }
        long[] limbs = this.limbs;
        long[] otherLimbs = ((Gf2m131FieldElement) obj).limbs;
        for (int i = 2; i >= 0; i--) {
            if (limbs[i] != otherLimbs[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes all three limbs, so elements that are equal under equals also hash equally.
        return EnumEntriesFactory.hashOf(this.limbs, 3) ^ 131832;
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        // Dividing by zero surfaces as the IllegalStateException thrown by invert.
        return multiply(other.invert());
    }

    @Override
    public final int getFieldSize() {
        return 131;
    }

    @Override
    public final FieldElement invert() {
        long[] result = new long[3];
        long[] limbs = this.limbs;
        // Zero has no inverse.
        if (LongArrayNat.isZero(limbs)) {
            throw new IllegalStateException();
        }
        long[] t2 = new long[3];
        long[] t1 = new long[3];
        long[] ext1 = new long[5];
        // Exponent trace: t1 = x^3 = x^(2^2-1). Each squareN(n) and multiply step doubles the run
        // of ones, giving x^(2^4-1), x^(2^8-1) and so on up to x^(2^64-1). A square and a multiply
        // by x give x^(2^65-1). Squaring 65 times and multiplying gives x^(2^130-1).
        Field131Math.squareExt(limbs, ext1);
        Field131Math.reduce(ext1, t1);
        Field131Math.multiply(t1, limbs, t1);
        Field131Math.squareN(t1, t2, 2);
        Field131Math.multiply(t2, t1, t2);
        Field131Math.squareN(t2, t1, 4);
        Field131Math.multiply(t1, t2, t1);
        Field131Math.squareN(t1, t2, 8);
        Field131Math.multiply(t2, t1, t2);
        Field131Math.squareN(t2, t1, 16);
        Field131Math.multiply(t1, t2, t1);
        Field131Math.squareN(t1, t2, 32);
        Field131Math.multiply(t2, t1, t2);
        long[] ext2 = new long[5];
        Field131Math.squareExt(t2, ext2);
        Field131Math.reduce(ext2, t2);
        Field131Math.multiply(t2, limbs, t2);
        Field131Math.squareN(t2, t1, 65);
        Field131Math.multiply(t1, t2, t1);
        long[] ext3 = new long[5];
        // The final square gives x^(2^131-2), which equals x^-1 in a field of 2^131 elements.
        Field131Math.squareExt(t1, ext3);
        Field131Math.reduce(ext3, result);
        return new Gf2m131FieldElement(result);
    }
}
