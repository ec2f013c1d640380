/*
 * Turns keypad grid taps into edits of the sign screen's password input, either appending a digit
 * or removing the last one.
 */
package com.zendetor.core

import android.view.View
import android.widget.AdapterView
import com.zendetor.auth.ui.sign.widget.SignSendContentView

/** Keypad taps: positions 0-8 are 1-9, 10 is 0, 11 deletes the last digit. */
class KeyboardItemClickListener(private val view: SignSendContentView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
        val input = view.binding.passwordInputLayout
        // Position 9 and any position past 11 match no branch and do nothing. For example,
        // position 4 enters "5".
        when (position) {
            in 0..8 -> input.inputPassword((position + 1).toString())
            10 -> input.inputPassword("0")
            // On an empty entry nothing is removed. After a removal, refreshDots redraws the dots
            // to match the shorter list.
            11 -> if (input.inputPwd.isNotEmpty()) {
                input.inputPwd.removeAt(input.inputPwd.size - 1)
                input.refreshDots()
            }
        }
    }
}
