/*
 * Defines a prime-field elliptic curve over the Secp224 field prime, with coefficients a = 0 and b
 * = 5 and cofactor 1. Points created here are bound to this instance. randomFieldElement draws
 * field elements by rejection sampling, and encodeBatch flattens point coordinates into one int
 * table.
 */
package com.zendetor.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class P224Curve extends PrimeCurve {
    public static final BigInteger fieldSize = Secp224FieldElement.PRIME;
    public static final FieldElement[] constants = {new Secp224FieldElement(CurveConstants.ONE)};
    /**
     * Built by the field initializer, which runs after super(fieldSize) and before the constructor
     * body; getInfinity returns this one object.
     */
    public final PrimeCurvePoint infinity = new PrimeCurvePoint(this, null, null, 8);

    public P224Curve() {
        super(fieldSize);
        this.coefficientA = new Secp224FieldElement(CurveConstants.ZERO);
        this.coefficientB = new Secp224FieldElement(BigInteger.valueOf(5L));
        this.order = new BigInteger(1, HexCodec.decode("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        return new P224Curve();
    }

    @Override
    public final PointTable encodeBatch(CurvePoint[] points, int count) {
        // Each point takes fourteen ints, seven for x and then seven for y, so point 1 fills 14 to
        // 20 with x and 21 to 27 with y. Only the first count points are read, and their
        // coordinates must be non-null elements of this field's type.
        int[] table = new int[count * 14];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            CurvePoint point = points[i];
            MapCapacity.copyWords(((Secp224FieldElement) point.x).words, table, offset);
            MapCapacity.copyWords(((Secp224FieldElement) point.y).words, table, offset + 7);
            offset += 14;
        }
        return new CoordinateTable(this, count, table, 8);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new PrimeCurvePoint(this, x, y, 8);
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new PrimeCurvePoint(this, x, y, zs, 8);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        return new Secp224FieldElement(value);
    }

    @Override
    public final int getFieldSize() {
        // Derived from the prime's bit length.
        return fieldSize.bitLength();
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final FieldElement randomFieldElement(SecureRandom secureRandom) {
        int[] words = new int[7];
        // draw until the value is below the prime and not zero
        do {
            // 28 bytes fill exactly the seven 32-bit words. A fresh buffer is made on each outer
            // pass, while the words array is reused.
            byte[] bytes = new byte[28];
            do {
                secureRandom.nextBytes(bytes);
                ByteDecoding.decodeInts(0, 7, bytes, words);
            } while (WordArrays.isLessThan(words, Secp224Words.PRIME_WORDS, 7) == 0);
        } while (Secp224Words.isZero(words) != 0);
        return new Secp224FieldElement(words);
    }

    @Override
    public final boolean supportsCoordinateSystem(int system) {
        return system == 2;
    }
}
