package com.zendetor.gui.data.event

import androidx.annotation.Keep

/**
 * Posted to close the NFT detail screens, e.g. after the NFT was sent.
 */
@Keep
class FinishNftDetail
