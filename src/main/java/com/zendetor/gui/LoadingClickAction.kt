/*
 * Click handler for AADeployFragment that shows a loading dialog and then fetches fee quotes in a
 * coroutine tied to the fragment's lifecycle.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

internal class LoadingClickAction(private val fragment: AADeployFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        LoadingDialog.show(fragment.requireContext())
        fragment.lifecycleScope.launch {
            FetchFeeQuotesCoroutine(fragment).run()
        }
    }
}
