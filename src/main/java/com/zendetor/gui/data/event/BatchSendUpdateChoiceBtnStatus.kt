package com.zendetor.gui.data.event

import androidx.annotation.Keep

/**
 * Posted when the batch send selection changes, so the choice button updates.
 */
@Keep
class BatchSendUpdateChoiceBtnStatus
