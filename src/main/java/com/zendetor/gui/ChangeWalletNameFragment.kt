/*
 * Shows a dialog for renaming the selected wallet, filled from the shared view model's
 * stateHolder. In AA mode it shows and edits the AA name, otherwise the plain name. Confirming and
 * text changes are handled by separate objects that are given this fragment.
 */
package com.zendetor.gui

import androidx.fragment.app.activityViewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener

/**
 * 修改账户名称
 */
class ChangeWalletNameFragment : BaseBindingDialogFragment<ChangeWalletNameBinding>(R.layout.pn_fragment_change_wallet_name_edit) {

    internal val viewModel by activityViewModels<AAModeSyncViewModel>()
    @JvmField
    internal var originalName: String? = null

    override fun initView() {
        viewModel.stateHolder.value?.let { walletInfo ->
            val walletName = if (ParticleNetwork.isAAModeEnable()) walletInfo.aaName else walletInfo.name
            binding.etWalletName.setText(walletName)
            originalName = walletName
            binding.etWalletName.requestFocus()
            // Puts the cursor at the end of the prefilled name.
            binding.etWalletName.apply { setSelection(length()) }
        }
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.mcvConfirm.setSafeOnClickListener(WalletNameEditLambda(this))
        binding.etWalletName.addTextChangedListener(ButtonEnableTextWatcher(this))
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}
