/*
 * Shows a tips dialog with a title and content taken from its arguments. Both close buttons
 * dismiss it.
 */
package com.zendetor.gui

import androidx.fragment.app.activityViewModels
import com.zendetor.base.ext.setSafeOnClickListener

class SwapTipsDialog : BaseBindingDialogFragment<SwapTipsBinding>(R.layout.pn_fragment_swap_tips_dialog) {

    private val viewModel by activityViewModels<WalletViewModelState>()

    override fun initView() {

        // A missing argument or a missing key shows an empty string rather than failing.
        val title = arguments?.getString("KEY_TITLE") ?: ""
        val content = arguments?.getString("KEY_CONTENT") ?: ""

        binding.tvTitle.text = title
        binding.tvContent.text = content

    }

    override fun setListeners() {

        binding.close.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btClose.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}
