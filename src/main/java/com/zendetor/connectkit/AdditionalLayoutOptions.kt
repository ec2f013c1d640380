/*
 * Holds four boolean layout flags, carried by ConnectKitConfig as additionalLayoutOptions.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep

@Keep
data class AdditionalLayoutOptions(
    val isCollapseWalletList: Boolean,

    val isSplitEmailAndSocial: Boolean,

    val isSplitEmailAndPhone: Boolean,
    val isHideContinueButton: Boolean,
)
