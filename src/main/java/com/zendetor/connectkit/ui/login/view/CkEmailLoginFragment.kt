/*
 * Collects an email address, checks its format, and asks the first AuthCoreAdapter among
 * ParticleConnect's adapters to send a verification code, opening the code-confirmation dialog
 * when that succeeds. Two continue controls exist, a card button and an icon, and the config
 * decides which one is visible. The isIvClick flag passes from handleContinue into the start and
 * stop loading helpers, so the spinner that appears is the one on the control the user tapped. A
 * text watcher keeps the continue state in step with the field. Any edit also clears the error.
 */
package com.zendetor.connectkit.ui.login.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import auth.core.adapter.AuthCoreAdapter
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.ext.isEmail
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmEmailLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.login.dialog.CkConfirmVerificationCodeFragment
import com.zendetor.connectkit.utils.statusDisable
import com.zendetor.connectkit.utils.statusEnable
import com.zendetor.core.DensityUtil
import com.zendetor.core.Logger3
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class CkEmailLoginFragment : BaseFragment<CkFmEmailLoginBinding>(R.layout.ck_fm_email_login) {

    /**
     * Tints for the icon button when it is disabled or enabled. The notNull delegates throw if
     * they are read before initView assigns them.
     */
    var pnAccent: Int by Delegates.notNull()
    var pnTextOnTertiary: Int by Delegates.notNull()

    override fun initView() {
        super.initView()

        // These assignments must come before disableContinue below, because disableContinue reads
        // pnTextOnTertiary.
        pnAccent = getThemeColor(requireContext(), R.attr.pnAccent)
        pnTextOnTertiary = getThemeColor(requireContext(), R.attr.pnTextOnTertiary)


        initLoadingAnim()
        disableContinue()
        hiddenError()

        // A missing config or missing layout options counts as false, so the card button is shown.
        if (ParticleConnectKit.getConfig()?.additionalLayoutOptions?.isHideContinueButton ?: false) {
            hiddenError()
            binding.mcvEmailContinue.visibility = View.GONE
            binding.ivContinue.visibility = View.VISIBLE
        } else {
            // An empty message ends in hiddenError, so in both branches the error row is invisible
            // after setup.
            showError("")
            binding.mcvEmailContinue.visibility = View.VISIBLE
            binding.ivContinue.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setListeners() {
        super.setListeners()

        binding.mcvEmailContinue.setOnClickListener {
            handleContinue()
        }

        binding.ivContinue.setOnClickListener {

            handleContinue(true)
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Whitespace-only text counts as non-empty here, so continue is enabled.
            // handleContinue then trims the text and rejects it as a bad email.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    disableContinue()
                } else {
                    enableContinue()
                }
                showError("")
            }

        })

        // A 1dp stroke outlines the email card only while the field has focus.
        binding.etEmail.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.mcvEmail.strokeWidth = DensityUtil.dpToPx(1f)
            } else {
                binding.mcvEmail.strokeWidth = 0
            }
        }


    }

    //-------------------------------------method--------------------------------------------------

    // Reads a single color attribute from the current theme, 0 if it is missing.
    private fun getThemeColor(context: Context, attr: Int): Int {
        // The attribute array has a single entry, so index 0 is the requested attribute. Recycling
        // returns the TypedArray once the color has been read.
        val typedArray = context.obtainStyledAttributes(intArrayOf(attr))
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    }

    private fun disableContinue() {
        binding.mcvEmailContinue.statusDisable()
        binding.ivContinue.isEnabled = false;
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnTextOnTertiary)
    }

    private fun enableContinue() {
        binding.mcvEmailContinue.statusEnable()
        binding.ivContinue.isEnabled = true;
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnAccent)
    }

    /**
     * isIvClick is true only for the icon. It selects which spinner starts here and which one
     * stops in the callbacks.
     */
    private fun handleContinue (isIvClick: Boolean = false){
        val email = binding.etEmail.text.toString().trim()

        if (!email.isEmail()) {
            showError(getString(R.string.ck_email_format_error))
            return
        }
        startLoadingVerify(isIvClick)
        val codeReq = CodeReq(email)
        // If no AuthCoreAdapter is registered, the NoSuchElementException below is thrown after
        // the spinner has already started.
        ParticleConnect.getAdapters().find { adapter ->
            adapter is AuthCoreAdapter
        }?.let {
            (it as AuthCoreAdapter).sendCode(
                codeReq,
                object : Result1Callback {
                    override fun failure(error: ErrorInfo) {
                        stopLoadingVerify(isIvClick)
                        Logger3.log("sendCode failure:${error.code} ${error.message}")
                        // A user cancellation only stops the spinner and shows no message. Code
                        // 10001 shows the localized network-error string. Any other code shows the
                        // adapter's own message.
                        if (error.code != ErrorInfo.userCancelError.code) {
                            if (error.code == 10001) {
                                showError(getString(R.string.ck_network_error))
                            } else {
                                showError(error.message)
                            }
                        }
                    }

                    // The spinner is not stopped on success. It stops only if the confirmation
                    // dialog reports onError, and onConnected leaves it running.
                    override fun success() {
                        Logger3.log("sendCode success")

                        CkConfirmVerificationCodeFragment.newInstance(
                            LoginType.EMAIL,
                            email,
                            object : ConnectKitCallback {
                                override fun onConnected(walletName: String, account: Account) {

                                }

                                override fun onError(error: ConnectError) {
                                    stopLoadingVerify(isIvClick)
                                }
                            },
                        ).show(
                            childFragmentManager,
                            "CkConfirmVerificationCodeFragment"
                        )
                    }
                }
            )
        } ?: throw  NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * The row is made visible first. An empty message then goes through hiddenError, which hides
     * the row again. For a real message, the card background takes the error color at 20% of its
     * alpha: an alpha of 255 gives round(51.0) = 51.
     */
    private fun showError(errorMsg: String) {
        binding.tvErrorMsgEmail.text = errorMsg
        binding.rlError.visibility = View.VISIBLE
        if (TextUtils.isEmpty(errorMsg)) {
            hiddenError()
        } else {

            val errorTextColor = getThemeColor(requireContext(), R.attr.pnTextErrorPrimary)
            binding.etEmail.setTextColor(errorTextColor)
            binding.mcvEmail.setCardBackgroundColor(
                Color.argb(
                    (0.2f * Color.alpha(errorTextColor)).roundToInt(),
                    Color.red(errorTextColor),
                    Color.green(errorTextColor),
                    Color.blue(errorTextColor)
                )
            )
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the error row's space in the layout, so the field does not
     * shift when errors come and go.
     */
    private fun hiddenError() {
        val textColor = getThemeColor(requireContext(), R.attr.pnTextOnPrimary)
        binding.rlError.visibility = View.INVISIBLE
        binding.etEmail.setTextColor(textColor)
        val bgColor = getThemeColor(requireContext(), R.attr.pnTextSecondary)
        binding.mcvEmail.setCardBackgroundColor(bgColor)
    }

    /**
     * Both spinners get the same dark or light animation, chosen from ParticleNetwork.isDarkMode
     * at view setup.
     */
    private fun initLoadingAnim() {
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
            binding.lottieLoadingIv.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
            binding.lottieLoadingIv.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
    }

    /**
     * On the icon path, the icon is swapped for its own spinner. On the card path, the spinner
     * overlays the card and the card is disabled.
     */
    private fun startLoadingVerify(isIvClick: Boolean = false) {
        if (isIvClick) {
            binding.ivContinue.visibility = View.INVISIBLE
            binding.lottieLoadingIv.visibility = View.VISIBLE
        } else{
            binding.lottieLoading.visibility = View.VISIBLE
            binding.mcvEmailContinue.statusDisable()
        }
    }

    /**
     * The card path re-enables the card whatever the field currently contains. Any exception
     * thrown while updating the views is swallowed, so these callbacks never throw from here.
     */
    private fun stopLoadingVerify(isIvClick: Boolean = false) {
        try {
            if (isIvClick) {
                binding.ivContinue.visibility = View.VISIBLE
                binding.lottieLoadingIv.visibility = View.INVISIBLE
            } else{
                binding.lottieLoading.visibility = View.INVISIBLE
                binding.mcvEmailContinue.statusEnable()
            }
        } catch (e: Exception) {
            // Do not handle exceptions
        }
    }
}
