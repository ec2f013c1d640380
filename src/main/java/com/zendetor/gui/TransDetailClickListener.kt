/*
 * Click handler that loads the token transaction detail in the activity's lifecycle scope, so the
 * load is cancelled when the activity is destroyed.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import kotlinx.coroutines.launch

class TransDetailClickListener(private val activity: WalletTokenTransDetailEvmActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            loadTokenTransDetail(activity)
        }
    }
}
