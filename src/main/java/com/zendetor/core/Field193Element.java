/*
 * Represents elements of the binary field GF(2^193) as four 64-bit words and implements the field
 * operations on them. Addition and addOne are word-wise XOR done inline. Products, squares and the
 * inverse call into Binary193Field, which works on 8-word unreduced buffers and reduces them back
 * to 4 words. Each arithmetic method except negate returns a new element, and every operand must
 * itself be a Field193Element.
 */
package com.zendetor.core;

import java.math.BigInteger;

/**
 * 定义在 GF(2^193) 上的有限域元素类
 * 有限域 F(2^193) 的元素可看作次数小于 193 的二进制域 F_2 上的多项式，即 p(x) = a_0 + a_1x + ... + a_192x^192
 * 其中 a_i 为二进制域 F_2（即 GF(2)）中的元素（0 或 1）
 * <p>
 * GF(2^193)中的多项式运算（加、乘、逆）均在不可约多项式 p(x) = x^193 + x^15 + 1 下进行
 */
public final class Field193Element extends FieldElement {
    /**
     * The four words are stored least significant first, so coefficient a_i is bit i%64 of word
     * i/64. Only bit 0 of elements[3] is needed for a_192.
     */
    public final long[] elements;

    /**
     * 根据 BigInteger 构造一个有限域元素
     *
     * @param x BigInteger值 范围：[0, 2^193-1]
     */
    public Field193Element(BigInteger x) {
        super(7);
        // Rejects null, negative and too-wide values. For example, 2^193 has bitLength 194 and
        // fails, while 2^193 - 1 has 193 and passes.
        if (x == null || x.signum() < 0 || x.bitLength() > 193) {
            throw new IllegalArgumentException("x value invalid for SecT193FieldElement");
        }
        long[] z = Long256Utils.fromBigInteger(x);
        // 按 x^193 = x^15 + 1 约减高于第 192 位的比特
        long top = z[3];
        long carry = top >>> 1;
        z[0] ^= carry ^ carry << 15;
        z[1] ^= top >>> 50;
        z[3] = top & 1L;
        this.elements = z;
    }

    /**
     * 根据已有的 elements[] 构造一个有限域元素
     *
     * @param elements long数组
     */
    public Field193Element(long[] elements) {
        super(7);
        // The array is kept as given, not copied, so callers must not change it afterwards.
        this.elements = elements;
    }

    /**
     * 获得该有限域 F(2^b) 的 b
     *
     * @return 193
     */
    @Override
    public final int getFieldSize() {
        return 193;
    }

    /**
     * 判断该有限域元素是否为0
     *
     * @return 是否为0
     */
    @Override
    public final boolean isZero() {
        return Long256Utils.isZero(this.elements);
    }

    /**
     * 判断该有限域元素是否为1
     *
     * @return 是否为1
     */
    @Override
    public final boolean isOne() {
        return Long256Utils.isOne(this.elements);
    }

    /**
     * 判断该有限域元素最低比特是否为1
     *
     * @return 最低比特是否为1
     */
    @Override
    public final boolean testBitZero() {
        return (this.elements[0] & 1L) != 0L;
    }

    /**
     * 将该有限域元素转换为 BigInteger
     *
     * @return BigInteger
     */
    @Override
    public final BigInteger toBigInteger() {
        return Long256Utils.toBigInteger(this.elements);
    }

    /**
     * 返回该有限域元素的相反数
     * 在 GF(2^m) 上，元素的相反数即为其自身
     *
     * @return 该有限域元素
     */
    @Override
    public final FieldElement negate() {
        return this;
    }

    /**
     * 在有限域上加 other
     * 在有限域上：加法等同于异或运算
     *
     * @param other 另一个有限域元素
     * @return 相加后的新的有限域元素
     */
    @Override
    public final FieldElement add(FieldElement other) {
        // The cast means mixing in an element of another field type throws ClassCastException.
        long[] tv = ((Field193Element) other).elements;
        long[] ta = this.elements;
        // Addition in characteristic 2 is word-wise XOR. No reduction is needed, because XOR of
        // two values below degree 193 stays below it.
        long[] z = {ta[0] ^ tv[0], ta[1] ^ tv[1], ta[2] ^ tv[2], ta[3] ^ tv[3]};
        return new Field193Element(z);
    }

    /**
     * 在有限域上加 1，即最低比特取反
     *
     * @return 加 1 后的新的有限域元素
     */
    @Override
    public final FieldElement addOne() {
        long[] ta = this.elements;
        long[] z = {ta[0] ^ 1L, ta[1], ta[2], ta[3]};
        return new Field193Element(z);
    }

