/*
 * Names transaction actions; the constants are already lowercase, so toString returns them
 * unchanged.
 */
package com.zendetor.base.model

import java.util.Locale

enum class TxAction {
    normal,
    speedup,
    cancel;

    override fun toString(): String = super.toString().lowercase(Locale.ROOT)
}
