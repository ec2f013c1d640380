/*
 * Dialog that lets the user pick a swap slippage from four fixed values and passes the choice back
 * through slippageState. initView preselects a radio button from the "KEY" argument. setListeners
 * reads whichever button is checked when Continue is pressed.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener

class SwapChoiceDialog : BaseBindingDialogFragment<BaseRadioBinding>(R.layout.pn_fragment_swap_choice_dialog) {
    /**
     * The caller sets this before showing the dialog. If it is null, Continue only dismisses the
     * dialog.
     */
    @JvmField
    var slippageState: ((String) -> Unit)? = null
    companion object {
        const val DEFAULT_CHOICE = 0
    }

    override fun initView() {
        val value: String = arguments?.getString("KEY") ?: ""
        // A missing or empty argument falls back to "1" on EVM chains and "0.5" on other chains.
        // For example, with no argument on an EVM chain, rbSlippage1 is checked.
        val value2 = if (TextUtils.isEmpty(value)) {
            if (ParticleNetwork.isEvmChain()) {
                "1"
            } else {
                "0.5"
            }
        } else {
            value
        }
        // Any value other than the four listed, such as "2", leaves every button unchecked.
        when (value2) {
            "1" -> {
                binding.rbSlippage1.isChecked = true
            }
            "3" -> {
                binding.rbSlippage3.isChecked = true
            }
            "0.5" -> {
                binding.rbSlippage05.isChecked = true
            }
            "1.5" -> {
                binding.rbSlippage15.isChecked = true
            }

            else -> {}
        }
    }

    private val aaModeViewModel by activityViewModels<AAModeSyncViewModel>()
    override fun setListeners() {

        binding.close.setSafeOnClickListener {
            dismiss()
        }
        binding.btContinue.setSafeOnClickListener {
            // If no button is checked, the callback receives an empty string.
            val slippage = when {
                binding.rbSlippage05.isChecked -> {
                    "0.5"
                }
                binding.rbSlippage1.isChecked -> {
                    "1"
                }
                binding.rbSlippage15.isChecked -> {
                    "1.5"
                }
                binding.rbSlippage3.isChecked -> {
                    "3"
                }
                else -> ""
            }
            slippageState?.let {
                it(slippage)
            }
            dismiss()
        }
    }

}
