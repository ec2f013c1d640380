/*
 * Selects whether the batch-send choice screen offers tokens or NFTs.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep

@Keep
enum class BatchSendChoiceType {
    Token,
    NFT
}
