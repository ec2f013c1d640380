/*
 * Parcelable send request with optional token, recipient and base-unit amount, zero by default.
 */
package com.zendetor.gui.ui.send

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import java.math.BigInteger

@Keep
@Parcelize
data class WalletSendParams(
    var tokenAddress: String?, var toAddress: String?, var toAmount: BigInteger = BigInteger.valueOf(0L),
) : Parcelable
