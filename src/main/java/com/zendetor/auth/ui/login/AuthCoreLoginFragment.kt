/*
 * Runs a two-step passwordless login in a bottom sheet. Step 1 collects an email or a phone
 * number, with a country picker for phones, and asks for a verification code. Step 2 takes that
 * code and calls AuthCore.connect. initView copies its inputs from LoginHolder, and those fields
 * must be set before the setup methods that read them. The social login types in the list go
 * through AuthCore.connect instead. Verification and social outcomes dismiss the sheet, and
 * onDismiss reports a failure or a cancel to LoginHolder.callback unless loginSuccess was set,
 * then finishes the host activity.
 */
package com.zendetor.auth.ui.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.databinding.AcFragmentLoginBinding
import com.zendetor.auth.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.auth.ui.login.adapter.SupportLoginTypeAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.R
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.getFlagEmoji
import com.zendetor.base.ext.isEmail
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginPageConfig
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.SocialLoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.core.ConnectCallback
import com.zendetor.core.DialogHolder
import com.zendetor.core.ImageLoadListener
import com.zendetor.core.ImageLoaderBuilder
import com.zendetor.core.ImageLoaderProvider
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.LayoutIds
import com.zendetor.core.Logger3
import com.zendetor.core.LoginCallbackAdapter
import com.zendetor.core.LoginHolder
import com.zendetor.core.PreferenceStore
import com.zendetor.core.StringIds
import com.zendetor.core.StyleIds
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.VerifyCallback
import com.zendetor.core.ViewIds
import com.zendetor.core.dpToPx
import com.zendetor.core.hideKeyboard
import com.zendetor.core.screenWidth
import com.zendetor.core.setOnSafeClickListener
import com.zendetor.core.showKeyboard
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * A bottom sheet whose state lives in the fields below. initView fills them from LoginHolder, and
 * every later method reads them, so none of these methods can run before initView.
 */
