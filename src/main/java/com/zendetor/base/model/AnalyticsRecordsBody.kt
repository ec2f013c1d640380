/*
 * Analytics request body that carries only a record type, under record_type.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsRecordsBody(
    @SerializedName("record_type") val recordType: String,
)
