package network.particle.chains

import androidx.annotation.Keep

/**
 * A feature a chain supports, such as "EIP1559", "ERC4337", "SWAP" or "ON-RAMP".
 */
@Keep
data class Feature(val name: String)
