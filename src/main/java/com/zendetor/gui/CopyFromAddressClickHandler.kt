/*
 * Click listener, usable wherever a (View) -> Unit is accepted, that copies the transaction's
 * sender to the clipboard in Tron Base58 form and confirms with a success toast.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.ClipboardUtil

class CopyFromAddressClickHandler(private val activity: WalletTokenTransDetailEvmActivity) :
    (View) -> Unit {
    override fun invoke(v: View) {
        ClipboardUtil.copy(activity.transInfo.from!!.toTronBase58())

        ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
    }
}
