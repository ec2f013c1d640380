/*
 * Sends the prepared swap transaction through the wallet's connect adapter, with the confirm
 * dialog as owner. Results arrive through SwapTransactionCallback2. A failure before sending hides
 * the loading dialog and shows an error toast.
 */
package com.zendetor.gui

import com.alvalix.common.IConnectAdapter
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.model.EVMTransaction
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

class SwapTransactionSender(private val owner: SwapConfirmDialog) {
    suspend operator fun invoke() {
        try {
            // A null swap response or a null wallet throws here and lands in the generic Exception
            // branch.
            val swapResp = owner.viewModel.swapResponse!!
            val data = swapResp.tx.data
            val to = swapResp.tx.to
            val value = swapResp.tx.value
            // Only the data, target and value of the quoted transaction are used; the other two
            // arguments are passed as null.
            val tx: EVMTransaction = TransactionHelper.buildTransaction(data, to, value, null, null)
            val connectAdapter: IConnectAdapter? = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            owner.connectAdapter = connectAdapter
            // With a null adapter nothing is sent, so the loader is hidden and an error is shown.
            if (connectAdapter == null) {
                LoadingDialog.hide()
                ToastyUtil.showError(owner.getString(R.string.pn_failed))
                return
            }
            connectAdapter?.signAndSendTransaction(
                ParticleWallet.getWalletAddress(), tx,
                SwapTransactionCallback2(owner)
            )
        } catch (e: ServerException) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString() ?: owner.getString(R.string.pn_failed))
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: owner.getString(R.string.pn_failed))
        }
    }
}
