package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of particle_suggestedGasFees: three tiers and the base fee (gwei).
 */
@Parcelize
data class EvmGasResult(
    val low: EvmGasInfo,
    val medium: EvmGasInfo,
    val high: EvmGasInfo,
    val baseFee: String,
) : Parcelable
