/*
 * Checks a token address typed on the add-custom-token screen in two steps. It first looks for an
 * SPL token already stored under the current chain name and id. If one is found, it shows the
 * "already exists" message, clears two inputs and stops. Otherwise it asks the network for that
 * token address under the current wallet. It then shows the returned tokens, or shows the address
 * error and disables confirm when the list is empty or the call fails. Cancellation is rethrown in
 * both steps, so a cancelled coroutine is never reported as a bad address.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import kotlin.coroutines.cancellation.CancellationException

internal class CustomTokenChecker(
    private val tokenAddress: String,
    private val activity: AddCustomTokenActivity
) {

    suspend fun check() {
        try {
            val token = DBService.splTokenDao.getSplToken(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                tokenAddress
            )
            if (token != null) {
                // If the binding is not an AbstractTokenInputBinding, the cast throws and the
                // catch below treats it as a lookup failure.
                val binding = activity.binding as AbstractTokenInputBinding
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text =
                    activity.getString(R.string.pn_token_address_exists_error)
                binding.inputThird.setText("")
                binding.inputSecond.setText("")
                return
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // A database failure ends the check; the address error shows and confirm stays disabled.
            activity.showAddressError()
            activity.disableConfirm()
            return
        }
        try {
            val resp = ParticleNetwork.solana
                .getTokensByTokenAddresses(
                    ParticleWallet.getWalletAddress(),
                    listOf(tokenAddress)
                )
            // A null result throws here and lands in the catch, which shows the address error.
            val tokens = resp.result!!
            // An empty list means the network knows no token at that address for this wallet.
            if (tokens.isNotEmpty()) {
                activity.showToken(tokens)
            } else {
                activity.showAddressError()
                activity.disableConfirm()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            activity.showAddressError()
            activity.disableConfirm()
            return
        }
    }

}
