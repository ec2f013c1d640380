package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One fee tier of particle_suggestedGasFees: fees as gwei decimal strings, wait times in ms.
 */
@Parcelize
data class EvmGasInfo(
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String,
    val minWaitTime: Int,
    val maxWaitTime: Int,
    val gasLimit: Int? = null,
    val baseFee: String? = null,
) : Parcelable
