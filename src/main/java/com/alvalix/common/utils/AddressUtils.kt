package com.alvalix.common.utils

object AddressUtils {
    private val evmAddress = Regex("^0x[0-9a-fA-F]{40}$")

    /**
     * A 0x-prefixed 20-byte hex address, in any letter case.
     */
    fun isEVMAddress(address: String): Boolean = evmAddress.matches(address)
}
