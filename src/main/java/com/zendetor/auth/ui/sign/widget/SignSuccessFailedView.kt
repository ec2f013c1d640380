/*
 * Shows the outcome of a sign step inside a data-binding layout that this view inflates into
 * itself. showError shows the failure state with an error code and message. updateSignResult shows
 * the success state and picks the tip text and the face-pay button from two flags. Both methods
 * make the whole view visible and reuse the same tip text view. Callers attach the button's click
 * handler separately through setBtEnableFacePayOnClickListener.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zendetor.auth.databinding.AcFragmentSignSuccessFailedBinding
import com.zendetor.base.data.ErrorInfo
import com.zendetor.core.DrawableIds
import com.zendetor.core.LayoutIds
import com.zendetor.core.StringIds

class SignSuccessFailedView(
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    lateinit var binding: AcFragmentSignSuccessFailedBinding

    init {
        // The layout is inflated with attachToRoot true, so it becomes a child of this view, and
        // binding is ready before any method is called.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.ac_fragment_sign_success_failed,
                this,
                true,
            )
    }

    fun showError(errorInfo: ErrorInfo) {
        visibility = VISIBLE

        binding.tvSignTitle.visibility = VISIBLE
        // The text is built from the raw code and message, e.g. code 500 and message "timeout"
        // give "errorCode: 500 errorMsg: timeout".
        binding.tvSignSuccessTip1.text = "errorCode: ${errorInfo.code} errorMsg: ${errorInfo.message}"
        binding.ivStatus.setImageResource(DrawableIds.ac_ic_sign_failed)
        binding.btEnableFacePay.visibility = GONE
    }

    fun updateSignResult(
        hasPayment: Boolean,
        canEnableFacePay: Boolean,
    ) {
        visibility = VISIBLE

        binding.tvSignTitle.visibility = GONE
        // Cases: no payment sets the tip and hides the button; payment plus canEnableFacePay shows
        // the button but leaves the tip as it was; payment without it hides the button and uses
        // the same no-payment tip.
        if (!hasPayment) {
            binding.tvSignSuccessTip1.text = context.getString(StringIds.ac_nopayment_sign_success_tips1)
            binding.btEnableFacePay.visibility = GONE
        } else if (canEnableFacePay) {
            binding.btEnableFacePay.visibility = VISIBLE
        } else {
            binding.btEnableFacePay.visibility = GONE
            binding.tvSignSuccessTip1.text = context.getString(StringIds.ac_nopayment_sign_success_tips1)
        }
    }

    fun setBtEnableFacePayOnClickListener(listener: View.OnClickListener) {
        binding.btEnableFacePay.setOnClickListener(listener)
    }
}
