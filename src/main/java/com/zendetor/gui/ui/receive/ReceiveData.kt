/*
 * Parcelable payload carrying an optional token address to receive.
 */
package com.zendetor.gui.ui.receive

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReceiveData(
    val tokenAddress: String?,
) : Parcelable
