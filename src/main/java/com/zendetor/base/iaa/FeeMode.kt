package com.zendetor.base.iaa

import androidx.annotation.Keep

/**
 * How an AA transaction's fee is paid: [FeeModeGasless], [FeeModeNative] or [FeeModeToken].
 */
@Keep
sealed interface FeeMode
