/*
 * Shows a bottom sheet that collects a verification code sent to an email address or phone number,
 * checks it through an auth-core wallet adapter and reports the outcome. newInstance stores the
 * login type, account and callback in companion fields before creating the fragment, and initView,
 * resend and verifyCode read them, so newInstance must run first. initView starts a spinning arc
 * around the logo, a 60-second resend countdown and the error and normal colors. A complete code
 * triggers verification and any edit clears the error. Success sets isOperate and finishes the
 * activity, while dismissing without success reports a user-cancel error to the callback.
 */
package com.zendetor.connectkit.ui.login.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigEmail
import auth.core.adapter.ConnectConfigPhone
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.Result1Callback
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ConnectKitCallbackManager
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitConfirmVerificationCodeFragmentBinding
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.connectkit.utils.CountdownUtils
import com.zendetor.connectkit.utils.setSafeOnClickListener
import com.zendetor.core.IconTransformation
import com.zendetor.core.ImageLoaderImpl
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ImageTransformation
import com.zendetor.core.Logger
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.getThemeColor
import com.zendetor.core.imageLoaderOf
import com.zendetor.core.toImmutableList
import java.util.NoSuchElementException
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.Job

class CkConfirmVerificationCodeFragment : BaseBottomSheetDialogFragment<ConnectKitConfirmVerificationCodeFragmentBinding>(R.layout.connect_kit_confirm_verification_code_fragment) {
    /**
     * Holds the job returned by the countdown, which is reassigned on each successful resend.
     */
    var countDownJob: Job? = null
    /**
     * Set for 300 ms by hiddenErrorMsg so that calls arriving in that window return early.
     */
    private var isAnimating: Boolean = false
    /**
     * These four colors are assigned in initStyle, and reading one before that throws
     * IllegalStateException.
     */
    private var codeItemBackgroundColorError: Int by Delegates.notNull()
    private var codeItemBackgroundColorNormal: Int by Delegates.notNull()
    private var codeItemTextColorError: Int by Delegates.notNull()
    private var codeItemTextColorNormal: Int by Delegates.notNull()

    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Becomes true only after a successful connect; onDismiss checks it to tell a completed login
     * from a cancelled one.
     */
    private var isOperate: Boolean = false


    /**
     * Starts the spinner and countdown, then resolves colors, then loads the email or phone icon
     * according to loginType, and finally shows the account under the sent-to label.
     */
    override fun initView() {
        super.initView()
        startLoading()
        sendAgainIn1Minute()
        initStyle()
        when (loginType) {
            LoginType.EMAIL -> {
                val ivLogo = binding.ivLogo
                val loader = imageLoaderOf(ivLogo.context)
                val requestBuilder = ImageRequestBuilder(ivLogo.context)
                requestBuilder.data = R.drawable.ck_ic_verify_code_email
                requestBuilder.target(ivLogo)
                requestBuilder.transformations = arrayOf<ImageTransformation>(IconTransformation()).toList().toImmutableList()
                (loader as ImageLoaderImpl).enqueue(requestBuilder.build())
            }

            else -> {
                val ivLogo = binding.ivLogo
                val loader = imageLoaderOf(ivLogo.context)
                val requestBuilder = ImageRequestBuilder(ivLogo.context)
                requestBuilder.data = R.drawable.ck_ic_verify_code_phone
                requestBuilder.target(ivLogo)
                requestBuilder.transformations = arrayOf<ImageTransformation>(IconTransformation()).toList().toImmutableList()
                (loader as ImageLoaderImpl).enqueue(requestBuilder.build())
            }
        }

        binding.tvMessage.text = "${getString(R.string.ck_sent_to_somebody)}\n$account"
    }

