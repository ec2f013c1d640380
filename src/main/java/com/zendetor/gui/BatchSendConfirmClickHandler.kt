/*
 * Handles the confirm tap on the batch-send screen by reading the trimmed input and building one
 * transfer for each selected token or NFT in parallel on a background scope. The results are
 * gathered in list order into activity.items on the activity's lifecycle scope. A build failure,
 * or any result equal to activity.limit, shows a send-failed error. Otherwise the flow moves on to
 * fetching a fee quote.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class BatchSendConfirmClickHandler(private val activity: BatchSendConfirmActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val binding = activity.binding as WalletPanelBinding
        val amount = binding.searchInput.text.toString().trim()
        // A true result from validateAddress ends the click here, before the loading dialog is
        // shown or any work starts.
        if (BatchSendConfirmActivity.validateAddress(activity, amount)) {
            return
        }
        // This private scope is not tied to the activity's lifecycle, so the finally block below
        // cancels it once the results are in or a build has failed.
        val scope = CoroutineScope(Dispatchers.Default)
        LoadingDialog.show(activity)
        // Build every transfer concurrently, then wait for all of them
        val deferredList: MutableList<Deferred<String>> = ArrayList()
        if (activity.choiceType == BatchSendChoiceType.Token) {
            for (item in BatchSendTokenChoiceFragment.batchSendTokenInfos) {
                val deferredTransaction = scope.async {
                    BatchSendTokenTxBuilder(item, amount, activity).build()
                }
                deferredList.add(deferredTransaction)
            }
        } else {
            val nftList = BatchSendNFTChoiceFragment.batchSendNFTInfos
            for (nft in nftList) {
                val deferredTransaction2 = scope.async {
                    BatchSendNftTxBuilder(nft, amount, activity).build()
                }
                deferredList.add(deferredTransaction2)
            }
        }
        activity.lifecycleScope.launch {
            // Suspends until every deferred transfer has completed, keeping the
            // result order of the list.
            try {
                // awaitAll rethrows the first failure from any build, so one failed item fails the
                // whole batch.
                activity.items = deferredList.awaitAll()
            } catch (e: Exception) {
                LoadingDialog.hide()
                // If the lifecycle scope was cancelled, for example because the activity was
                // destroyed, this throws before the toast is shown.
                ensureActive()
                ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
                return@launch
            } finally {
                scope.cancel()
            }
            // An item equal to activity.limit counts as a failed build even though no exception
            // was thrown.
            if (activity.items.contains(activity.limit)) {
                ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
                LoadingDialog.hide()
            } else {
                BatchSendFeeQuoteFetcher(activity).fetch()
            }
        }
    }
}
