/*
 * Bundles EVM gas settings as a Parcelable. The gas result, gas limit and rate are required, while
 * mode defaults to standard, evmGasInfo to null and editMode to 0. @Keep stops the class from
 * being removed or renamed by code shrinking.
 */
package com.zendetor.gui.viewmodel

import android.os.Parcelable
import androidx.annotation.Keep
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class EvmGasParams(
    val gasResult: EvmGasResult,
    val gasLimit: Int,
    val rate: Double,
    val mode: GasFeeMode = GasFeeMode.standard,
    val evmGasInfo: EvmGasInfo? = null,
    val editMode: Int = 0
) : Parcelable
