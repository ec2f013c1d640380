/*
 * Starts a token display refresh in the view model's scope; searchTokens then runs without waiting
 * for it.
 */
package com.zendetor.gui

import androidx.lifecycle.viewModelScope
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity
import kotlinx.coroutines.launch

internal fun WalletSearchTokensActivity.resetSearchTokens() {
    viewModel.viewModelScope.launch {
        updateTokenDisplayCoroutine(viewModel)
    }
    //清空search token 的上一次搜索关键字
    searchTokens("")
}
