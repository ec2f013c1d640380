/*
 * Looks up the stored image URI for the token at Constants.solAddress, scoped to the current chain
 * name and id, through the SPL token DAO.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.utils.Constants

class LoadSolImageCoroutine(private val fragment: WalletMainFragment) {

    suspend fun execute() {
        DBService.splTokenDao.getImageURI(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            Constants.solAddress
        )
    }
}
