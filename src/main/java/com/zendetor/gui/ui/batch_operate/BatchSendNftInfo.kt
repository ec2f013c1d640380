/*
 * One NFT row for batch send: the record plus mutable integer uiAmount and uiAmountMax.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.NftInfo

@Keep
data class BatchSendNftInfo(
    var uiAmount: Int,
    var uiAmountMax: Int,
    var nftInfo: NftInfo
)
