/*
 * Works as a click listener that, for any view, starts TokenTransDetailLoader.load in the
 * activity's lifecycleScope, so the load is cancelled when the activity is destroyed.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import kotlinx.coroutines.launch

class TokenDetailClickHandler(
    private val activity: WalletTokenTransDetailEvmActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            TokenTransDetailLoader(activity).load()
        }
    }
}
