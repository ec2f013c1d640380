/*
 * Click handler for the send action on the wallet main screen. It launches on the fragment's
 * lifecycle scope, counts the displayed tokens for the current wallet address, chain name and
 * chain id, and navigates to the token-send route only when that count is positive.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.utils.Constants
import kotlinx.coroutines.launch
import java.math.BigInteger

class WalletSendClickListener(private val fragment: WalletMainFragment): (View) -> Unit {
    override fun invoke(it: View) {
        // Because the query runs on lifecycleScope, it is cancelled if the fragment's lifecycle is
        // destroyed before the count returns.
        fragment.lifecycleScope.launch {
            val cnt = DBService.tokenInfoDao.getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )
            // Only open the send page when the wallet has displayed tokens on this chain
            if (cnt > 0) {
                // The send page opens preset to Constants.NATIVE, with an empty string and
                // BigInteger.ZERO as the other parameters.
                val sendParams =
                    WalletSendParams(Constants.NATIVE, "", BigInteger.ZERO)
                PNRouter.build(RouterPath.TokenSend, sendParams).navigation()
            }

        }
    }

}
