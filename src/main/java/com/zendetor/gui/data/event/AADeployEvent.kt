package com.zendetor.gui.data.event

import androidx.annotation.Keep

/**
 * Posted about the AA smart account deploy.
 */
@Keep
class AADeployEvent
