package com.zendetor.gui

import android.view.View

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.viewmodel.EvmGasParams

/**
 * Opens the gas settings sheet of the EVM send screen once a gas estimate exists: the fragment's
 * chosen gas params go to the shared TransferFeeViewModel first, or new ones are built from the
 * estimate (a mode of none counts as standard).
 */
class GasFeeClickListener(private val fragment: WalletEvmSendFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val gasResult = fragment.gasResult ?: return
        val mode = if (fragment.gasFeeMode == GasFeeMode.none) GasFeeMode.standard else fragment.gasFeeMode
        fragment.gasViewModel.gasParams =
            fragment.gasParams ?: EvmGasParams(gasResult, fragment.gasLimit, fragment.nativePrice, mode, null, 3)
        DualViewModelBottomSheet().show(fragment.childFragmentManager, "")
    }
}
