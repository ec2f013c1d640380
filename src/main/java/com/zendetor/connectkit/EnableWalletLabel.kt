/*
 * Badge values for a wallet entry; NONE is the default label.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep

@Keep
enum class EnableWalletLabel {
    RECOMMENDED, POPULAR, NONE
}
