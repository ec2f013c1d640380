/*
 * A view for the signing sheet that only inflates its loading layout through data binding and
 * exposes the binding. It adds no behaviour of its own, so anything it shows comes from the layout
 * or from callers using the binding.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zendetor.auth.databinding.AcFragmentSignSendContentLoadingBinding
import com.zendetor.core.LayoutIds

class SignSendContentViewLoading(
    context: Context?, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    lateinit var binding: AcFragmentSignSendContentLoadingBinding


    init {
        //inflate a data binding layout
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.ac_fragment_sign_send_content_loading,
            this,
            true
        )
    }
}
