package network.particle.chains

import androidx.annotation.Keep

/**
 * The native token of a chain: its name, symbol and number of decimals.
 */
@Keep
data class NativeCurrency(val name: String, val symbol: String, val decimals: Int)
