/*
 * Checks the custom-token address field after each edit and starts a token lookup when the text is
 * a well-formed address for the current chain. Each edit first disables confirm, hides the title
 * and cancels any pending lookup, so only the latest text can produce a result. EVM chains
 * validate with ConvertUtils.isValidAddress, and other chains use a base58 pattern.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class AddressTextWatcher2(private val activity: AddCustomTokenActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        var address = activity.binding.inputFirst.getTextOrDefault("")
        activity.disableConfirm()
        activity.binding.titleText.isInvisible = true
        activity.loadJob?.cancel()
        if (ParticleNetwork.isEvmChain()) {
            if (ConvertUtils.isValidAddress(address)) {
                activity.loadJob?.cancel()
                activity.loadJob = activity.lifecycleScope.launch {
                    AddCustomTokenCheckImpl(address, activity)()
                }
            } else if (address.length > 32) {
                activity.showAddressError()
            }
        } else {
            // base58 address of 32 to 44 characters
            val regexp = "^[1-9A-HJ-NP-Za-km-z]{32,44}$"
            if (Pattern.matches(regexp, address)) {
                activity.loadJob?.cancel()
                activity.loadJob = activity.lifecycleScope.launch {
                    CustomTokenChecker(address, activity).check()
                }
            } else if (address.length > 32) {
                activity.showAddressError()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
