/*
 * A click listener in function form: each click launches tokenCountCheckJob in the fragment's
 * lifecycle scope, ignoring which view was clicked.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlinx.coroutines.launch

class WalletMainViewClickHandler(
    private val fragment: WalletMainFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.lifecycleScope.launch { tokenCountCheckJob() }
    }
}
