/*
 * Deletes an address book entry by launching DeleteAddressInfoTask in the fragment's lifecycle
 * scope, so the deletion is cancelled if the fragment's lifecycle is destroyed.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import kotlinx.coroutines.launch

class AddressBookItemActionImpl(private val fragment:AddressBookFragment,
                                                       private val info : AddressInfo) : ActionCallback {
    override fun perform() {
        fragment.lifecycleScope.launch {
            DeleteAddressInfoTask(info).execute()
        }
    }

}
