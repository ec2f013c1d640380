/*
 * A screen for adding a custom token by its contract address. A BooleanStateViewModel flag, bound
 * to the layout, switches the screen between entry and confirmation. The first confirm press only
 * sets the flag, the second launches addCustomTokenSaveJob, and back clears the flag before it
 * finishes the activity. The address is checked when the soft-input listener reports 0, but only
 * after it has once reported another value. showToken fills in the looked-up token and enables the
 * confirm card, which starts disabled.
 */
package com.zendetor.gui.ui.add_custom_token

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AbstractTokenInputBinding
import com.zendetor.gui.addCustomTokenSaveJob
import com.zendetor.gui.AddressTextWatcher2
import com.zendetor.gui.BooleanStateViewModel
import com.zendetor.gui.ConvertUtils
import com.zendetor.gui.FocusAddressTask
import com.zendetor.gui.R
import com.zendetor.gui.TokenAmountFormatter2
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getTextOrDefault
import com.zendetor.core.CollectionUtils
import com.zendetor.core.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.util.regex.Pattern

class AddCustomTokenActivity : BaseActivity<AbstractTokenInputBinding>(R.layout.pn_activity_add_custom_token) {
    companion object {
        const val defaultMode = 0
    }

    private val viewModel: BooleanStateViewModel by viewModels()
    /**
     * Stays false until the soft-input listener reports a non-zero value, so no empty or invalid
     * address error appears before then.
     */
    var addressTouched: Boolean = false

    var customToken: CustomTokenResult? = null
    var loadJob: Job? = null

    override fun initView() {

        binding.state = viewModel
        // The confirm card stays dimmed and disabled until showToken receives a token.
        disableConfirm()

        // Runs on lifecycleScope, so the focus task is cancelled if the activity is destroyed.
        lifecycleScope.launch { FocusAddressTask(this@AddCustomTokenActivity).execute() }
    }

    /**
     * Matches onBackClick, so the system back action and the icon behave the same way.
     */
    override fun onBackPressed() {
        if (viewModel.selected.get() == true) {
            viewModel.selected.set(false)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setListeners, so the window listener does not outlive the
        // activity.
        ViewUtils.unregisterSoftInputListener(this.window)
    }

    override fun setListeners() {
        ViewUtils.registerSoftInputListener(this.window) { validateAddressField(it) }

        binding.iconView.setOnClickListener { this.onBackClick(it) }

        val etAddress = binding.inputFirst
        etAddress.addTextChangedListener(AddressTextWatcher2(this))

        binding.cardView.setOnClickListener { this.onConfirmClick(it) }
    }

    fun disableConfirm() {
        binding.cardView.isEnabled = false
        binding.cardView.alpha = 0.4f
    }

    fun showAddressError() {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = this.getString(R.string.pn_token_address_invalid_error)
        // Clears the symbol and decimals that showToken may have filled for a previous address.
        binding.inputThird.setText("")
        binding.inputSecond.setText("")
    }

    fun onBackClick(view: View) {
        if (viewModel.selected.get() == true) {
            viewModel.selected.set(false)
        } else {
            finish()
        }
    }

    /**
     * Confirm works in two steps: the first press switches to the confirmation state, and a press
     * in that state starts the save.
     */
    fun onConfirmClick(view: View) {

        if (viewModel.selected.get() == true) {
            lifecycleScope.launch { addCustomTokenSaveJob(this@AddCustomTokenActivity) }
        } else {
            viewModel.selected.set(true)
        }
    }

    /**
     * Only i == 0 runs validation. Any other value just marks the address as touched.
     */
    fun validateAddressField(i: Int) {
        if (i == 0) {
            if (!addressTouched) {
                return
            }
            val etAddress = binding.inputFirst
            val s = etAddress.getTextOrDefault("")
            if (TextUtils.isEmpty(s)) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = this.getString(R.string.pn_token_address_empty_error)
                binding.inputThird.setText("")
                binding.inputSecond.setText("")
                return
            } else {
                if (ParticleNetwork.isEvmChain()) {
                    if (!ConvertUtils.isValidAddress(s)) {
                        this.showAddressError()
                    }
                } else {
                    // Base58 address check for non-EVM chains
                    if (!Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$", s)) {
                        this.showAddressError()
                    }
                }
                return
            }
        } else {
            this.addressTouched = true
        }
    }

    /**
     * Only the first list element is used. An empty list or a null first element makes the later
     * !! throw.
     */
    fun showToken(list: List<*>) {
        customToken = CollectionUtils.firstOrNull(list) as CustomTokenResult?
        binding.inputThird.setText(if (TextUtils.isEmpty(customToken!!.symbol)) {
            // An empty symbol is replaced by the first five address characters plus "...", so
            // "0xAbCdEf12" shows as "0xAbC...". Addresses shorter than five characters would throw
            // here.
            customToken!!.address.substring(0, 5) + "..."
        } else {
            customToken!!.symbol
        })
        binding.inputSecond.setText(customToken!!.decimals.toString())
        binding.setText(customToken!!.image)
        binding.subtitleText.text = customToken!!.name
        // The raw amount must be an integer string, or the BigInteger constructor throws
        // NumberFormatException. The formatter scales it by decimals, keeps 2 places and appends
        // the symbol.
        binding.valueText.text = TokenAmountFormatter2.formatAmount(BigInteger(customToken!!.amount), customToken!!.decimals, "", " " + customToken!!.symbol, 2)
        // Re-enables and un-dims the confirm card that initView disabled.
        binding.cardView.isEnabled = true
        binding.cardView.alpha = 1f
    }

}
