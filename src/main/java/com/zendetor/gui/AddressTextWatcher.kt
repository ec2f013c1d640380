/*
 * Watches the send screen's address field. After each edit it trims the text, clears any error and
 * hides the add prompt. Text matching the address pattern cancels the fragment's previous lookup
 * job and starts a new one in the fragment's lifecycle scope. Any other text only cancels that
 * job.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment

import java.util.regex.Pattern

import kotlinx.coroutines.launch

class AddressTextWatcher(val fragment: WalletSolSendFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        var address = fragment.binding.etAddress.text.toString()
        address = address.trim()
        fragment.binding.etAddress.error = null
        fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        // The pattern needs 32 to 44 characters from 1-9 and the letters except I, O and l. For
        // example, a 31-character string fails.
        if (!Pattern.matches(
                "^[1-9A-HJ-NP-Za-km-z]{32,44}\$",
                address
            )
        ) {
            fragment.job?.cancel()
            fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        } else {

            fragment.job?.cancel()

            // The job field holds only the latest lookup, so a lookup for older text is always
            // cancelled before a new one starts.
            fragment.job = fragment.lifecycleScope.launch {
                SolAddressVisibilityCoroutine(address, fragment).execute()
            }
        }
    }
}
