/*
 * Shows one modal loading dialog at a time, held in a singleton field. show dismisses any dialog
 * it holds, tries to hide the keyboard, then builds, stores and shows a new one; hide and isShow
 * act on whatever show last stored.
 */
package com.zendetor.connectkit.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.zendetor.connectkit.R

object LoadingDialog {
    private var loadingDialog: AlertDialog? = null

    /**
     * Dismisses but keeps the reference, so isShow then reports false.
     */
    fun hide() {
        loadingDialog?.dismiss()
    }

    fun isShow(): Boolean {
        return loadingDialog?.isShowing ?: false
    }

    /**
     * Without a callback the back key cannot cancel; with one, cancelling invokes it. Outside taps
     * never cancel, and any exception is printed rather than thrown.
     */
    fun show(context: Context, cancelableCallBack: (() -> Unit)? = null) {
        try {
            loadingDialog?.dismiss()

            try {
                val inputManger =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Throws and is ignored when context is not an Activity or nothing has focus.
                inputManger.hideSoftInputFromWindow(
                    (context as Activity).currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (ignore: Exception) {
            }
            // Stored before the view is set up, so if a later step throws, the held dialog is one
            // that was never shown.
            val dialog =
                AlertDialog.Builder(context, R.style.CKDialogTheme).create().also { dialog ->
                    loadingDialog = dialog
                }
            val alertView = View.inflate(context, R.layout.connect_kit_dialog_loading, null)
            val lottieLoading = alertView.findViewById<LottieAnimationView>(R.id.lottieLoading)
            lottieLoading.setAnimation(com.zendetor.base.R.raw.loading_light)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setView(alertView)
            if (cancelableCallBack == null) {
                dialog.setCancelable(false)
            } else {
                dialog.setCancelable(true)
                dialog.setOnCancelListener { cancelableCallBack.invoke() }
            }
            dialog.show()
            dialog.window!!.setWindowAnimations(R.style.CKLoadingDialog)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
