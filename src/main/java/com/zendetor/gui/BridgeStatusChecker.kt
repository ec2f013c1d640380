/*
 * Asks the EVM service for the bridge status of one transaction on its source chain, then always
 * closes the bridge screen. Failures of the status call, including a null hash or chain, are only
 * printed, and the returned status is never used.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class BridgeStatusChecker(
    private val activity: PNBridgeActivity,
    private val txHash: String?
) {
    suspend fun check() {
        try {
            try {
                ParticleNetwork.evm.particleBridgeStatus(
                    txHash!!, activity.fromData.chainInfo!!.id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // The screen is closed with a success message in every case.
            LoadingDialog.hide()
            ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
            activity.finish()
        }
    }
}
