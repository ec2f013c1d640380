/*
 * Reacts to edits of the NFT send screen's address field. A valid address starts a fee estimate
 * and loads the send data. Text containing a dot is instead resolved through loadNftAddress. Both
 * lookups share estimateJob.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import kotlinx.coroutines.launch

class NftSendAmountWatcher(
    private val fragment: EvmWalletNftDetailSendFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val str = fragment.binding.etAddress.text.toString().trim()
        // The recent-address list is emptied on every edit, whatever is typed.
        fragment.recentAdapter.setList(arrayListOf<String>())
        fragment.binding.didRecyclerView.adapter = fragment.recentAdapter
        if (ConvertUtils.isValidAddress(str)) {
            fragment.starEstimate()
        }
        fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        if (ConvertUtils.isValidAddress(str)) {
            // Cancelling the earlier job first means only the lookup for the latest text keeps
            // running, so a slow result for old input cannot overwrite a newer one.
            fragment.estimateJob?.cancel()
            fragment.estimateJob = fragment.lifecycleScope.launch {
                NftSendDataLoader(str, fragment).run()
            }
        } else {
            // Invalid text without a dot starts no lookup and leaves the previous job running.
            if (str.contains(".")) {
                fragment.estimateJob?.cancel()
                fragment.estimateJob = fragment.lifecycleScope.launch {
                    fragment.loadNftAddress(str)
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
