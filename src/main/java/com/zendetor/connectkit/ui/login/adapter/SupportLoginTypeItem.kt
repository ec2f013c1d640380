/*
 * Holds one login option's row data: its type, an optional expand flag and a last-used marker.
 */
package com.zendetor.connectkit.ui.login.adapter

import androidx.annotation.Keep
import com.zendetor.base.model.SupportLoginType

@Keep
data class SupportLoginTypeItem(
    val supportLoginType: SupportLoginType,
    val isExpanded: Boolean? = null,
    val isRecentConnected: Boolean
)