class AuthCoreLoginFragment :
    BaseBottomSheetDialogFragment<AcFragmentLoginBinding>(layoutResId = LayoutIds.ac_fragment_login) {

    /**
     * Holds the send-code request. Its result comes back through the LoginCallbackAdapter that is
     * built in sendCode.
     */
    val viewModel: AuthCoreLoginViewModel by viewModels()

    /**
     * Holds the resend countdown from sendAgainIn1Minute, so that step1 and onAttach can cancel
     * it.
     */
    var countDownJob: Job? = null
    /**
     * Set to true only by the success callbacks. onDismiss checks it to decide whether to report a
     * failure.
     */
    var loginSuccess = false

    /**
     * The last failure, which onDismiss reports. The back button clears it, so a later dismissal
     * reports a user cancel instead of an old error.
     */
    var errorInfo: ErrorInfo? = null

    /**
     * Kept so that a second tap on the country selector dismisses the earlier popup before it
     * opens a new one.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Assigned in initCountryInfo. displayCountryInfo, processAccount, sendCode, step2 and
     * verifyCode all read it, so they must run after that assignment.
     */
    lateinit var currCountryInfo: CountryInfo

    var primary = 0
    var secondary = 0

    /**
     * Starts as LoginHolder.loginType. Tapping EMAIL or PHONE in the alternatives list switches
     * it.
     */
    lateinit var loginType: LoginType
    var loginPageConfig: LoginPageConfig? = null
    var supportAuthTypeValues: List<SupportLoginType> = emptyList()

    /**
     * A prefilled account from LoginHolder. If it fits the current login type, processAccount puts
     * it in the field and sends a code at once.
     */
    var account = ""
    var codeReq: CodeReq? = null
    fun displayCountryInfo() {
        binding.tvCountryFlag.text = getFlagEmoji(currCountryInfo)
        binding.tvCountryCode.text = "+${currCountryInfo.phoneCode}"
    }

    /**
     * Throws when the filter leaves no countries. Because of this, the getCountries()[0] fallbacks
     * below never index an empty list.
     */
    fun getCountries() = CountryInfo.getAllCountryInfos(ParticleNetwork.countryFilter).also {
        if (it.isEmpty()) throw IllegalArgumentException("CountryInfo is empty after filter, please check the filter")
    }

    /**
     * Strips all whitespace, then treats index 0 as the '+' and matches the digits after it
     * against country phone codes. For example, "+1 242 555" becomes "+1242555", and the loop
     * tries "1242", "124", "12" and then "1". A longer code is found before a shorter code that
     * shares its first digits.
     */
    private fun getCountryByPhoneNumber(phoneNumber: String): CountryInfo? {
        val pattern = "\\s".toPattern()
        val phoneNumber = pattern.matcher(phoneNumber).replaceAll("")
        // Try the longest country code first, skipping the leading '+'
        for (i in 4 downTo 0) {
            // Skips prefix lengths the number is too short for, so substring cannot throw. For
            // "+44", lengths 4 and 3 are skipped and length 2 yields "44".
            if (1 + i > phoneNumber.length) continue
            val countryCode = phoneNumber.substring(1, 1 + i)
            for (c in getCountries()) {

                if (c.phoneCode == countryCode) {
                    return c
                }
            }
        }
        return null
    }

    /**
     * Picks the starting country. A phone-code match in account wins. Otherwise it uses the
     * country stored in preferences, then the US, then the first country in the filtered list.
     */
    private fun initCountryInfo() {
        currCountryInfo = if (account.isEmpty() || getCountryByPhoneNumber(account) == null) {
            val currLanguage =
                PreferenceStore.instance().prefs.getString("Locale.getDefault.country", "")

            Logger3.log("Locale.getDefault()：${Locale.getDefault()} currLanguage: $currLanguage")

            // The stored country is compared with each country code ignoring case. The US fallback
            // only applies if the US survived the filter.
            getCountries().firstOrNull { it.code.equals(currLanguage, true) }
                ?: getCountries().firstOrNull { it.code.equals(
                    Locale.US.country,
                    true
                ) } ?: getCountries()[0]
        } else {
            getCountryByPhoneNumber(account) ?: getCountries().firstOrNull {
                it.code.equals(Locale.US.country, true)
            } ?: getCountries()[0]
        }
    }

    /**
     * Chooses the dark or light spinner animation to match the theme for both the send and verify
     * buttons.
     */
    private fun initLoadingAnim() {
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(R.raw.circle_dark)
            binding.lottieLoadingVerify.setAnimation(R.raw.circle_dark)
        } else {
            binding.lottieLoading.setAnimation(R.raw.circle_light)
            binding.lottieLoadingVerify.setAnimation(R.raw.circle_light)
        }
    }

    /**
     * Rebuilds the list of other login options. It runs again after each switch, so the type just
     * left reappears and the newly chosen one drops out.
     */
    private fun initSupportAuthTypeValues() {

        // INVISIBLE rather than GONE keeps the "or" row's space in the layout when there are no
        // alternatives.
        if (this@AuthCoreLoginFragment.supportAuthTypeValues.isEmpty()) {
            binding.rlOr.visibility = View.INVISIBLE
        } else {
            binding.rlOr.visibility = View.VISIBLE
        }

        val supportLoginTypeAdapter = SupportLoginTypeAdapter().apply {
            // Items are compared by enum name with the current LoginType, so the active method is
            // never offered as an alternative.
            this.setList(
                this@AuthCoreLoginFragment.supportAuthTypeValues.filter { it.name != loginType.name }
            )
        }

        binding.recyclerView.adapter = supportLoginTypeAdapter

        supportLoginTypeAdapter.setOnItemClickListener { adapter, view, position ->

            Logger3.log("onItemClick", position)
            when (val supportLoginType = supportLoginTypeAdapter.getItem(position)) {
                // Email and phone stay in this sheet. The sheet changes its input mode, rebuilds
                // the list and clears the step-1 error.
                SupportLoginType.EMAIL -> {
                    loginType = LoginType.EMAIL
                    setEmailPhone()
                    initSupportAuthTypeValues()
                    showErrorMessage1("")
                }

                SupportLoginType.PHONE -> {
                    loginType = LoginType.PHONE
                    setEmailPhone()
                    initSupportAuthTypeValues()
                    showErrorMessage1("")
                }

                else -> {

                    // Any other type is a social login. A blocking loading dialog is shown in
                    // DialogHolder first, and any earlier dialog there is dismissed.
                    val context = requireContext()
                    try {
                        DialogHolder.alertDialog?.dismiss()
                        // Hides the keyboard from the activity's focused view. The exception from
                        // a missing focus or a non-Activity context is swallowed, so the flow
                        // continues.
                        try {
                            val manager =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(
                                (context as Activity).currentFocus!!.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        } catch (e: Exception) {
                        }
                        DialogHolder.alertDialog =
                            AlertDialog.Builder(context, StyleIds.ACDialogTheme).create()
                        val loadingView = View.inflate(context, LayoutIds.ac_dialog_loading, null)
                        loadingView.findViewById<LottieAnimationView>(ViewIds.lottieLoading)
                            .setAnimation(R.raw.loading_light)
                        // The dialog cannot be cancelled by touch or back, so it stays up until
                        // one of the connect callbacks dismisses it.
                        DialogHolder.alertDialog!!.setCanceledOnTouchOutside(false)
                        DialogHolder.alertDialog!!.setView(loadingView)
                        DialogHolder.alertDialog!!.setCancelable(false)
                        DialogHolder.alertDialog!!.show()
                        DialogHolder.alertDialog!!.window!!.setWindowAnimations(StyleIds.ac_loading_dialog)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The enum is mapped by name, so every social SupportLoginType needs a
                    // SocialLoginType with the same name. Otherwise valueOf throws an
                    // IllegalArgumentException.
                    AuthCore.connect(SocialLoginType.valueOf(supportLoginType.name),
                        LoginHolder.loginInfo,
                        object : ConnectCallback {
                            // Reports the user info to the host and sets loginSuccess before
                            // dismissing, so onDismiss does not also report a failure.
                            override fun success() {
                                Logger3.log("success()")
                                DialogHolder.alertDialog?.dismiss()
                                AuthCore.getUserInfo().let {
                                    LoginHolder.callback?.success(it)
                                }
                                loginSuccess = true
                                dismissAllowingStateLoss()
                            }

                            // Stores the error before dismissing, so onDismiss can pass it to
                            // LoginHolder.callback instead of a generic cancel.
                            override fun failure(errorInfo: ErrorInfo) {
                                DialogHolder.alertDialog?.dismiss()
                                this@AuthCoreLoginFragment.errorInfo = errorInfo
                                loginSuccess = false
                                dismissAllowingStateLoss()
                            }
                        })
                }
            }
        }
    }

    /**
     * Fills in the logo, title and description from loginPageConfig, or uses the built-in strings
     * when there is no config.
     */
    private fun initloginPageInfo() {
        loginPageConfig?.let { loginPageConfig ->
            if (loginPageConfig.imagePath is String && (loginPageConfig.imagePath as String).startsWith(
                    "data:image/"
                )
            ) {
                val imagePath = loginPageConfig.imagePath as String
                val bytes = Base64.decode(
                    imagePath.substringAfter("base64,"),
                    Base64.DEFAULT
                )
                val imageLoader = ImageLoaderBuilder(requireContext())
                    .build()
                val imageRequest =
                    ImageRequestBuilder(requireContext()).data(bytes)
                        .into(binding.ivLogo)
                imageRequest.listener(ImageLoadListener(22))
                imageLoader.load(imageRequest.build())
            } else {
                // Any other imagePath value goes unchanged to the shared image loader.
                val imageLoader = ImageLoaderProvider.imageLoader(binding.ivLogo.context)
                val imageRequest =
                    ImageRequestBuilder(binding.ivLogo.context).data(loginPageConfig.imagePath)
                        .into(binding.ivLogo)
                imageLoader.load(imageRequest.build())
            }
            binding.tvProjectName.text = loginPageConfig.projectName
            binding.tvProjectDesc.text = loginPageConfig.description
        } ?: run {
            binding.tvProjectName.text = getString(StringIds.ac_loginpage_title)
            binding.tvProjectDesc.text = getString(StringIds.ac_loginpage_desc)

        }
    }

    private fun layoutEtCode() {
        // The screen width, less the fixed margins, is split into six equal parts, and each part
        // is used as the cell height. For example, at 1080px wide and 3px per dp: (1080 - 228 -
        // 120) / 6 = 122.
        val itemWidth = (screenWidth() - 76f.dpToPx() - 40f.dpToPx()) / 6
        Logger3.log("PNPasswordEditText height", itemWidth)
        binding.etCode.setItemMargin(8f.dpToPx())
        binding.etCode.setViewHeight(itemWidth)
    }

    /**
     * Only sends a code automatically when the prefilled account fits the current mode. Otherwise
     * the field stays empty for the user to fill in.
     */
    private fun processAccount() {
        if (loginType == LoginType.PHONE) {
            // A phone account must start with "+" and the chosen country's code. The prefix is
            // removed before the number goes in the field. For example, "+447911123456" with code
            // "44" puts "7911123456" in the field.
            if (account.isNotEmpty() && account.startsWith("+${currCountryInfo.phoneCode}")) {
                binding.etPhoneOrEmail.setText(
                    account.replace(
                        "+${currCountryInfo.phoneCode}",
                        ""
                    )
                )
                sendCode(binding.etPhoneOrEmail.text.toString().trim())
            }
        } else if (loginType == LoginType.EMAIL) {
            if (account.isNotEmpty() && account.isEmail()) {
                binding.etPhoneOrEmail.setText(account)
                sendCode(binding.etPhoneOrEmail.text.toString().trim())
            }
        }
    }

    /**
     * step2 replaces the description with the destination address. This puts back the configured
     * or default text when returning to step 1.
     */
    private fun resetLoginPageInfoDesc() {
        loginPageConfig?.let { loginPageConfig ->
            binding.tvProjectDesc.text = loginPageConfig.description
        } ?: run {
            binding.tvProjectDesc.text = getString(StringIds.ac_loginpage_desc)

        }
    }

    /**
     * Counts down from 60 to 0, one second apart. While it counts, the countdown is shown instead
     * of the send buttons. onCompletion runs on normal completion and on cancellation, and both
     * times it brings back "send again". Collecting in lifecycleScope stops the count when the
     * fragment is destroyed.
     */
    fun sendAgainIn1Minute() {
        countDownJob = flow {
            for (second in 60 downTo 0) {
                emit(second)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                binding.tvSend.visibility = View.GONE
                binding.tvSendAgain.visibility = View.GONE
                binding.llCountDown.visibility = View.VISIBLE
            }.onCompletion {
                binding.tvSend.visibility = View.GONE
                binding.tvSendAgain.visibility = View.VISIBLE
                binding.llCountDown.visibility = View.GONE
            }.onEach {
                binding.tvCountDown.text = it.toString()
            }.launchIn(lifecycleScope)
    }

    fun sendCode(phoneOrEmail: String? = null) {
        // Disables the send button before the request starts. stopLoading is what re-enables it.
        startLoading()
        lifecycleScope.launch {

            // Uses the explicit value when processAccount passes one. The send buttons call this
            // without an argument, which reads the field.
            val mPhoneOrEmail = phoneOrEmail ?: binding.etPhoneOrEmail.text.toString().trim()

            // The email request carries the bare address. The phone request carries "+", the
            // country code and the digits, for example "+44" + "7911123456". Each request also
            // stores a copy in codeReq.
            val req: CodeReq = if (loginType == LoginType.EMAIL) {
                codeReq = CodeReq(mPhoneOrEmail, null, 1)
                CodeReq(mPhoneOrEmail, null, 1)
            } else {
                codeReq = CodeReq("+" + currCountryInfo.phoneCode + mPhoneOrEmail, 2, null)
                CodeReq("+" + currCountryInfo.phoneCode + mPhoneOrEmail, 2, null)
            }
            viewModel.sendCode(req = req, callback = LoginCallbackAdapter(this@AuthCoreLoginFragment))
        }
    }

    /**
     * Switches the single input between email and phone. The field is cleared each time, so text
     * typed in one mode never carries over to the other.
     */
    private fun setEmailPhone() {
        when (loginType) {
            LoginType.EMAIL -> {
                binding.etPhoneOrEmail.setText("")
                // Animates the country selector appearing or disappearing inside the input card.
                TransitionManager.beginDelayedTransition(
                    binding.mcvPhoneEmail,
                    AutoTransition()
                )
                binding.llCountryChoice.visibility = View.GONE
                binding.etPhoneOrEmail.hint = getString(StringIds.ac_email_address)
                binding.etPhoneOrEmail.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.etPhoneOrEmail.setPadding(
                    0, 0, 0, 0
                )
            }

            LoginType.PHONE -> {
                binding.etPhoneOrEmail.setText("")
                TransitionManager.beginDelayedTransition(
                    binding.mcvPhoneEmail,
                    AutoTransition()
                )
                binding.llCountryChoice.visibility = View.VISIBLE
                binding.etPhoneOrEmail.hint = getString(StringIds.ac_phone_number)
                binding.etPhoneOrEmail.inputType = InputType.TYPE_CLASS_PHONE
                // Phone mode adds 10dp of horizontal padding, which email mode sets back to zero.
                10f.dpToPx().let {
                    binding.etPhoneOrEmail.setPadding(
                        it, 0, it, 0
                    )
                }
            }

            else -> {
                binding.llCountryChoice.visibility = View.VISIBLE
                binding.etPhoneOrEmail.hint = getString(StringIds.ac_email_address)
                binding.etPhoneOrEmail.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.etPhoneOrEmail.setPadding(
                    0, 0, 0, 0
                )
            }
        }
    }

    /**
     * The isAdded check stops a late callback from touching the binding after the fragment has
     * detached.
     */
    fun showErrorMessage1(msg: String) {
        if (isAdded) {
            binding.tvErrorMsg1.text = msg
        }
    }

    fun showErrorMessage2(msg: String) {
        if (isAdded) {
            binding.tvErrorMsg2.text = msg
        }
    }

    /**
     * Dims the send button and turns off its clicks while a request is running. stopLoading
     * reverses both.
     */
    private fun startLoading() {
        binding.lottieLoading.visibility = View.VISIBLE
        binding.mcvSend.isClickable = false
        binding.mcvSend.alpha = 0.4f

    }

    fun startLoadingVerify() {
        binding.lottieLoadingVerify.visibility = View.VISIBLE
        binding.mcvVerify.isClickable = false
        binding.mcvVerify.alpha = 0.4f
    }

    /**
     * Cancelling the countdown here lets onCompletion reset the send and countdown views.
     */
    fun step1() {
        binding.ivBack.visibility = View.INVISIBLE
        countDownJob?.cancel()
        binding.llStep1.visibility = View.VISIBLE
        binding.llStep2.visibility = View.GONE
        resetLoginPageInfoDesc()
    }

    /**
     * Shows where the code was sent. The stored email is shown as it is, and a phone number is
     * shown as "+44 7911123456". Then the resend countdown starts and the code field gets focus.
     */
    fun step2() {
        binding.ivBack.visibility = View.VISIBLE
        binding.llStep1.visibility = View.GONE
        binding.llStep2.visibility = View.VISIBLE
        binding.tvProjectDesc.text = if (loginType == LoginType.EMAIL) {
            binding.etPhoneOrEmail.text.trim()
        } else {
            "+${currCountryInfo.phoneCode} ${binding.etPhoneOrEmail.text.trim()}"
        }
        sendAgainIn1Minute()
        binding.etCode.showKeyboard()
    }

    fun stopLoading() {
        try {
            binding.lottieLoading.visibility = View.INVISIBLE
            binding.mcvSend.alpha = 1f
            binding.mcvSend.isClickable = true
        } catch (e: Exception) {
        }
    }

    fun stopLoadingVerify() {
        try {
            binding.lottieLoadingVerify.visibility = View.INVISIBLE
            binding.mcvVerify.alpha = 1f
            binding.mcvVerify.isClickable = true
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds the account from the input field and the current country, not from codeReq. The
     * phone number is joined the same way as in sendCode.
     */
    fun verifyCode(code: String) {
        val util = binding.etPhoneOrEmail.text.toString().trim()

        val req: LoginReq = if (loginType == LoginType.EMAIL) {
            LoginReq(email = util, code = code)
        } else {
            LoginReq(phone = "+${currCountryInfo.phoneCode}$util", code = code)
        }

        AuthCore.connect(req, object : VerifyCallback {
            // As in the social flow, loginSuccess is set before dismissing, so onDismiss stays
            // silent.
            override fun success() {
                stopLoadingVerify()
                AuthCore.getUserInfo().let {
                    LoginHolder.callback?.success(it)
                }
                loginSuccess = true
                dismissAllowingStateLoss()
            }

            override fun failure(errorInfo: ErrorInfo) {
                stopLoadingVerify()
                this@AuthCoreLoginFragment.errorInfo = errorInfo
                loginSuccess = false
                dismissAllowingStateLoss()
            }

            // Another-user outcomes close the sheet, whose onDismiss reports the error to the host.
            override fun otherUser(errorInfo: ErrorInfo) {
                stopLoadingVerify()
                this@AuthCoreLoginFragment.errorInfo = errorInfo
                loginSuccess = false
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * The order matters here. The LoginHolder values must be copied first, and setEmailPhone
     * clears the field, so processAccount has to run after it. Otherwise the prefilled account
     * would be wiped. initCountryInfo must also run before displayCountryInfo and processAccount.
     */
    override fun initView() {
        super.initView()
        account = LoginHolder.account
        loginType = LoginHolder.loginType
        supportAuthTypeValues = LoginHolder.supportAuthTypeValues
        loginPageConfig = LoginHolder.loginPageConfig
        initloginPageInfo()
        step1()
        initLoadingAnim()
        setEmailPhone()
        initCountryInfo()
        displayCountryInfo()
        initSupportAuthTypeValues()
        // Reads a theme color and recycles the TypedArray. If the attribute is not set, the value
        // is 0.
        primary = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnTextOnPrimary)).run {
            val color = getColor(0, 0)
            recycle()
            color
        }
        secondary = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnTextOnSecondary)).run {
            val color = getColor(0, 0)
            recycle()
            color
        }
        processAccount()
        layoutEtCode()
    }

    /**
     * Stops any countdown left running from an earlier attachment.
     */
    override fun onAttach(context: Context) {
        countDownJob?.cancel()
        super.onAttach(context)
    }

    /**
     * Every dismissal, including a swipe or tap outside, ends up here and finishes the host
     * activity. The callback hears about every failure or cancellation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!loginSuccess) {
            errorInfo?.let {
                LoginHolder.callback?.failure(it)
            } ?: run {
                // Used when no error was recorded, for example when the user closes the sheet
                // themselves.
                LoginHolder.callback?.failure(ErrorInfo.userCancelError)
            }
        }
        requireActivity().finish()

    }


    override fun setListeners() {
        super.setListeners()


        // Opens a new country picker above the flag. Choosing a country updates currCountryInfo,
        // which the next send or verify uses.
        binding.llCountryChoice.setOnSafeClickListener {
            popupWindow?.dismiss()
            popupWindow = CountryPopupWindow(requireContext(), binding.llCountryChoice).apply {
                setOnCountryChoiceListener {
                    currCountryInfo = it
                    displayCountryInfo()
                }
            }

            popupWindow?.let { it ->

                val location = IntArray(2)
                binding.tvCountryFlag.getLocationOnScreen(location)

                val popupX = location[0]
                // Places the popup's bottom 50dp above the flag. For example, a flag at y = 1500
                // and a 600px popup with 50dp = 150px give y = 750.
                val popupY = location[1] - it.contentView.measuredHeight - 50f.dpToPx()

                Logger3.log("popupX", popupX)
                Logger3.log("popupY", popupY)

                it.showAtLocation(
                    binding.tvCountryFlag,
                    Gravity.NO_GRAVITY,
                    popupX,
                    popupY
                )
            }
        }

        binding.mcvSend.setOnSafeClickListener {
            sendCode()
        }

        // Starts verification as soon as the last code cell is filled. The step-2 error is cleared
        // on every change.
        binding.etCode.setOnTextChangeListener { str, isComplete ->

            if (isComplete) {
                startLoadingVerify()
                verifyCode(str!!)
                binding.etCode.hideKeyboard()
            }
            binding.tvErrorMsg2.text = ""
        }

        binding.mcvVerify.setOnSafeClickListener {
            verifyCode(binding.etCode.getText().toString())
        }

        binding.etPhoneOrEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears the step-1 error and resets the country selector's tint and flag
            // background to their normal look.
            override fun afterTextChanged(s: Editable?) {
                showErrorMessage1("")
                binding.llCountryChoice.backgroundTintList =
                    resources.getColorStateList(com.zendetor.base.R.color.pn_theme_shape_bg_tint_normal)
                binding.ivCountryFlag.background =
                    resources.getDrawable(com.zendetor.base.R.drawable.shape_circle_primary_container)
            }
        })

        // Returns to step 1 and forgets the last error, so closing the sheet afterwards is
        // reported as a user cancel.
        binding.ivBack.setOnSafeClickListener {
            step1()
            errorInfo = null
        }

        // Sends a code again using the field's current value. The countdown is not started from
        // this handler.
        binding.tvSendAgain.setOnSafeClickListener {
            sendCode()
        }
    }

}
