package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

/**
 * Handles the quick-send result: on success it hides the loading dialog and runs the activity's
 * swap approval with the signed output.
 */
class SwapWebServiceCallback(private val owner: SwapActivity) : WebServiceCallback<SignOutput> {
    override fun success(output: SignOutput) {
        LoadingDialog.hide()
        owner.lifecycleScope.launch {
            owner.swapApproveCoroutine(output)
        }
    }

    /**
     * Failure only hides the loading dialog; errMsg is not shown.
     */
    override fun failure(errMsg: ErrorInfo) {
        LoadingDialog.hide()
    }
}
