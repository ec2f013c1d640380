/*
 * Marks which chain families a wallet supports.
 */
package com.zendetor.gui

import androidx.annotation.Keep

@Keep
enum class SupportChainType {

    EVM, SOL, EVMSOL;

    /**
     * Each check is exact equality, so EVMSOL gives false for both isEvm and isSol.
     */
    fun isEvmSol(): Boolean {
        return this == EVMSOL;
    }

    fun isEvm(): Boolean {
        return this == EVM
    }

    fun isSol(): Boolean {
        return this == SOL
    }
}