    /**
     * 在有限域上乘 other
     *
     * @param other 另一个有限域元素
     * @return 相乘后的新的有限域元素
     */
    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] z = new long[4];
        long[] tb = ((Field193Element) other).elements;
        Binary193Field.multiply(this.elements, tb, z);
        return new Field193Element(z);
    }

    /**
     * 在有限域上，计算 this*b + x*y
     *
     * @param b 另一个有限域元素
     * @param x 另一个有限域元素
     * @param y 另一个有限域元素
     * @return 计算后的有限域元素
     */
    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        long[] tb = ((Field193Element) b).elements;
        long[] tx = ((Field193Element) x).elements;
        long[] ty = ((Field193Element) y).elements;
        // Both products are kept unreduced in 8-word buffers and XORed into tt, which starts at
        // zero. The sum is reduced once at the end; because reduction is linear, this equals
        // reducing each product separately.
        long[] tt = new long[8];
        long[] ta = this.elements;
        long[] tt1 = new long[8];
        Binary193Field.multiplyExt(ta, tb, tt1);
        Binary193Field.addExt(tt, tt1, tt);
        long[] tt2 = new long[8];
        Binary193Field.multiplyExt(tx, ty, tt2);
        Binary193Field.addExt(tt, tt2, tt);
        long[] z = new long[4];
        Binary193Field.reduce(tt, z);
        return new Field193Element(z);
    }

    /**
     * 在有限域上除以 other
     * 有限域上：除以 other = 乘以 other 的逆元
     *
     * @param other 另一个有限域元素
     * @return 相除后的新的有限域元素
     */
    @Override
    public final FieldElement divide(FieldElement other) {
        // Dividing by zero throws IllegalStateException from invert.
        return this.multiply(other.invert());
    }

    /**
     * 在有限域上求该元素的逆元
     * 通过连续平方与乘法（费马小定理）计算
     *
     * @return 逆元
     */
    @Override
    public final FieldElement invert() {
        long[] z = new long[4];
        long[] ta0 = this.elements;
        // Zero has no inverse, so it is rejected before the exponent chain.
        if (Long256Utils.isZero(ta0)) {
            throw new IllegalStateException();
        } else {
            long[] ta = new long[4];
            long[] tb = new long[4];
            long[] tt = new long[8];
            // This traces exponents with E(k) = 2(2^k - 1). This step gives ta = a^E(1) = a^2,
            // then the next pairs give a^E(2) = a^6 and a^E(3) = a^14, the latter by multiplying
            // in tb squared again (a^8). After that, squaring ta k times and multiplying doubles
            // k: 3, 6, 12, 24, 48, 96, 192. The chain ends at a^E(192) = a^(2^193 - 2), which is
            // a^-1 because every nonzero a satisfies a^(2^193 - 1) = 1.
            Binary193Field.squareExt(ta0, tt);
            Binary193Field.reduce(tt, ta);
            Binary193Field.squareN(ta, tb, 1);
            Binary193Field.multiply(ta, tb, ta);
            Binary193Field.squareN(tb, tb, 1);
            Binary193Field.multiply(ta, tb, ta);
            Binary193Field.squareN(ta, tb, 3);
            Binary193Field.multiply(ta, tb, ta);
            Binary193Field.squareN(ta, tb, 6);
            Binary193Field.multiply(ta, tb, ta);
            Binary193Field.squareN(ta, tb, 12);
            Binary193Field.multiply(ta, tb, ta);
            Binary193Field.squareN(ta, tb, 24);
            Binary193Field.multiply(ta, tb, ta);
            Binary193Field.squareN(ta, tb, 48);
            Binary193Field.multiply(ta, tb, ta);
            Binary193Field.squareN(ta, tb, 96);
            Binary193Field.multiply(ta, tb, z);
            return new Field193Element(z);
        }
    }

    /**
     * 在有限域上开平方根
     *
     * @return 平方根
     */
    @Override
    public final FieldElement sqrt() {
        long[] x = this.elements;
        long u0 = HexCharUtils.unshuffle(x[0]);
        long u1 = HexCharUtils.unshuffle(x[1]);
        // The low 32 bits of each unshuffled word are used as even-position coefficients and the
        // high 32 bits as odd ones. The result is even + odd·(x^8 + x^97). Since (x^8 + x^97)^2 =
        // x^16 + x^194 = x under x^193 = x^15 + 1, squaring the result gives back this element.
        // The shifts by 8 and by 33 (97 - 64) place the odd half.
        long odd0 = u0 >>> 32 | u1 & ~0xffffffffL;
        long u2 = HexCharUtils.unshuffle(x[2]);
        long even1 = 0xffffffffL & u2 ^ x[3] << 32;
        long odd1 = u2 >>> 32;
        long[] z = new long[]{(u0 & 0xffffffffL | u1 << 32) ^ odd0 << 8, even1 ^ odd1 << 8 ^ odd0 >>> 56 ^ odd0 << 33,
                odd0 >>> 31 ^ odd1 << 33, u2 >>> 63};
        return new Field193Element(z);
    }

    /**
     * 在有限域上自乘
     *
     * @return 自相乘后的有限域元素
     */
    @Override
    public final FieldElement square() {
        long[] z = new long[4];
        long[] ta = this.elements;
        long[] tt = new long[8];
        Binary193Field.squareExt(ta, tt);
        Binary193Field.reduce(tt, z);
        return new Field193Element(z);
    }

    /**
     * 在有限域上，计算 this^2 + x*y
     *
     * @param x 另一个有限域元素
     * @param y 另一个有限域元素
     * @return 计算后的有限域元素
     */
    @Override
    public final FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] ta = ((Field193Element) x).elements;
        long[] tb = ((Field193Element) y).elements;
        // Uses the same single-reduction scheme as multiplyPlusProduct, with the square of this in
        // place of this·b.
        long[] tt = new long[8];
        long[] tt1 = new long[8];
        Binary193Field.squareExt(this.elements, tt1);
        Binary193Field.addExt(tt, tt1, tt);
        long[] tt2 = new long[8];
        Binary193Field.multiplyExt(ta, tb, tt2);
        Binary193Field.addExt(tt, tt2, tt);
        long[] z = new long[4];
        Binary193Field.reduce(tt, z);
        return new Field193Element(z);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Field193Element)) {
            return false;
        } else {
            Field193Element that = (Field193Element) other;
            return Long256Utils.equal(this.elements, that.elements);
        }
    }

    @Override
    public final int hashCode() {
        return EnumEntriesFactory.hash(this.elements, 4) ^ 0x1d731f;
    }

}
