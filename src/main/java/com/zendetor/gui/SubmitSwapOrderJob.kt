/*
 * Submits a swap order for the current wallet address and reports the outcome through the confirm
 * dialog. On success it dismisses the dialog, shows a success toast and finishes the dialog's
 * activity. A failed result or a thrown exception only shows an error toast and leaves the dialog
 * open.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.google.gson.JsonObject

internal class SubmitSwapOrderJob(
    private val orderInfo: JsonObject,
    private val dialog: SwapConfirmDialog
) {
    suspend fun run() {
        try {
            val evmService = ParticleNetwork.getEvm()
            val output = evmService.particleSwapSubmitOrder(ParticleWallet.getWalletAddress(), orderInfo)
            if (output.isSuccess) {
                dialog.dismissAllowingStateLoss()
                ToastyUtil.showSuccess(dialog.getString(R.string.pn_success))
                dialog.requireActivity().finish()
            } else {
                ToastyUtil.showError("${output.error}")
            }
        } catch (e: ServerException) {
            ToastyUtil.showError(e.error.toString())
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: "Error")
        }
    }
}
