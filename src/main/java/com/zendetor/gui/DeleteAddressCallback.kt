/*
 * Runs the address deletion in the activity's lifecycle scope, so the work is cancelled if the
 * activity is destroyed first.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import kotlinx.coroutines.launch

internal class DeleteAddressCallback(private val activity: NewOrEditAddressActivity) : ActionCallback {
    override fun perform() {
        activity.lifecycleScope.launch {
            deleteAddressCoroutine(activity)
        }
    }
}
