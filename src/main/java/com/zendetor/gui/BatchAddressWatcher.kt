/*
 * Watches the address field of the batch-send confirm screen. After every edit it clears the
 * recent list, hides the amount text and picks one of three paths: a name lookup, hiding the
 * subtitle, or an address check. Each path first cancels the activity's running job, so only the
 * newest input's work keeps going.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.regex.Pattern

class BatchAddressWatcher(
    private val activity: BatchSendConfirmActivity
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val binding = activity.binding as WalletPanelBinding
        val address = binding.searchInput.text.toString().trim()
        binding.amountText.visibility = View.INVISIBLE
        activity.recentAdapter.setList(ArrayList<Any?>())
        binding.tokenList.adapter = activity.recentAdapter
        // The block is entered for a non-Tron chain when ConvertUtils rejects the address. On Tron
        // it is entered when the input is not 32 to 44 characters from the pattern's set. For
        // example, a 34-character matching string on Tron skips the block and is checked below.
        if ((ParticleNetwork.chainInfo.isTron()
            || !ConvertUtils.isValidAddress(address))
            && !(ParticleNetwork.chainInfo.isTron() && Pattern.matches(
                "^[1-9A-HJ-NP-Za-km-z]{32,44}$", address
            ))
        ) {
            // A name (a dot inside, not at the end) goes to BatchSendFetchCoroutine. Any other
            // input here only hides the subtitle.
            if (address.contains(".") && !endsWithDot(address)) {
                // Cancelling before relaunching keeps an older name fetch from writing results
                // after newer input.
                activity.job?.cancel()
                activity.job = activity.lifecycleScope.launch {
                    fetchBatchSendAddress(address, activity)
                }
                return
            }
            activity.job?.cancel()
            binding.subtitleText.visibility = View.INVISIBLE
            return
        }
        // Input that passes the address test goes to batchAddressCheckCoroutine as the activity's
        // single tracked job.
        activity.job?.cancel()
        activity.job = activity.lifecycleScope.launch {
            batchAddressCheckCoroutine(address, activity)
        }

    }
}
