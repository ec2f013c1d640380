/*
 * Lists the external wallets; the default config wraps each one with label NONE.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep

@Keep
enum class EnableWallet {
    MetaMask, Rainbow, Trust, ImToken, Bitget, OKX, Phantom, WalletConnect
}
