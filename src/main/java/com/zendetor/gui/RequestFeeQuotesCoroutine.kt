/*
 * Asks the smart-account service for fee quotes on the fragment's pending transaction, then opens
 * the fee choice screen.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.view.LoadingDialog

internal suspend fun requestFeeQuotesCoroutine(fragment: PnWalletMainFragment, topic: String, requestId: Long) {
    val service = ParticleNetwork.getAAService()
    val ownerAddress = ParticleWallet.getEOAPublicAddress()
    // Throws if the fragment holds no pending transaction hex.
    val data = fragment.currTransHex!!
    val transHex = listOf(data)
    val result = service.rpcGetFeeQuotes(ownerAddress, transHex)
    if (result.isSuccess) {
        // Topic, request id and quotes are stored on the fragment before the launch, so they are
        // in place when a result comes back.
        fragment.aaTopic = topic
        fragment.aaRequestId = requestId
        fragment.feeQuotesResult = result.result as FeeQuotesResult
        fragment.launcherResult.launch(
            AAFeeChoiceIntents.newIntent(
                fragment.requireContext(),
                fragment.feeQuotesResult!!, null
            )
        )
    } else {
        // On failure only the loading dialog closes; no error is shown and the fragment's stored
        // state is left unchanged.
        LoadingDialog.hide()
    }
}
