/*
 * Watches the NFT send address field. Each edit hides the click-to-add hint. When the trimmed text
 * matches the address pattern, it replaces any running lookup with a new one in the fragment's
 * lifecycle scope.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment
import java.util.regex.Pattern
import kotlinx.coroutines.launch

internal class SolAddressTextWatcher(private val fragment: SolWalletNftDetailSendFragment) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Trimming keeps leading or trailing spaces from failing the pattern match.
        val address = fragment.binding.etAddress.text.toString().trim()
        fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        // Base58 address of 32 to 44 characters
        if (Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$", address)) {
            // Cancelling first keeps only the job for the latest valid address active; text that
            // fails the pattern leaves an earlier job running.
            fragment.loadJob?.cancel()
            fragment.loadJob = fragment.lifecycleScope.launch {
                UpdateNftSendVisibilityJob(address, fragment).run()
            }
        }
    }
}
