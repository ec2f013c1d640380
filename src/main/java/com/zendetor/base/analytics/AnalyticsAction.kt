package com.zendetor.base.analytics

import androidx.annotation.Keep

/**
 * Events the SDK reports: the SDK being opened (init) and the wallet screen being opened.
 */
@Keep
enum class AnalyticsAction {
    OPEN,
    OPEN_WALLET,
}
