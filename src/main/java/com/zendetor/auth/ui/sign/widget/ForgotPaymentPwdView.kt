/*
 * A view that inflates the forgot-payment-password layout through data binding and wires its one
 * button to open the account-and-security page, where the payment password is reset.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zendetor.auth.AuthCore
import com.zendetor.auth.databinding.AcFragmentForgotPaymentpwdBinding
import com.zendetor.core.LayoutIds

class ForgotPaymentPwdView(
    context: Context?, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    lateinit var binding: AcFragmentForgotPaymentpwdBinding

    init {
        //inflate a data binding layout
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.ac_fragment_forgot_paymentpwd,
            this,
            true
        )

        binding.btForgotPwd.setOnClickListener {
            startForgotPasswordTransparentActivity(context)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}

/** Forgot the payment password: it is reset on the account-and-security page. */
fun startForgotPasswordTransparentActivity(context: Context?) {
    // The context must be non-null here, because the `!!` throws NullPointerException otherwise,
    // so the view needs a real context when the button is tapped.
    AuthCore.openAccountAndSecurity(context!!)
}
