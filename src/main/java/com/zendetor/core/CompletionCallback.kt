package com.zendetor.core

import android.app.Activity
import android.view.View

/** Hides the OAuth web screen's loading view once the provider's page was opened (kind 2). */
class CompletionCallback(private val kind: Int, private val view: View?, private val activity: Activity) :
        (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 2 && cause == null && !activity.isFinishing) {
            view?.visibility = View.GONE
        }
    }
}