    /**
     * Stops the endless rotation, and unless the login succeeded, tells the caller the user
     * cancelled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        rotateAnimator?.cancel()
        if (!isOperate) {
            callback?.onError(ConnectError.Custom(ErrorInfo.userCancelError.code, ErrorInfo.userCancelError.message))
        }

    }

    /**
     * The callback lives in the companion, so it is cleared only on a real destroy; a recreated
     * fragment after rotation still needs it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            callback = null
        }
    }

    /**
     * Pan mode shifts the window so the code field stays above the keyboard instead of resizing
     * the sheet.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    private fun initStyle() {

        // For example, a fully opaque error color (alpha 255) gives an error background with alpha
        // 51, keeping its red, green and blue values.
        val iconErrorColor = requireContext().getThemeColor(ThemeAttrs.pnTextErrorPrimary)
        val iconNormalColor = requireContext().getThemeColor(ThemeAttrs.pnTextSecondary)
        // error color at 20% of its alpha
        val errorBackgroundColor = Color.argb(
            (Color.alpha(iconErrorColor) * 0.2f).roundToInt(),
            Color.red(iconErrorColor),
            Color.green(iconErrorColor),
            Color.blue(iconErrorColor)
        )
        codeItemBackgroundColorError = errorBackgroundColor
        codeItemBackgroundColorNormal = iconNormalColor

        // Normal text uses the on-primary color and error text uses the same error color as the
        // icon.
        codeItemTextColorNormal = requireContext().getThemeColor(ThemeAttrs.pnTextOnPrimary)
        codeItemTextColorError = requireContext().getThemeColor(ThemeAttrs.pnTextErrorPrimary)

        binding.cvError.setCardBackgroundColor(errorBackgroundColor)
    }


    private fun startLoading() {

        // One full turn every 1000 ms at constant speed, repeated forever until onDismiss cancels
        // it; the listener callbacks do nothing.
        rotateAnimator =
            ObjectAnimator.ofFloat(binding.ivLogoArc, "rotation", 0f, 360f).apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        rotateAnimator?.start()
    }

    internal fun sendAgainIn1Minute() {
        // Counts from 60 in lifecycleScope: the first lambda shows the remaining count as "N s",
        // the second disables the resend text, and the last re-enables it with the resend label,
        // swallowing any exception thrown while doing so.
        countDownJob = CountdownUtils.countDownCoroutines(60, lifecycleScope,
            {
                binding.tvReSendCode.text = "$it s"
            }, {
                binding.tvReSendCode.isClickable = false
                binding.tvReSendCode.isEnabled = false
            }) {
            try {
                binding.tvReSendCode.isClickable = true
                binding.tvReSendCode.isEnabled = true
                binding.tvReSendCode.text = getString(R.string.ck_resend_code)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Fades the error card in and tints the code field with the error background and text colors.
     */
    private fun showErrorMsg(msg: String) {
        TransitionManager.beginDelayedTransition(binding.llContent, AutoTransition())
        binding.cvError.isVisible = true
        binding.tvError.text = msg
        binding.etCode.setBackgroundColor(codeItemBackgroundColorError)
        binding.etCode.setTextItemColor(codeItemTextColorError)
    }


    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        // When complete is true, text must not be null or the !! throws.
        binding.etCode.setOnTextChangeListener { text, complete ->
            if (complete) {
                // verify code
                verifyCode(text!!)
            } else {
                hiddenErrorMsg()
            }
        }
        // Uses the first AuthCoreAdapter in the adapter list, sending the account as an email or
        // as a phone according to loginType. On success it restarts the countdown, clears the
        // error and empties the field; a failure is only logged.
        binding.tvReSendCode.setSafeOnClickListener {

            for (adapter in ParticleConnect.getAdapters()) {
                if (adapter is AuthCoreAdapter) {
                    val req = if (loginType == LoginType.EMAIL) {
                        CodeReq(account)
                    } else {
                        CodeReq(phone = account)
                    }
                    adapter.sendCode(req, object : Result1Callback {
                        override fun failure(error: ErrorInfo) {
                            Logger.log("sendCode failure:" + error.code + " " + error.message)
                        }

                        override fun success() {
                            sendAgainIn1Minute()
                            hiddenErrorMsg()
                            binding.etCode.setText("")
                        }
                    })
                    return@setSafeOnClickListener
                }
            }
            // Reached only when no registered adapter is an AuthCoreAdapter, so the exception
            // escapes the click handler.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    /**
     * Connects with the first adapter whose name matches the AuthCore wallet name, passing the
     * account and the entered code as an email or phone config; if none matches, it throws.
     */
    private fun verifyCode(text: String) {
        for (adapter in ParticleConnect.getAdapters()) {

            if (adapter.name == MobileWCWalletName.AuthCore.name) {
                val config = if (loginType == LoginType.EMAIL) {
                    ConnectConfigEmail(account, text)
                } else {
                    ConnectConfigPhone(account, text)
                }
                adapter.connect(config, object : ConnectCallback {
                    override fun onConnected(account: Account) {
                        // The callback can arrive after the fragment has been removed, where
                        // requireActivity would throw.
                        if (!isAdded) {
                            return
                        }
                        // Must be set before the activity finishes and the dialog is dismissed, so
                        // onDismiss does not also report a cancellation.
                        isOperate = true // login success
                        ConnectKitCallbackManager.onConnected(adapter.name, account)
                        requireActivity().finish()
                    }

                    override fun onError(error: ConnectError) {
                        if (!isAdded) {
                            return
                        }
                        // Every error goes to the caller and the callback manager before it is
                        // mapped to UI. User-cancel and master-password-restore errors close the
                        // activity, an invalid or timed-out code shows a localized message, and
                        // any other error shows its own message.
                        callback?.onError(error)
                        ConnectKitCallbackManager.setError(error)
                        when (error.code) {
                            ErrorInfo.userCancelError.code -> {
                                requireActivity().finish()
                            }

                            ErrorInfo.masterPasswordRestoreError.code -> {
                                requireActivity().finish()
                            }

                            ErrorInfo.serverVerifyCodeInvalid.code -> {
                                showErrorMsg(getString(R.string.ck_verify_invalid_code))
                            }

                            ErrorInfo.serverVerifyCodeTimeOut.code -> {
                                showErrorMsg(getString(R.string.ck_verify_sth_wrong))
                            }

                            else -> {
                                showErrorMsg(error.message)
                            }
                        }
                    }

                })
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Resets the field to normal colors and hides the error card. Because it runs on every
     * incomplete edit, repeated edits within 300 ms are dropped, and the flag is cleared later on
     * the main looper.
     */
    private fun hiddenErrorMsg() {
        if (isAnimating) {
            return
        }
        isAnimating = true
        binding.cvError.isVisible = false

        binding.etCode.setBackgroundColor(codeItemBackgroundColorNormal)
        binding.etCode.setTextItemColor(codeItemTextColorNormal)

        Handler(Looper.getMainLooper()).postDelayed({
            isAnimating = false
        }, 300)
    }

    companion object {
        /**
         * These are shared by all instances, so the latest newInstance call wins; reading account
         * or loginType before any call throws UninitializedPropertyAccessException.
         */
        private var callback: ConnectKitCallback? = null
        private lateinit var account: String
        private lateinit var loginType: LoginType
        fun newInstance(loginType: LoginType, account: String, callback: ConnectKitCallback): CkConfirmVerificationCodeFragment {
            this.loginType = loginType
            this.account = account
            this.callback = callback
            return CkConfirmVerificationCodeFragment()
        }

        /**
         * The code field's listener (also as a Java callback): a complete code is verified, an
         * incomplete one clears the error.
         */
        @JvmStatic
        fun onCodeInputChanged(fragment: CkConfirmVerificationCodeFragment, text: String?, complete: Boolean) {
            // Performs the same branching as the listener in setListeners, including the !! on
            // complete input.
            if (complete) fragment.verifyCode(text!!) else fragment.hiddenErrorMsg()
        }
    }
}
