/*
 * The settings row of the signing sheet, offering a switch between payment password and face pay.
 * isPasswordMode holds the current choice. Tapping the mode label flips it, reports it through
 * payModeChangeCallback, and swaps the settings icon for the back control. refreshPayMode uses
 * stored user data to decide whether the label shows and what it says, and runs once during
 * construction.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zendetor.auth.databinding.AcFragmentSignSettingBinding
import com.zendetor.core.LayoutIds
import com.zendetor.core.PayModeChangeCallback
import com.zendetor.core.StringIds
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.onSingleClick

class SignSettingView(
    context: Context?, attrs: AttributeSet?
) :
    RelativeLayout(context, attrs) {

    /**
     * Starts in password mode. It is public, so callers can change it as well as the label tap.
     */
    var isPasswordMode = true

    lateinit var binding: AcFragmentSignSettingBinding
    var payModeChangeCallback: PayModeChangeCallback? = null


    init {
        //inflate a data binding layout
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.ac_fragment_sign_setting, this, true
        )
        refreshPayMode()

        binding.tvPayMode.onSingleClick {
            isPasswordMode = !isPasswordMode
            // The label text is not updated here, so refreshPayMode must be called after the
            // toggle for the label to match the new mode.
            payModeChangeCallback?.onPayModeChange(isPasswordMode)
            binding.ivSetting.visibility = GONE
            binding.rlSettingBack.visibility = VISIBLE
        }

    }


    fun refreshPayMode() {
        val userInfo = UserInfoStorage.getUserData()
        // With no stored user or no payment password, the label is hidden. With face pay set, the
        // text is ac_use_password while isPasswordMode is true and ac_use_face_pay otherwise.
        // Without face pay but with the device ready, the label offers face pay and the normal
        // settings row is restored.
        if (userInfo != null && userInfo.securityAccount.hasSetPaymentPassword) {
            if (userInfo.hasSetFacePay()) {
                binding.tvPayMode.visibility = VISIBLE
                if (isPasswordMode) {
                    binding.tvPayMode.text = context.getString(StringIds.ac_use_password)
                } else {
                    binding.tvPayMode.text = context.getString(StringIds.ac_use_face_pay)
                }
            } else {
                if (userInfo.isDeviceFacePayReady()) {
                    showNormalSetting()
                    binding.tvPayMode.visibility = VISIBLE
                    binding.tvPayMode.text = context.getString(StringIds.ac_use_face_pay)
                } else binding.tvPayMode.visibility = GONE
            }
        } else {
            binding.tvPayMode.visibility = GONE
        }
    }

    fun showNormalSetting(): Unit {
        binding.rlSettingNormal.visibility = VISIBLE
        binding.rlSettingBack.visibility = GONE
    }

    fun setIvSettingBackClickListener(listener: View.OnClickListener) {
        binding.rlSettingBack.setOnClickListener(listener)
    }

    fun setIvSettingClickListener(listener: View.OnClickListener) {
        binding.ivSetting.setOnClickListener(listener)
    }

    fun setModeChangeCallback(callback: PayModeChangeCallback) {
        payModeChangeCallback = callback
    }

}
