package com.zendetor.gui.data.event

import androidx.annotation.Keep

/**
 * Posted when the token list must be reloaded.
 */
@Keep
class TokenRefreshEvent
