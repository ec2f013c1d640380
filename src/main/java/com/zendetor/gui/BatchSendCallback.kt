/*
 * Handles the result of a batch-send signing request for the confirm screen. Failure hides the
 * loading dialog and shows an error toast. Success saves the entered recipient as the chain's
 * recent address, posts a BatchSendSuccessEvent, hides the dialog and then runs a delayed finish
 * on the activity's lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.data.event.BatchSendSuccessEvent
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import com.zendetor.core.JsonUtils
import com.zendetor.core.Logger3

import kotlinx.coroutines.launch

class BatchSendCallback(private val activity: BatchSendConfirmActivity) : WebServiceCallback<SignOutput> {
    override fun failure(errMsg: ErrorInfo) {
        LoadingDialog.hide()
        ToastyUtil.showError(activity.getString(R.string.pn_failed))
        // These two codes end the session, as on the other send paths: the wallet logs out. The
        // error text is not shown.
        if (errMsg.code == 10005 || errMsg.code == 8005) {
            activity.lifecycleScope.launch {
                LogoutCoroutine2().logout()
            }
        }
    }

    override fun success(output: SignOutput) {
        Logger3.log("sign success")
        ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
        // The recipient comes from the trimmed search box. Text containing "." that is also a key
        // of addressMap is replaced by its mapped value; anything else is saved as typed.
        val address =
            ((activity.binding) as WalletPanelBinding).searchInput.text.toString().trim()
        if (address.contains(".") && activity.addressMap.containsKey(address)) {
            activity.addressMap[address]!!
        } else {
            address
        }.also {
            val item = RecentAddress(
                it,
                System.currentTimeMillis(),
                ""
            )
            // Save the recents address
            val data = JsonUtils.toJson(item)
            // There is one key per chain type, so each success overwrites the previous recent
            // entry for that chain.
            val recentKey = "recent_" + ParticleNetwork.chainInfo.chainType
            PrefUtils.setSettingString(recentKey, data)
        }

        // The event is posted and the dialog hidden before the delayed finish is launched.
        EventBus.getDefault().post(BatchSendSuccessEvent())
        LoadingDialog.hide()
        activity.lifecycleScope.launch {
            batchSendFinishDelay(activity)
        }
    }
}
