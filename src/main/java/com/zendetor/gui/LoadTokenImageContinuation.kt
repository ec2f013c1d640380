/*
 * Looks up the stored image URI for this fragment's token address, keyed by the current network's
 * chain name and chain id.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment

internal suspend fun WalletTokenDetailEvmFragment.loadTokenImage() {
    DBService.splTokenDao.getImageURI(
        chainName = ParticleNetwork.chainName,
        chainId = ParticleNetwork.chainId,
        address = tokenAddress
    )
}
