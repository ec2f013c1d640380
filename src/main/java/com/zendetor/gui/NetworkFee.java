/*
 * Immutable value holding a normal and a maximum network fee, each as a number and as a USD
 * string, with equality and hash code covering all four fields.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.ToStringHelper;

public final class NetworkFee {

    public final double maxFee;
    public final String maxFeeUSD;
    public final double normalFee;
    public final String normalFeeUSD;

    public NetworkFee(double normalFee, String normalFeeUSD, double maxFee, String maxFeeUSD) {
        // Both USD strings must be non-null; a null argument makes the Intrinsics check throw
        // before any field is set.
        Intrinsics.checkNotNullParameter(normalFeeUSD, "normalFeeUSD");
        Intrinsics.checkNotNullParameter(maxFeeUSD, "maxFeeUSD");
        this.normalFee = normalFee;
        this.normalFeeUSD = normalFeeUSD;
        this.maxFee = maxFee;
        this.maxFeeUSD = maxFeeUSD;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkFee)) {
            return false;
        }
        NetworkFee networkFee = (NetworkFee) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches hashCode, which works on the raw bits.
        if (Double.compare(this.normalFee, networkFee.normalFee) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalFeeUSD, networkFee.normalFeeUSD)) {
            return false;
        }
        if (Double.compare(this.maxFee, networkFee.maxFee) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxFeeUSD, networkFee.maxFeeUSD)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each double is folded to an int the same way as Double.hashCode, by XOR-ing its high 32
        // bits into its low 32 bits. For example, normalFee 0.0 has bits 0, so its folded value is
        // 0 and the first term is 0 * 31 = 0.
        long normalFeeBits = Double.doubleToLongBits(this.normalFee);
        int hash = ToStringHelper.combineHash(((int) (normalFeeBits ^ (normalFeeBits >>> 32))) * 31, 31, this.normalFeeUSD);
        long maxFeeBits = Double.doubleToLongBits(this.maxFee);
        // maxFee's folded bits are added to the running hash, the sum is multiplied by 31, and
        // then maxFeeUSD's hash is added.
        return this.maxFeeUSD.hashCode() + ((((int) (maxFeeBits ^ (maxFeeBits >>> 32))) + hash) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkFee(normalFee=");
        sb.append(this.normalFee);
        sb.append(", normalFeeUSD=");
        sb.append(this.normalFeeUSD);
        sb.append(", maxFee=");
        sb.append(this.maxFee);
        sb.append(", maxFeeUSD=");
        return ToStringHelper.appendClosing(sb, this.maxFeeUSD, ')');
    }
}
