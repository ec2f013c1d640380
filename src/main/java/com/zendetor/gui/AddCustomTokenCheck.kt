/*
 * Validates a token address entered on the custom-token screen. The local SPL token table is
 * searched first by chain name, chain id and address, and the EVM API is asked about the address
 * for the current wallet only when no stored row exists. A non-empty remote result goes to
 * showToken. An empty result, or any failure other than cancellation, shows the address error and
 * disables confirm.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.evm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import kotlin.coroutines.cancellation.CancellationException

fun interface AddCustomTokenCheck{
    suspend operator fun invoke()
}

class AddCustomTokenCheckImpl(
    private val tokenAddress : String,
    private val activity: AddCustomTokenActivity
) : AddCustomTokenCheck {
    override suspend operator fun invoke() {
        try {
            val tokenInfo = DBService.splTokenDao.getSplToken(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                tokenAddress
            )
            if (tokenInfo == null) {
                val output =
                    ParticleNetwork.evm.getTokensByTokenAddresses(
                        ParticleWallet.getWalletAddress(),
                        listOf(tokenAddress)
                    )
                val tokens = output.result
                if (tokens.isEmpty()) {
                    activity.showAddressError()
                    activity.disableConfirm()
                } else {
                    activity.showToken(tokens)
                }
            } else {
                // A stored row means the token is already known, so the title shows the exists
                // message and the second and third inputs are cleared.
                activity.binding.titleText.visibility = View.VISIBLE
                activity.binding.titleText.text = activity.getString(R.string.pn_token_address_exists_error)
                activity.binding.inputSecond.setText("")
                activity.binding.inputThird.setText("")
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops instead of showing the
            // address error.
            throw exception
        } catch (exception: Exception) {
            // Failures are printed, the address error shows and confirm stays disabled.
            exception.printStackTrace()
            activity.showAddressError()
            activity.disableConfirm()
        }
    }

}
