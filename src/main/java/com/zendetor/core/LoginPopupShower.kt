/*
 * After a 100 ms delay, shows the fragment's popup, if any, as a drop-down under the phone/email
 * card, 10 dp lower and centred.
 */
package com.zendetor.core

import android.view.Gravity

import com.zendetor.auth.databinding.AcFragmentLoginBinding
import com.zendetor.auth.ui.login.AuthCoreLoginFragment

import kotlinx.coroutines.delay

suspend fun AuthCoreLoginFragment.loginPopupShower() {
    delay(100)
    val popWindow = popupWindow
    popWindow?.showAsDropDown(
        (binding as AcFragmentLoginBinding).mcvPhoneEmail,
        0,
        DensityUtil.dp2px(10.0f),
        Gravity.CENTER
    )
}
