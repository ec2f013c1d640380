/*
 * Shared keys and codes for activity results, intent extras and preference lookups, plus fixed
 * chain values used across the GUI module.
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
internal object Constants {
    /**
     * SEARCH_HISTORY_RESULT_OK and SEARCH_ITEM_RESULT_OK share the value 0xC8, so a receiver
     * cannot tell these two results apart by result code alone.
     */
    const val SEARCH_HISTORY_RESULT_OK = 0xC8
    const val SEARCH_HISTORY_RESULT_DATA = "SEARCH_HISTORY_RESULT_DATA"
    const val SEARCH_ITEM_RESULT_OK = 0xC8
    const val SEARCH_ITEM_SWAP_RESULT_OK = 0x12c
    const val SEARCH_ITEM_RESULT = "SEARCH_ITEM_RESULT"

    const val ADDRESS_BOOK_ITEM_RESULT_OK = 0xC9
    const val ADDRESS_BOOK_ITEM_RESULT = "ADDRESS_BOOK_ITEM_RESULT"


    const val CHAIN_CHANGE_RESULT_OK = 400
    const val CHAIN_CHANGE_CHAIN_ID_RESULT = "CHAIN_CHANGE_CHAIN_ID_RESULT"
    const val CHAIN_CHANGE_CHAIN_NAME_RESULT = "CHAIN_CHANGE_CHAIN_NAME_RESULT"

    const val PRIVATE_KEY_LOGIN_CHAIN_WALLET = "PRIVATE_KEY_LOGIN_CHAIN_WALLET"
    const val PRIVATE_KEY_LOGIN_CHAIN_ISEVM = "PRIVATE_KEY_LOGIN_CHAIN_ISEVM"
    const val QR_SCAN_RESULT = "QR_SCAN_RESULT"
    /**
     * From here on the members are plain vals, not const, so they cannot be used where a
     * compile-time constant is required, such as annotation arguments.
     */
    val NATIVE = "native"

    const val ChoiceERC4337FeeQuoteInfo = "ChoiceERC4337FeeQuoteInfo"
    /**
     * The four fee-choice codes 500 to 503 are distinct, so a result handler can branch on them
     * directly.
     */
    const val ChoiceERC4337FeeQuotesNO = 502
    const val ChoiceERC4337NativePaid = 500
    const val ChoiceERC4337Gasless = 501
    const val ChoiceERC4337TokenPaid = 503

    val solAddress = "So11111111111111111111111111111111111111112"
    val evmAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

    val solDecimals = 9

    /**
     * Both express the same fee. With solDecimals of 9, 0.000005 × 10^9 = 5000, which is
     * solFreeAmount in the smallest unit.
     */
    val solFree = 0.000005
    val solFreeAmount = 5000

    val maxTime: Long = 9000000000000

    val isFromBrowser = "isFromBrowser"
    val ethDecimals = 18
    /**
     * This has the same value as solDecimals (9).
     */
    val solGweiDecimals = 9
    val separateTitleAdded = 10
    val separateTitleNotAdded = 20

    val KEY_DISABLE_BRIDGE = "KEY_DISABLE_BRIDGE"
    val KEY_DISABLE_PAY = "KEY_DISABLE_PAY"
    val KEY_SHOW_TEST_NETWORK = "KEY_SHOW_TEST_NETWORK"
    val KEY_DISABLE_SWAP = "KEY_DISABLE_SWAP"
    val KEY_ENABLE_PARTICLE_CONNECT = "KEY_ENABLE_PARTICLE_CONNECT"
    /**
     * The stored value omits the underscore that appears in the constant's name, so any lookup
     * must go through this constant rather than a retyped string.
     */
    val KEY_ENABLE_DEEP_BROWSER = "KEY_ENABLE_DEEPBROWSER"
    val KEY_WALLET_INFO = "KEY_WALLET_INFO"
    val PREF_HIDE_MANAGE_WALLET = "PREF_HIDE_MANAGE_WALLET"
    val PREF_HIDE_CHANGE_CHAIN = "PREF_HIDE_CHANGE_CHAIN"
}
