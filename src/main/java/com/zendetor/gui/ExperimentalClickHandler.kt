/*
 * Runs the activity's AA-mode toggle in a coroutine on its lifecycle scope each time the view is
 * clicked, so the work is cancelled if the activity is destroyed.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import kotlinx.coroutines.launch

internal class ExperimentalClickHandler(
    private val activity: ExperimentalActivity
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        activity.lifecycleScope.launch {
            activity.toggleAaMode()
        }
    }
}
