/*
 * Collects a phone number for login: the user picks a country dial code from a popup list, types
 * the local number, and a verification code is sent through the registered AuthCoreAdapter before
 * the code-confirmation dialog opens. initView must run first, because it reads the theme colors
 * and sets currCountryInfo, which later steps read. currCountryInfo drives the flag and dial code
 * shown and the "+" prefix added to the typed number. Errors go through showError, where an empty
 * message clears the error state. Each send shows one of two loading spinners, picked by which
 * continue control was tapped.
 */
package com.zendetor.connectkit.ui.login.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import auth.core.adapter.AuthCoreAdapter
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.getFlagEmoji
import com.zendetor.base.ext.isPhone
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmPhoneLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.login.adapter.CountryCodeAdapter
import com.zendetor.connectkit.ui.login.dialog.CkConfirmVerificationCodeFragment
import com.zendetor.connectkit.utils.setSafeOnClickListener
import com.zendetor.connectkit.utils.statusDisable
import com.zendetor.connectkit.utils.statusEnable
import com.zendetor.core.DensityUtil
import com.zendetor.core.Logger3
import com.zendetor.core.PreferenceStore
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.ViewUtils
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CkPhoneLoginFragment :
    BaseFragment<CkFmPhoneLoginBinding>(R.layout.ck_fm_phone_login) {

    /**
     * If non-empty, initCountryInfo tries to take the starting country from this number's dial
     * code; in this class it is read nowhere else.
     */
    var account: String = ""
    var codeReq: CodeReq? = null
    var popupWindow: PopupWindow? = null

    /**
     * Delegates.notNull makes any read before initView assigns these colors throw
     * IllegalStateException.
     */
    var pnAccent: Int by Delegates.notNull()
    var pnTextOnTertiary: Int by Delegates.notNull()

    /**
     * Set by initCountryInfo during initView and replaced whenever the user picks an entry in the
     * country popup.
     */
    lateinit var currCountryInfo: CountryInfo

    override fun initView() {
        super.initView()
        // These colors must be read before disableContinue below, which tints the icon button with
        // pnTextOnTertiary.
        pnAccent =
            requireContext(). getThemeColor(ThemeAttrs.pnAccent)
        pnTextOnTertiary = requireContext().getThemeColor(ThemeAttrs.pnTextOnTertiary)
        initLoadingAnim()
        disableContinue()
        hiddenError()
        initViewWithConfig()
        initCountryInfo()
        displayCountryInfo()
    }

    override fun setListeners() {
        super.setListeners()
        binding.llCountryChoice.setSafeOnClickListener {
            ViewUtils.hideKeyboard(binding.etPhone)
            val view = LayoutInflater.from(context).inflate(
                R.layout.connect_kit_pop_country_code_list, null
            )
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            val adapter = CountryCodeAdapter()
            adapter.setOnItemClickListener { adapter, _, position ->
                popupWindow?.dismiss()
                val item = adapter.getItem(position) as CountryInfo
                currCountryInfo = item
                displayCountryInfo()
                // Clearing the field fires afterTextChanged, which disables continue and clears
                // any error, so a number typed for the old country can't be sent with the new
                // code.
                binding.etPhone.setText("")
            }
            adapter.setList(getCountries())
            recyclerView.adapter = adapter

            // The popup is the screen width minus 36dp wide and a third of the screen tall; the
            // last argument makes it focusable.
            popupWindow = PopupWindow(
                view,
                ViewUtils.getScreenWidth() - DensityUtil.dp2px(36f),
                ViewUtils.getScreenHeight() / 3,
                true
            ).apply {
                isOutsideTouchable = false
            }

            // Shows the popup after 100 ms, and only if the fragment still has a view, because the
            // popup anchors to a view in that layout.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                if (this@CkPhoneLoginFragment.view == null) return@launch
                popupWindow?.showAsDropDown(
                    binding.mcvPhoneEmail,
                    0,
                    DensityUtil.dp2px(10f),
                    Gravity.CENTER
                )
            }
        }
        binding.mcvPhoneContinue.setOnClickListener {
            handleContinue()
        }
        // Only one of the two continue controls is visible (see initViewWithConfig); the flag
        // tells the loading helpers which spinner to show.
        binding.ivContinue.setOnClickListener {
            handleContinue(true)
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    disableContinue()
                } else {
                    enableContinue()
                }
                // Any edit clears the current error message.
                showError("")
            }
        })
        // The input card gets a 1dp stroke only while the field has focus.
        binding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.mcvPhoneEmail.strokeWidth = DensityUtil.dp2px(1F)
            } else {
                binding.mcvPhoneEmail.strokeWidth = 0
            }
        }
    }

    private fun initCountryInfo() {
        // With account "+44 20", whitespace is removed to "+4420"; getCountryByPhoneNumber then
        // tries "4420", "442", "44"… and returns the first country whose phoneCode matches.
        currCountryInfo = if (!TextUtils.isEmpty(account) && getCountryByPhoneNumber(account) != null) {
            getCountryByPhoneNumber(account) ?: getCountries().first { it.code.equals("us", true) }
        } else {
            // Reads a country code saved in preferences; if it is missing ("") or matches no
            // country, "us" is used. first throws NoSuchElementException if the filter removed
            // "us".
            val currLanguage =
                PreferenceStore.getInstance().primary.getString("Locale.getDefault.country", "")
            Logger3.log(
                "Locale.getDefault()：" + Locale.getDefault() +
                        " currLanguage: " + currLanguage
            )
            getCountries().find {
                it.code.equals(currLanguage, true)
            } ?: getCountries().first { it.code.equals("us", true) }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    private fun getCountries(): List<CountryInfo> {
        // The list is rebuilt with ParticleNetwork's filter on every call, and an empty result
        // throws rather than being returned.
        val countries = CountryInfo.getAllCountryInfos(ParticleNetwork.getCountryFilter())
        if (countries.isEmpty()) {
            throw IllegalArgumentException("CountryInfo is empty after filter, please check the filter")
        }
        return countries
    }

    private fun getCountryByPhoneNumber(phoneNumber: String): CountryInfo? {
        val pattern = Pattern.compile("\\s")
        val matcher = pattern.matcher(phoneNumber)
        val input = matcher.replaceAll("")
        // Tries the longest prefix first (up to four digits after the first character) so a longer
        // dial code wins over a shorter one that shares its start; prefixes longer than the input
        // are skipped.
        for (i in 4 downTo 0) {
            if (i + 1 > input.length) continue
            val code = input.substring(1, i + 1)
            getCountries().find {
                it.phoneCode == code
            }?.let {
                return it
            }
        }
        return null
    }

    private fun initLoadingAnim() {
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
            binding.lottieLoadingIv.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
            binding.lottieLoadingIv.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
    }

    private fun disableContinue() {
        binding.mcvPhoneContinue.statusDisable()
        binding.ivContinue.isEnabled = false
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnTextOnTertiary)
    }

    private fun enableContinue() {
        binding.mcvPhoneContinue.statusEnable()
        binding.ivContinue.isEnabled = true
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnAccent)
    }

    /**
     * Sends a code for "+" + the selected dial code + the typed text; first throws
     * NoSuchElementException if no AuthCoreAdapter is registered.
     */
    private fun handleContinue(isIvClick: Boolean = false) {
        val phone = binding.etPhone.text.toString()
        ParticleConnect.getAdapters().first { it is AuthCoreAdapter }.let {
            it as AuthCoreAdapter
            val phoneWithCode = "+" + currCountryInfo.phoneCode + phone
            // A number that fails isPhone shows the format error and sends nothing, so no loading
            // starts.
            if (!phoneWithCode.isPhone()) {
                showError(getString(R.string.ck_phone_format_error))
                return
            }
            startLoadingVerify(isIvClick)
            // On success the spinner stays on; it is stopped only when the confirmation dialog
            // reports an error, and onConnected does nothing here.
            it.sendCode(CodeReq(phone = phoneWithCode), object : Result1Callback {
                override fun success() {
                    Logger3.log("sendCode success")
                    CkConfirmVerificationCodeFragment.newInstance(
                        LoginType.PHONE, phoneWithCode, object : ConnectKitCallback {
                            override fun onError(error: ConnectError) {
                                stopLoadingVerify(isIvClick)
                            }
                            override fun onConnected(walletName: String, account: Account) {
                            }
                        }
                    ).show(childFragmentManager, "CkConfirmVerificationCodeFragment")
                }

                override fun failure(error: ErrorInfo) {
                    stopLoadingVerify(isIvClick)
                    Logger3.log("sendCode failure:" + error.code + " " + error.message)
                    // A user-cancel error is logged but shows no message; 10001 and 10002 map to
                    // local strings, and any other code shows the error's own message.
                    if (error.code != ErrorInfo.userCancelError.code) {
                        when (error.code) {
                            10001 -> {
                                showError(getString(R.string.ck_network_error))
                            }
                            10002 -> {
                                showError(getString(R.string.ck_phone_format_error))
                            }
                            else -> {
                                showError(error.message)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun displayCountryInfo() {
        binding.tvCountryFlag.text = currCountryInfo.getFlagEmoji()
        binding.tvCountryCode.text = "+" + currCountryInfo.phoneCode
    }

    /**
     * The error row is made visible first, then hidden again by hiddenError when the message is
     * null or empty.
     */
    fun showError(errorMsg: String?) {
        binding.tvErrorMsgEmail.text = errorMsg
        binding.rlError.visibility = View.VISIBLE
        if (TextUtils.isEmpty(errorMsg)) {
            hiddenError()
        } else {
            val themeColor =
                requireContext().getThemeColor(ThemeAttrs.pnTextErrorPrimary)
            binding.etPhone.setTextColor(themeColor)
            val alpha = Color.alpha(themeColor)
            // The error background keeps the error color at 20% of its alpha; an opaque color with
            // alpha 255 gives round(51.0) = 51.
            val newAlpha = (alpha * 0.2f).roundToInt()
            val newColor = Color.argb(newAlpha, Color.red(themeColor),
                Color.green(themeColor), Color.blue(themeColor))
            binding.mcvPhoneEmail.setCardBackgroundColor(newColor)
        }
    }

    private fun hiddenError() {
        val themeColor =
            requireContext().getThemeColor(ThemeAttrs.pnTextOnPrimary)
        // INVISIBLE rather than GONE keeps the error row's space in the layout, so the form does
        // not shift when errors come and go.
        binding.rlError.visibility = View.INVISIBLE
        binding.etPhone.setTextColor(themeColor)
        val pnTextSecondary =
            requireContext().getThemeColor(ThemeAttrs.pnTextSecondary)
        binding.mcvPhoneEmail.setCardBackgroundColor(pnTextSecondary)
    }

    private fun initViewWithConfig() {
        // When the config asks to hide the continue button, the icon button replaces the card
        // button; both branches start with the error cleared.
        if (ParticleConnectKit.getConfig()?.additionalLayoutOptions?.isHideContinueButton == true) {
            hiddenError()
            binding.mcvPhoneContinue.visibility = View.GONE
            binding.ivContinue.visibility = View.VISIBLE
        } else {
            showError("")
            binding.mcvPhoneContinue.visibility = View.VISIBLE
            binding.ivContinue.visibility = View.GONE
        }
    }

    /**
     * isIvClick must match the value later passed to stopLoadingVerify, or the wrong spinner and
     * control are restored.
     */
    private fun startLoadingVerify(isIvClick: Boolean = false) {
        if (isIvClick) {
            binding.ivContinue.visibility = View.INVISIBLE
            binding.lottieLoadingIv.visibility = View.VISIBLE
        } else {
            binding.lottieLoading.visibility = View.VISIBLE
            binding.mcvPhoneContinue.statusDisable()
        }
    }

    /**
     * stop loading and enable sign in button
     */
    fun stopLoadingVerify(isIvClick: Boolean = false) {
        // Any exception thrown by these view updates is discarded.
        try {
            if (isIvClick) {
                binding.ivContinue.visibility = View.VISIBLE
                binding.lottieLoadingIv.visibility = View.INVISIBLE
            } else {
                binding.lottieLoading.visibility = View.INVISIBLE
                binding.mcvPhoneContinue.statusEnable()
            }
        } catch (ignore: Exception) {
        }
    }

}

/**
 * Reads the color of the given theme attribute.
 */
private fun Context.getThemeColor(attr: Int): Int {
    // getColor returns 0 (fully transparent) when the attribute can't be resolved as a color;
    // recycle releases the TypedArray after the single read.
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val color = typedArray.getColor(0, 0)
    typedArray.recycle()
    return color
}
