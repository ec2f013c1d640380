/*
 * Prepares the sign screen as one suspending sequence: it shows loading, builds the transaction
 * detail from the view model data, refreshes the stored user's security account from the server
 * and saves it, then chooses the signing path by whether a payment password is set. Any exception
 * stops loading and reports failure through the fragment.
 */
package com.zendetor.core

import android.content.SharedPreferences
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.auth.databinding.AcFragmentSignBinding
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.auth.ui.sign.utils.TransDetail
import com.zendetor.auth.ui.sign.fragment.SignFragment
import com.zendetor.base.data.ErrorInfo

internal suspend fun signFragmentFlow(fragment: SignFragment) {
    try {
        // The delayed transition is started before the loading view changes the layout, so that
        // change is animated.
        TransitionManager.beginDelayedTransition((fragment.binding as AcFragmentSignBinding).rlRoot, AutoTransition())
        fragment.startLoadingSignSendContentView()
        fragment.masterPwdChangedCheck()

        val viewModel = fragment.viewModel
        val detail = SignDetailResolver.buildSignDetail(SignActivity.type, fragment.viewModel.data!!)
        // A detail of any other type leaves transDetail null, so the content view below is not
        // updated.
        viewModel.transDetail = detail as? TransDetail

        val signBinding = fragment.binding as AcFragmentSignBinding
        fragment.viewModel.transDetail?.let { signBinding.signSendContentView.setTransDetail(it) }

        fragment.mUserData = UserInfoStorage.getUserData()!!
        val uuid = fragment.mUserData.uuid
        val accountData = UserApiService.api.getUserInfo(uuid)
        // Only securityAccount is taken from the fetched info before the user is saved back.
        fragment.mUserData.securityAccount = accountData.securityAccount
        UserInfoStorage.saveUserData(fragment.mUserData)

        fragment.stopLoading()
        if (fragment.mUserData.hasSetPaymentPassword()) {
            fragment.withPaymentSend()
        } else {
            if (fragment.mUserData.hasSetFacePay()) {
                // A stored payment password hash is dropped when face pay is set but no payment password is
                val key = fragment.mUserData.uuid + "_payment_password_sha256"
                val prefs: SharedPreferences = PrefsHolder.sharedPreferences
                prefs.edit().remove(key).apply()
            }
            fragment.signWithNoPaymentPwd()
        }
    } catch (e: Exception) {
        // A missing stored user or a failed request ends the flow here, with the error shown.
        e.printStackTrace()
        fragment.stopLoading()
        fragment.signedError = ErrorInfo(e.message ?: "", 10000)
        fragment.signedFailed(fragment.signedError!!)
    }
}
