/*
 * Adapts a view click into a coroutine that runs the dialog's loading task in its lifecycleScope.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ViewClickHandler(val dialog: SwapConfirmDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.lifecycleScope.launch {
            dialog.loadingDialogTask()
        }
    }
}
