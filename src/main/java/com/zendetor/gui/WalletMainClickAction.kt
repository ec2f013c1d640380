/*
 * On a click in the wallet main fragment, launches a coroutine in the fragment's lifecycle scope
 * that invokes a new SwapNavigationCheckImpl. The clicked view is ignored.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlinx.coroutines.launch

class WalletMainClickAction(
    private val fragment: WalletMainFragment,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.lifecycleScope.launch {
            SwapNavigationCheckImpl()()
        }
    }
}
