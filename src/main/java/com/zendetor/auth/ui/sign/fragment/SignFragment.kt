/*
 * Drives a bottom-sheet dialog that signs or sends one request and reports the outcome to
 * SignCompanion. After the connection check, signFragmentFlow does the setup. The fragment then
 * picks a payment mode from mUserData: no payment password, payment-password entry, or biometric
 * pay. A password hash is exchanged for a payment token through AuthCore. startSign then runs
 * startProcess, which dispatches on SignActivity.type and stores signedResult, signedResultList or
 * signedError. closeWithResult reports whichever is set and finishes the host activity, and
 * isOperate stops onDismiss from reporting a second time.
 */
package com.zendetor.auth.ui.sign.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.SyncUserInfoStatus
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.event.PaymentPwdChangedEvent
import com.zendetor.auth.data.req.SendTransactionResult
import com.zendetor.auth.databinding.AcFragmentSignBinding
import com.zendetor.auth.security.BiometricDecryptCallback
import com.zendetor.auth.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.auth.ui.sign.SignViewModel
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignAllOutput
import com.zendetor.base.data.SignOutput
import com.zendetor.core.BiometricErrorCallback
import com.zendetor.core.BiometricStatus
import com.zendetor.core.BottomSheetStateCallback
import com.zendetor.core.ChainTxSender
import com.zendetor.core.EvmChainConstants
import com.zendetor.core.PasswordCallback
import com.zendetor.core.SignFragmentPasswordCallback
import com.zendetor.auth.ui.sign.fragment.trans_detials.SignDetailsFragment
import com.zendetor.core.R
import com.zendetor.core.RecoverWalletCallback
import com.zendetor.core.SecureStore
import com.zendetor.core.SecurityManager
import com.zendetor.core.SignCompanion
import com.zendetor.core.SignState
import com.zendetor.core.UserInfoStorage
import com.zendetor.mpc.data.ServerException
import com.zendetor.core.displayHeight
import com.zendetor.core.signFragmentFlow
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class SignFragment : BaseBottomSheetDialogFragment<AcFragmentSignBinding>(R.layout.ac_fragment_sign) {

    /**
     * Countdown coroutine from showForgotPwd; showForgotPwd and reFreshUI cancel it before
     * replacing or clearing it, so only one loop decrements waitSecond at a time.
     */
    var jobShowForgotPwd: Job? = null
    /**
     * Must be assigned before any payment-mode method reads it, or lateinit access throws;
     * reFreshUI reloads it from UserInfoStorage.
     */
    lateinit var mUserData: UserData

    /**
     * Scoped to the host activity, so viewModel.data is the request payload shared with
     * SignActivity rather than owned by this fragment.
     */
    val viewModel: SignViewModel by activityViewModels()

    /**
     * Seconds left in the forgot-password wait, decremented once per second by jobShowForgotPwd
     * until it reaches zero.
     */
    var waitSecond: Long = 0
    /**
     * Set to Finish by signedSuccess and signedFailed, and back to Send by onSettingBackClicked.
     */
    var signState = SignState.Send
    var paymentHash: String? = null
    /**
     * Takes precedence in closeWithResult, so a non-null error is reported even if a signature was
     * also stored.
     */
    var signedError: ErrorInfo? = null
    /**
     * Marks that a result has been or is about to be reported; onDismiss skips closeWithResult
     * once it is true.
     */
    var isOperate: Boolean = false
    /**
     * Holds the outcome of every dispatch branch except ordinal 6, which fills signedResultList
     * instead.
     */
    private var signedResult: String? = null
    private var signedResultList: List<String>? = null

    override fun initView() {
        super.initView()
        // Without a connection, userNotConnectedError is reported and the activity finishes before
        // any flow or UI setup runs.
        if (!AuthCore.isConnected()) {
            signedError = ErrorInfo.userNotConnectedError
            closeWithResult()
            return
        }
        // The skeleton shows first, the sync check may start recovery or close with an error, then
        // the request's details are read and the payment mode is chosen (signFragmentFlow).
        lifecycleScope.launch {
            signFragmentFlow(this@SignFragment)
        }
    }

    /**
     * Syncs user info and, when the master password changed, hides the sheet's root and starts
     * wallet recovery with a callback bound to this fragment. Any failure closes the whole flow
     * with an error. A ServerException keeps its message and code. Other exceptions use code
     * 10000, with an empty message when there is none.
     */
    suspend fun masterPwdChangedCheck() {
        try {
            val status: SyncUserInfoStatus = AuthCore.syncUserInfo()
            if (status == SyncUserInfoStatus.MASTER_PASSWORD_CHANGED) {
                binding.rlRoot.visibility = View.INVISIBLE
                AuthCore.recoverWallet(RecoverWalletCallback(this))
            }
        } catch (e: ServerException) {
            isOperate = true
            signedError = ErrorInfo(e.message, e.code)
            closeWithResult()
        } catch (e: Exception) {
            isOperate = true
            signedError = ErrorInfo(e.message ?: "", 10000)
            closeWithResult()
        }
    }

    /**
     * True only when face pay is not yet set up but the device supports it; signedSuccess uses it
     * to decide whether to offer enabling face pay.
     */
    fun isShowEnableFacePay(): Boolean {
        return !mUserData.hasSetFacePay() && mUserData.isDeviceSupportedFacePay()
    }

    /**
     * Chooses biometric pay when it is set up and password entry otherwise; reFreshUI calls it
     * only when a payment password exists.
     */
    fun withPaymentSend() {
        if (mUserData.hasSetFacePay()) {
            signWithFacePay()
        } else {
            signWithPaymentPwd()
        }
    }

    suspend fun getPaymentToken(paymentHash: String): String? {
        // A null token passes through and later becomes an empty string via orEmpty in
        // startProcess.
        return AuthCore.verifyPaymentPassword(paymentHash, false)
    }

    /**
     * Returns true once a result is stored, and false only from the send branch with signedError
     * set. The other signers report failure by throwing, which startSign catches. For ordinals 0
     * to 4, a null data makes the !! throw, which startSign turns into an error with code 10000.
     */
    suspend fun startProcess(data: String?, paymentToken: String? = null): Boolean {
        val type: SignedType = SignActivity.type
        // Dispatch is by ordinal, so reordering or adding SignedType constants changes which
        // signer runs. 0 and 1 sign a message, 2 and 3 typed data, 4 sends, 5 signs
        // EvmChainConstants.serializedTransaction (must be non-null), and 6 signs
        // EvmChainConstants.serializedTransactions.
        when (type.ordinal) {
            0, 1 -> signedResult = ChainTxSender.signMessage(data!!, mUserData, paymentToken.orEmpty())
            2, 3 -> signedResult = ChainTxSender.signTypedData(data!!, mUserData, paymentToken.orEmpty())
            4 -> {
                val result: SendTransactionResult = ChainTxSender.sendTransaction(data!!, mUserData, paymentToken.orEmpty())
                if (result.isSuccess) {
                    // A successful send must carry a non-null result, or the !! throws into
                    // startSign's generic handler.
                    signedResult = result.result!!
                } else {
                    // When the send result carries no error object, code -1 is used; for example,
                    // a failed send with error null reports ErrorInfo(errorMessage, -1).
                    signedError = ErrorInfo(result.errorMessage, result.error?.code ?: -1)
                    return false
                }
            }
            5 -> signedResult = ChainTxSender.signSolanaTx(EvmChainConstants.serializedTransaction!!, mUserData, paymentToken.orEmpty())
            6 -> signedResultList = ChainTxSender.signSolanaTxs(EvmChainConstants.serializedTransactions, mUserData, paymentToken.orEmpty())
            else -> throw NoWhenBranchMatchedException()
        }
        return true
    }

    /**
     * Shows the confirm spinner, runs startProcess, then shows the success or failure panel. The
     * failure branch's !! holds because every path that yields false first sets signedError.
     */
    fun startSign(paymentToken: String? = null) {
        lifecycleScope.launch {
            startLoadingSign()
            val success = try {
                startProcess(viewModel.data, paymentToken)
            } catch (e: CancellationException) {
                // Rethrown so that lifecycle cancellation of the coroutine is not reported to the
                // user as a signing failure.
                throw e
            } catch (e: ServerException) {
                signedError = ErrorInfo(e.message, e.code)
                false
            } catch (e: Exception) {
                signedError = ErrorInfo(e.message ?: "", 10000)
                false
            }
            stopLoadingSign()
            if (success) {
                signedSuccess()
            } else {
                signedFailed(signedError!!)
            }
        }
    }

    /**
     * Only getPaymentToken's exceptions reach these catch blocks, because startSign launches its
     * own coroutine and handles signing errors there.
     */
    fun signWithHash(paymentHash: String) {
        lifecycleScope.launch {
            startLoadingPayment()
            try {
                val paymentToken = getPaymentToken(paymentHash)
                startSign(paymentToken)
            } catch (e: ServerException) {
                signWithHashServerException(e)
            } catch (e: Exception) {
                signWithHashException(e)
            }
        }
    }

    /**
     * A token failure other than a ServerException is stored with code 20001. The keypad comes
     * back, the input error shows and the entered digits are cleared for a retry.
     */
    fun signWithHashException(e: Exception) {
        signedError = ErrorInfo(e.message ?: "Unknown Error", 20001)
        stopLoadingPayment()
        binding.rlSetting.visibility = View.VISIBLE
        binding.signSendContentView.apply {
            visibility = View.VISIBLE
            binding.tvPasswordInputError.visibility = View.VISIBLE
            val passwordInputLayout = binding.passwordInputLayout
            passwordInputLayout.inputPwd.clear()
            passwordInputLayout.refreshDots()
            passwordInputLayout.inputPwd.joinToString("")
        }
    }

    /**
     * Only code 50010 switches to the forgot-password countdown. Any other server error takes the
     * same retry path as signWithHashException but keeps the server's code.
     */
    fun signWithHashServerException(e: ServerException) {
        if (e.code == 50010) {
            signedError = ErrorInfo(e.message, e.code)
            // the server tells how many seconds to wait before the next try
            val seconds = e.extra?.asJsonObject?.get("seconds")?.asLong
            // The extra JSON must hold a numeric seconds field; if it is missing, the !! throws.
            showForgotPwd(seconds!!)
        } else {
            signedError = ErrorInfo(e.message, e.code)
            stopLoadingPayment()
            binding.rlSetting.visibility = View.VISIBLE
            binding.signSendContentView.apply {
                visibility = View.VISIBLE
                binding.tvPasswordInputError.visibility = View.VISIBLE
                val passwordInputLayout = binding.passwordInputLayout
                passwordInputLayout.inputPwd.clear()
                passwordInputLayout.refreshDots()
                passwordInputLayout.inputPwd.joinToString("")
            }
        }
    }

    /**
     * Hides the settings row, result panel and payment content, shows the forgot-password view,
     * and counts waitSecond down. For example, second = 30 runs 30 one-second iterations and ends
     * at 0. With zero or a negative value the loop never runs, but the view still shows.
     */
    fun showForgotPwd(second: Long) {
        waitSecond = second
        binding.rlSetting.visibility = View.INVISIBLE
        binding.signSuccessFailedView.visibility = View.GONE
        binding.signSendContentView.visibility = View.GONE
        binding.llAllContentExpLoading.visibility = View.VISIBLE
        stopLoading()
        jobShowForgotPwd?.cancel()
        jobShowForgotPwd = lifecycleScope.launch {
            binding.forgotPwd.visibility = View.VISIBLE
            while (waitSecond > 0) {
                delay(1000L)
                waitSecond--
            }
        }
    }

    fun closeWithResult() {
        // Priority is error, then signature list, then single signature, then user cancel. For
        // example, closing before anything was signed leaves all three null and reports
        // userCancelError.
        when {
            signedError != null -> {
                isOperate = true
                SignCompanion.onResult(null, signedError)
            }
            signedResultList != null -> {
                isOperate = true
                SignCompanion.onResult(SignAllOutput(signedResultList!!), null)
            }
            signedResult != null -> {
                isOperate = true
                SignCompanion.onResult(SignOutput(signedResult!!), null)
            }
            else -> {
                isOperate = true
                SignCompanion.onResult(null, ErrorInfo.userCancelError)
            }
        }

        // The activity finishes in every case, so this must be the last call of the flow.
        requireActivity().finish()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers dismissal by swipe or back press, which bypass the close button; nothing is
        // reported twice once a branch has set isOperate.
        if (!isOperate) {
            closeWithResult()
        }
    }

    /**
     * Delivered on the main thread because reFreshUI touches views and reloads the user data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentPwdChange(event: PaymentPwdChangedEvent) {
        reFreshUI()
    }

    override fun setListeners() {
        super.setListeners()
        binding.close.setOnClickListener {
            closeWithResult()
        }
        // Details open only while the send content is visible and face pay is not set up, and the
        // settings row is hidden while they show.
        binding.signSendContentView.setSignDetailsOnClickCallBack {
            if (binding.signSendContentView.isVisible) {
                if (!mUserData.hasSetFacePay()) {
                    SignDetailsFragment().show(childFragmentManager, "signDetails")
                    binding.rlSetting.visibility = View.INVISIBLE
                }
            }
        }
        binding.signSendContentView.setPasswordInputLayoutCallback(SignFragmentPasswordCallback(this))
        binding.signSendContentView.setBtConfirmClickListener {
            onConfirmClicked()
        }
        binding.signSendContentView.setBtSetPaymentPwdOnClickListener {
            onSetPaymentPwdClicked()
        }
        binding.signSuccessFailedView.setBtEnableFacePayOnClickListener {
            onEnableFacePayClicked()
        }
        // In password mode the plain settings icon and the pay-mode label show; otherwise the back
        // icon shows and the label becomes invisible. rlSettingBack stays invisible in both cases.
        binding.rlSetting.setModeChangeCallback { isPasswordMode: Boolean ->
            val isShowBack = !isPasswordMode
            val isShowPayMode = isPasswordMode
            binding.rlSetting.binding.apply {
                if (isShowBack) {
                    ivSetting.setImageResource(R.drawable.ic_setting_back_black)
                } else {
                    ivSetting.setImageResource(R.drawable.ic_setting_black)
                }
                ivSetting.visibility = View.VISIBLE
                if (isShowPayMode) {
                    tvPayMode.visibility = View.VISIBLE
                } else {
                    tvPayMode.visibility = View.INVISIBLE
                }
                rlSettingBack.visibility = View.INVISIBLE
            }
        }
        binding.rlSetting.setIvSettingClickListener {
            onSettingClicked()
        }
        binding.rlSetting.setIvSettingBackClickListener {
            onSettingBackClicked()
        }
    }

    /**
     * With no payment password, the send view is updated with false and the pay-mode label is
     * removed entirely.
     */
    fun signWithNoPaymentPwd() {
        binding.apply {
            rlSetting.visibility = View.VISIBLE
            rlSetting.binding.tvPayMode.visibility = View.GONE
            signSendContentView.updatePaymentView(false)
            lottieLoading.visibility = View.GONE
            signSuccessFailedView.visibility = View.GONE
        }
    }

    /**
     * Hides the set-password and confirm buttons and shows the digit input, so the password entry
     * itself drives the next step.
     */
    fun signWithPaymentPwd() {
        binding.apply {
            rlSetting.visibility = View.VISIBLE
            rlSetting.refreshPayMode()
            signSendContentView.apply {
                visibility = View.VISIBLE
                binding.btSetPaymentPwd.visibility = View.GONE
                binding.btConfirm.visibility = View.GONE
                binding.llInputPassword.visibility = View.VISIBLE
                binding.passwordInputLayout.visibility = View.VISIBLE
            }
            lottieLoading.visibility = View.GONE
            signSuccessFailedView.visibility = View.GONE
        }
    }

    /**
     * Any exception while switching views is swallowed, leaving the UI as it was.
     */
    fun signWithFacePay() {
        try {
            binding.apply {
                rlSetting.visibility = View.VISIBLE
                rlSetting.binding.tvPayMode.visibility = View.VISIBLE
                signSendContentView.updatePaymentView(true)
                lottieLoading.visibility = View.GONE
                signSuccessFailedView.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

    }

    private fun onConfirmClicked() {
        // With face pay set, the stored encrypted payment value is decrypted only through a strong
        // biometric prompt; without it, signing starts directly with no token.
        if (mUserData.hasSetFacePay()) {
            signedError = null
            val activity = requireActivity()
            val uuid = mUserData.uuid
            val callback = BiometricErrorCallback(this)
            try {
                // Example: a 44-byte decoded value splits into a 12-byte IV and 32 bytes of cipher
                // text. A value shorter than 12 bytes gives a negative array size and lands in the
                // catch block.
                val encrypted = Base64.decode(
                    SecureStore.getString(uuid + "_payment_password_sha256"),
                    Base64.NO_WRAP
                )
                // the first 12 bytes hold the GCM IV, the rest is the cipher text
                val iv = ByteArray(12)
                val cipherTextLength = encrypted.size - 12
                val cipherText = ByteArray(cipherTextLength)
                System.arraycopy(encrypted, 0, iv, 0, 12)
                System.arraycopy(encrypted, 12, cipherText, 0, cipherTextLength)
                val cipherTextBase64 = Base64.encodeToString(cipherText, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The 128-bit tag length must match the one used at encryption, or GCM decryption
                // fails after authentication.
                cipher.init(Cipher.DECRYPT_MODE, SecurityManager.getSecretKey(false), GCMParameterSpec(128, iv))
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(R.string.ac_auth_pay_title))
                    .setSubtitle(activity.getString(R.string.ac_auth_pay_subtitle))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    .setConfirmationRequired(false)
                    .setNegativeButtonText(activity.getString(R.string.ac_auth_use_payment_password))
                    .build()
                // Binding the cipher in a CryptoObject lets the key be used only after a
                // successful strong biometric check; BiometricDecryptCallback receives the cipher
                // text as Base64.
                BiometricPrompt(
                    activity,
                    ContextCompat.getMainExecutor(activity),
                    BiometricDecryptCallback(callback, cipherTextBase64)
                ).authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            } catch (e: Exception) {
                // Every setup failure, including a missing key or bad stored data, is reported
                // through the same callback as a biometric decrypt failure.
                callback.onError(
                    ErrorInfo.boimetricDecryptFailed.code,
                    ErrorInfo.boimetricDecryptFailed.message
                )
            }
        } else {
            startSign()
            // Set after launching so that dismissing the sheet while signing runs does not report
            // a cancel.
            isOperate = true
        }
    }

    private fun onEnableFacePayClicked() {
        val context = requireContext()
        // When no biometrics are enrolled, the user is sent to enrollment and nothing else
        // happens. On API 30 and above this is the biometric enroll screen restricted to strong
        // authenticators, on older versions the general settings.
        if (SecurityManager.biometricStatus(context) == BiometricStatus.NONE_ENROLLED) {
            val context1 = requireContext()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                intent.putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context1.startActivity(intent)
            } else {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context1.startActivity(intent)
            }
            return
        }
        val context1 = requireContext()
        // Any status other than NONE_ENROLLED or READY does nothing. paymentHash must already be
        // set, or the !! throws.
        if (SecurityManager.biometricStatus(context1) == BiometricStatus.READY) {
            val activity = requireActivity()
            SecurityManager.authenticateEncryptPaymentPassword(
                activity,
                mUserData.uuid,
                paymentHash!!,
                PasswordCallback(this, 1)
            )
        }
    }

    /**
     * Both this and onSettingClicked open the same account and security screen.
     */
    private fun onSetPaymentPwdClicked() {
        AuthCore.openAccountAndSecurity(requireContext())
    }

    private fun onSettingClicked() {
        AuthCore.openAccountAndSecurity(requireContext())
    }

    /**
     * Clears the typed digits and the input error, returns signState to Send, and restores the
     * sign-mode row in place of the enable-face-ID title.
     */
    private fun onSettingBackClicked() {
        binding.signSendContentView.apply {
            val passwordInputLayout = binding.passwordInputLayout
            passwordInputLayout.inputPwd.clear()
            passwordInputLayout.refreshDots()
            passwordInputLayout.inputPwd.joinToString("")
            binding.tvPasswordInputError.visibility = View.INVISIBLE
        }
        signState = SignState.Send
        binding.rlSetting.showNormalSetting()
        binding.signSendContentView.apply {
            binding.llSignMode.visibility = View.VISIBLE
            binding.rlEnableFaceIdTitle.visibility = View.GONE
        }
    }


    /**
     * Resets the password input and any running countdown, then reloads user data, which must be
     * non-null, and re-chooses the payment mode.
     */
    fun reFreshUI() {
        binding.forgotPwd.visibility = View.GONE
        stopLoadingPayment()
        val passwordInput = binding.signSendContentView.binding.passwordInputLayout
        with(passwordInput) {
            inputPwd.clear()
            refreshDots()
            inputPwd.joinToString("")
        }
        jobShowForgotPwd?.cancel()
        jobShowForgotPwd = null
        mUserData = UserInfoStorage.getUserData()!!
        if (mUserData.securityAccount.hasSetPaymentPassword) {
            withPaymentSend()
        } else {
            signWithNoPaymentPwd()
        }
    }

    //***************************************************** UI - 控制 ******************************************************

    fun startLoadingPayment() {
        // Swaps the keypad for the lottie animation while the password hash is verified;
        // stopLoadingPayment reverses each change.
        binding.apply {
            rlSetting.isEnabled = true
            signSendContentView.apply {
                binding.keyBoardView.visibility = View.INVISIBLE
                binding.lottieLoading.visibility = View.VISIBLE
            }
        }
    }

    fun stopLoadingPayment() {
        binding.apply {
            rlSetting.isEnabled = false
            signSendContentView.apply {
                binding.keyBoardView.visibility = View.VISIBLE
                binding.lottieLoading.visibility = View.INVISIBLE
            }
        }
    }

    fun startLoadingSign() {
        // Replaces the confirm button content with a spinner and blocks the set-password button
        // until stopLoadingSign reverses it.
        binding.apply {
            rlSetting.isEnabled = true
            signSendContentView.apply {
                binding.btSetPaymentPwd.isClickable = false
                binding.llBtConfirmContent.visibility = View.INVISIBLE
                binding.skLoading.visibility = View.VISIBLE
            }
        }
    }

    fun stopLoadingSign() {
        binding.apply {
            rlSetting.isEnabled = false
            signSendContentView.apply {
                binding.btSetPaymentPwd.isClickable = true
                binding.llBtConfirmContent.visibility = View.VISIBLE
                binding.skLoading.visibility = View.INVISIBLE
            }
        }
    }

    fun startLoadingSignSendContentView() {
        try {
            // Shows the shimmer skeleton in place of the real content. The skeleton's set-password
            // button is hidden only when stored user data confirms a payment password; null user
            // data leaves it.
            binding.apply {
                signSendContentView.visibility = View.GONE
                rlSetting.visibility = View.INVISIBLE
                lottieLoading.visibility = View.INVISIBLE
                signSendContentViewLoading.apply {
                    visibility = View.VISIBLE
                    val userData = UserInfoStorage.getUserData()
                    if (userData?.securityAccount?.hasSetPaymentPassword == true) {
                        binding.btSetPaymentPwd.visibility = View.GONE
                    }
                    binding.shimmerLayout.startShimmerAnimation()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun stopLoading() {
        try {
            // Ends the skeleton shimmer and hides the loading animations; exceptions are
            // swallowed.
            binding.apply {
                rlSetting.isEnabled = false
                signSendContentViewLoading.apply {
                    binding.shimmerLayout.stopShimmerAnimation()
                    visibility = View.GONE
                }
                lottieLoading.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
        }
    }

    fun signedSuccess() {
        signState = SignState.Finish
        try {
            // Shows the success panel with the enable-face-pay option when isShowEnableFacePay
            // allows it, and hides the payment content and settings row.
            binding.apply {
                rlSetting.isEnabled = true
                val hasSetPaymentPassword = mUserData.securityAccount.hasSetPaymentPassword
                signSuccessFailedView.updateSignResult(
                    hasSetPaymentPassword,
                    isShowEnableFacePay()
                )
                signSendContentView.visibility = View.GONE
                rlSetting.visibility = View.INVISIBLE
                llAllContentExpLoading.visibility = View.VISIBLE
                stopLoading()
            }
        } catch (e: Exception) {

        }
    }


    fun signedFailed(errorInfo: ErrorInfo) {
        signState = SignState.Finish
        try {
            // Shows the error panel in place of the payment content.
            binding.apply {
                signSuccessFailedView.showError(errorInfo)
                signSendContentView.visibility = View.GONE
                rlSetting.visibility = View.INVISIBLE
                llAllContentExpLoading.visibility = View.VISIBLE
                stopLoadingSign()
            }
        } catch (e: Exception) {

        }
        // bottomSheet must be non-null here, so this runs only while the dialog is attached.
        val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        // Example: a displayHeight of 2400 gives a peek height of 600 while the sheet expands
        // fully to show the error.
        bottomSheetBehavior.peekHeight = displayHeight / 4
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        coordinatorLayout.parent.requestLayout()
        bottomSheetBehavior.setBottomSheetCallback(BottomSheetStateCallback(this))
    }

    companion object
}
