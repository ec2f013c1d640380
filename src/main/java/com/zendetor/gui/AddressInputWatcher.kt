/*
 * Reacts to each edit of the send screen's address field by first clearing the field error, hiding
 * the add hint and emptying the recent-address list, then deciding how to resolve the text. A
 * Tron-pattern match on a Tron chain, or an address isValidAddress accepts on other chains,
 * refreshes the fee estimate and launches loadEvmSendAddress. Other dotted text launches
 * FetchEvmAddressTask. Every new launch cancels the fragment's previous amountJob first, so an
 * earlier lookup does not keep running.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class AddressInputWatcher(
    private val fragment: WalletEvmSendFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        fragment.binding.etAddress.error = null
        val address = fragment.binding.etAddress.text.toString().trim()
        fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        fragment.recentAddressAdapter.setList(arrayListOf<String>())
        fragment.binding.didRecyclerView.adapter = fragment.recentAddressAdapter
        
        // On a Tron chain the isValidAddress result is not used; only the Tron pattern decides
        // whether the text reaches the address path.
        if (ParticleNetwork.chainInfo.isTron() || !isValidAddress(address)) {
            val tronRegex = "^[1-9A-HJ-NP-Za-km-z]{32,44}$"
            // a well-formed Tron address is handled like a valid address below
            val isTronAddress =
                ParticleNetwork.chainInfo.isTron() && Pattern.matches(tronRegex, address)
            if (!isTronAddress) {
                // Dotted text goes to FetchEvmAddressTask unless endsWithDot reports it; anything
                // else only cancels pending work.
                if (address.contains(".") && !TokenAmountFormatter.endsWithDot(address)) {
                    fragment.amountJob?.cancel()
                    fragment.amountJob = fragment.lifecycleScope.launch {
                        FetchEvmAddressTask(address, fragment).execute()
                    }
                } else {
                    fragment.amountJob?.cancel()
                    fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
                }
                return
            }
        }
        
        fragment.refreshFeeEstimate()
        fragment.amountJob?.cancel()
        fragment.amountJob = fragment.lifecycleScope.launch {
            loadEvmSendAddress(address, fragment)
        }
    }
}
