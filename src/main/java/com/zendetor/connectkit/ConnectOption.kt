/*
 * Lists the four connect methods a ConnectKitConfig may offer in connectOptions.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep

@Keep
enum class ConnectOption {
    EMAIL,
    PHONE,
    SOCIAL,
    WALLET,
}
