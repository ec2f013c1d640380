/*
 * Immutable value holding an exchange rate, a gas limit and an EVM gas result for sending. It
 * compares field by field, with a matching hash and a readable string form.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SendInitData {

    public final double rate;

    public final int gasLimit;

    @NotNull
    public final EvmGasResult evmGasResult;

    public SendInitData(double rate, int gasLimit, @NotNull EvmGasResult evmGasResult) {
        // A null gas result fails here, so hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(evmGasResult, "evmGasResult");
        this.rate = rate;
        this.gasLimit = gasLimit;
        this.evmGasResult = evmGasResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendInitData)) {
            return false;
        }
        SendInitData sendInitData = (SendInitData) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.rate, sendInitData.rate) != 0) {
            return false;
        }
        if (this.gasLimit != sendInitData.gasLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evmGasResult, sendInitData.evmGasResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        long doubleToLongBits = Double.doubleToLongBits(this.rate);
        // Folds the 64 bits of the double into an int by XORing the high and low halves, as
        // Double.hashCode does.
        i = (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);

        // Combines with multiplier 31 as (rateHash*31 + gasLimit)*31 + gas result hash; for
        // example, rateHash 0 and gasLimit 21000 give 651000 plus the gas result hash.
        int result = (this.gasLimit + (i * 31)) * 31;
        return this.evmGasResult.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SendInitData(rate=" + this.rate + ", gasLimit=" + this.gasLimit + ", evmGasResult=" + this.evmGasResult + ")";
    }
}
