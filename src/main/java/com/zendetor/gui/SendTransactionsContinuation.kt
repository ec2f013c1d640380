/*
 * Submits a Solana swap as one or more encoded transactions and reports the result from the
 * confirm dialog. A single message is sent without waiting for confirmation. Several messages are
 * sent in order, and each one is polled for confirmation before the next is sent. The dialog
 * closes and shows the signatures only when every hash is collected. Any failure shows an error
 * toast, and the loading indicator is hidden in every case.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

internal suspend fun sendTransactions(encodeMessages: List<String>, dialog: SwapConfirmDialog) {
    try {
        val hashes = arrayListOf<String>()
        if (encodeMessages.size == 1) {
            val solanaService = ParticleNetwork.solana
            val hash = solanaService.sendTransaction(encodeMessages[0])
            dialog.dismissOnClose = false
            dialog.dismissAllowingStateLoss()
            SignatureDialogHelper.showSignatures(dialog.parentFragmentManager, listOf(hash))
        } else {
            for (i in encodeMessages.indices) {
                val solanaService = ParticleNetwork.solana
                val hash = solanaService.sendTransaction(encodeMessages[i])
                // Each transaction must be confirmed before the next one is sent.
                val maxCheck = 3
                var checkTime = 0
                var confirm = false
                // Each transaction gets at most three confirmation checks, and the loop stops as
                // soon as one succeeds.
                while (checkTime < maxCheck && !confirm) {
                    checkTime += 1
                    confirm = dialog.waitForConfirmation(hash)
                }
                if (confirm) {
                    hashes.add(hash)
                } else {
                    // An unconfirmed transaction stops the batch, so later messages are never sent
                    // and the size check below fails.
                    break
                }
            }
            if (hashes.size == encodeMessages.size) {
                dialog.dismissOnClose = false
                dialog.dismissAllowingStateLoss()
                SignatureDialogHelper.showSignatures(dialog.parentFragmentManager, hashes)
            } else {
                ToastyUtil.showError(R.string.pn_send_failed)
            }
        }
    } catch (e: ServerException) {
        e.printStackTrace()
        ToastyUtil.showError(dialog.getString(R.string.pn_send_failed) + " " + e.error)
    } catch (e: Exception) {
        e.printStackTrace()
        ToastyUtil.showError(dialog.getString(R.string.pn_send_failed) + " " + e.message)
    } finally {
        LoadingDialog.hide()
    }
}
