/*
 * Event object that carries the connection error from a failed deploy.
 */
package com.zendetor.gui.data.event

import androidx.annotation.Keep
import com.alvalix.common.model.ConnectError

@Keep
data class AADeployFailedEvent constructor(
    val error: ConnectError
)
