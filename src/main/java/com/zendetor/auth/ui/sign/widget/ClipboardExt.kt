/*
 * Copies a string as a plain-text clip and can confirm the copy with a short toast.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.zendetor.core.StringIds

/** Puts this text on the clipboard; [showToast] also says so. */
fun String.copy(context: Context, showToast: Boolean) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip gets an empty label and replaces whatever the clipboard held.
    clipboard.setPrimaryClip(ClipData.newPlainText("", this))
    if (showToast) {
        Toast.makeText(context, context.getString(StringIds.ac_copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }
}
