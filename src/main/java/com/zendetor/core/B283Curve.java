/*
 * Defines a binary-field elliptic curve of field size 283 with coefficients a = 0 and b = 1,
 * cofactor 4, flagged as Koblitz. The constructor fills the parameters that the inherited curve
 * code reads. Point factories bind each new point to this instance, and a KoblitzMultiplier serves
 * as the default scalar multiplier.
 */
package com.zendetor.core;

import java.math.BigInteger;

public final class B283Curve extends BinaryCurve {
    /**
     * Shared by all instances; holds this field's element for the constant one.
     */
    public static final FieldElement[] constants = {new Sect283FieldElement(CurveConstants.ONE)};
    public final BinaryCurvePoint infinity;

    public B283Curve() {
        super(283, 5, 7, 12);
        // The point at infinity has null coordinates, and getInfinity returns this same object on
        // every call.
        this.infinity = new BinaryCurvePoint(this, null, null, 12);
        this.coefficientA = new Sect283FieldElement(BigInteger.valueOf(0L));
        this.coefficientB = new Sect283FieldElement(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexCodec.decode("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE9AE2ED07577265DFF7F94451E061E163C61"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coordinateSystem = 6;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        return new B283Curve();
    }

    @Override
    public final PointTable encodeBatch(CurvePoint[] points, int count) {
        // Each point takes ten longs, five for x and then five for y, so point 2 fills 20 to 24
        // with x and 25 to 29 with y. Only the first count entries of points are read, and their
        // coordinates are cast, so they must be non-null elements of this curve's field type.
        long[] table = new long[count * 10];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            CurvePoint point = points[i];
            ActivityLaunchers.copyWords(((Sect283FieldElement) point.x).words, table, offset);
            ActivityLaunchers.copyWords(((Sect283FieldElement) point.y).words, table, offset + 5);
            offset += 10;
        }
        return new CoordinateTable(this, count, table, 26);
    }

    @Override
    public final PointMultiplier createDefaultMultiplier() {
        return new KoblitzMultiplier(2);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new BinaryCurvePoint(this, x, y, 12);
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new BinaryCurvePoint(this, x, y, zs, 12);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        return new Sect283FieldElement(value);
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }

    @Override
    public final boolean supportsCoordinateSystem(int system) {
        return system == 6;
    }
}
