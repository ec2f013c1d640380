/*
 * One cell of the password row, inflated from its own layout. It holds a circle image for a filled
 * position and an underline field for an empty one.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.zendetor.core.LayoutIds
import com.zendetor.core.ViewIds

class PasswordItem(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val pwdCircle: ImageView?
    val pwdLine: EditText?

    init {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(LayoutIds.ac_password_input_item, this, true)
        pwdCircle = contentView.findViewById(ViewIds.ivPwdCircle)
        pwdLine = contentView.findViewById(ViewIds.etPwdLine)
        // The circle starts hidden, so a new cell looks empty until refreshDots marks it.
        pwdCircle?.visibility = INVISIBLE
    }
}
