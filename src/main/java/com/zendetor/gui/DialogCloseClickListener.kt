/*
 * Handles the close click on a ConnectApproveFragment. In AA mode it runs checkDeployed on the
 * fragment's lifecycle scope; otherwise it notifies onCancel and dismisses.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.launch

class DialogCloseClickListener(
    private val dialog: ConnectApproveFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // This is set before either branch, so it holds whether the dialog is dismissed here or
        // handled by checkDeployed.
        dialog.confirmed = true
        if (ParticleNetwork.isAAModeEnable()) {
            dialog.lifecycleScope.launch {
                dialog.checkDeployed()
            }
        } else {
            dialog.listener?.onCancel()
            dialog.dismissAllowingStateLoss()
        }
    }
}
