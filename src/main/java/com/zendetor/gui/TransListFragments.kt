package com.zendetor.gui

import android.os.Bundle
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment

/** Builds the EVM record list page of one status, with the arguments the page reads. */
object TransListFragments {
    @JvmStatic
    fun newInstance(tokenAddress: String, status: TransStatus): WalletTokenTransFilterEvmFragment =
        WalletTokenTransFilterEvmFragment().apply {
            arguments = Bundle().apply {
                putString("key_token", tokenAddress)
                putSerializable("key_trans", status)
            }
        }
}
