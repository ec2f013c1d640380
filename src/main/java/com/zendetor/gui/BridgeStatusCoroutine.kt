/*
 * Asks the EVM API for bridge status using the sign output's signature and the source chain id,
 * then always closes the flow.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

suspend fun bridgeStatusCoroutine(output: SignOutput?, activity: PNBridgeActivity) {
    try {
        // If the output or its signature is null, the exception is thrown here and only printed.
        try {
            ParticleNetwork.evm.particleBridgeStatus(output!!.signature!!, activity.fromData.chainInfo!!.id)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } finally {
        LoadingDialog.hide()
        ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
        activity.finish()
    }
}
