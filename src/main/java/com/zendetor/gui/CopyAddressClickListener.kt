/*
 * Copies a transaction's destination address to the clipboard, then confirms with a success toast.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.utils.toTronBase58
import com.zendetor.api.infrastructure.db.table.DeserializedDataType
import com.zendetor.core.ClipboardUtil
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil

class CopyAddressClickListener(private val activity: WalletTokenTransDetailEvmActivity) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // The default is the transaction's to address in Tron Base58 form; the !! throws if to is
        // null.
        var addr = activity.transInfo.to!!.toTronBase58()
        val data = activity.transInfo.deserializedData
        // For the two Rss3 send and approve types, the first estimated token change's toAddress
        // replaces the default when present, and it is copied without Base58 conversion.
        if (data?.type == DeserializedDataType.Rss3TokenSend.value || data?.type == DeserializedDataType.Rss3Erc20Approve.value) {
            val addr2 = data?.estimatedChanges?.tokens?.firstOrNull()?.toAddress
            if (addr2 != null) {
                addr = addr2
            }
        }
        ClipboardUtil.copy(addr)
        ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
    }
}
