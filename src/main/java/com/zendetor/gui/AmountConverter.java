/*
 * Converts a decimal amount into a whole count of the smallest unit. It shifts the decimal point
 * right by the EVM decimal count or the Solana one, depending on whether the current chain is EVM.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class AmountConverter {

    public static final BigInteger toSmallestUnit(double amount) {
        BigInteger result;
        if (ParticleNetwork.isEvmChain()) {
            Constants constants = Constants.INSTANCE;
            // Digits left after the shift are truncated toward zero; with 3 decimals, 1.2345
            // becomes 1234.5 and then 1234.
            result = BigDecimal.valueOf(amount).movePointRight(constants.getEthDecimals()).toBigInteger();
            Intrinsics.checkNotNull(result);
        } else {
            Constants constants = Constants.INSTANCE;
            result = BigDecimal.valueOf(amount).movePointRight(constants.getSolDecimals()).toBigInteger();
            Intrinsics.checkNotNull(result);
        }

        return result;
    }
}
