/*
 * Event object that carries the transaction id of a successful deploy.
 */
package com.zendetor.gui.data.event

import androidx.annotation.Keep

@Keep
data class AADeploySuccessEvent constructor(
    val transId: String,
)
