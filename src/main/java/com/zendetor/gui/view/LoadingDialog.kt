/*
 * Keeps a single loading AlertDialog in an app-wide object. show replaces any current dialog,
 * hides the soft keyboard, inflates a Lottie animation view and shows the result. hide dismisses
 * the dialog and clears the reference, so isShow reports false afterwards.
 */
package com.zendetor.gui.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.zendetor.gui.R

@Keep
object LoadingDialog {

    private var loadingDialog: AlertDialog? = null

    fun hide() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun isShow(): Boolean {
        return loadingDialog?.isShowing?:false
    }

    fun show(context: Context,cancelableCallBack: (() -> Unit)?=null) {
        try {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }


            // Fails for a context that is not an Activity or that has no focused view; the failure
            // is swallowed so the dialog still appears.
            try {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val v = (context as Activity).currentFocus
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (ignored: Exception) {
            }

            loadingDialog = AlertDialog.Builder(context, R.style.DialogTheme).create()
            val loadingView: View = View.inflate(context, R.layout.pn_dialog_loading, null)
            loadingView.findViewById<LottieAnimationView>(R.id.lottieLoading).let {
                it.setAnimation(com.zendetor.base.R.raw.loading_light)
            }
            loadingDialog!!.setCanceledOnTouchOutside(false)
            loadingDialog!!.setView(loadingView)
            // Without a callback the dialog can't be cancelled at all. With one, back-press
            // cancellation runs the callback, and outside touches never cancel.
            if (cancelableCallBack == null) {
                loadingDialog!!.setCancelable(false)
            } else {
                loadingDialog!!.setCancelable(true)
                loadingDialog!!.setOnCancelListener {
                    cancelableCallBack() }
            }
            loadingDialog!!.show()
            val window = loadingDialog!!.window
            window!!.setWindowAnimations(R.style.loading_dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
