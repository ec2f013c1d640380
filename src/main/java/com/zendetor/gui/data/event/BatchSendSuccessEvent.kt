package com.zendetor.gui.data.event

import androidx.annotation.Keep

/**
 * Posted when a batch send has been submitted.
 */
@Keep
class BatchSendSuccessEvent
