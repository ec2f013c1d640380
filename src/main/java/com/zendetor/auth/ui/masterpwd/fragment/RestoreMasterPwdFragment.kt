/*
 * Bottom-sheet dialog that takes the master password, either to restore a wallet or, when
 * changePwd is set, to confirm the current password. Entries shorter than six characters are
 * rejected locally. Longer entries go to RestoreMasterPwdCoroutine, which receives this fragment
 * and the password. On dismissal, isOperate and errorInfo decide what MasterPwdCallbackHolder's
 * callback is told and whether the host activity finishes.
 */
package com.zendetor.auth.ui.masterpwd.fragment

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.zendetor.auth.databinding.AcFragmentRestoreMasterpwdBinding
import com.zendetor.auth.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.core.DensityUtil
import com.zendetor.core.HexCharUtils
import com.zendetor.core.LayoutIds
import com.zendetor.core.LearnMoreSpan
import com.zendetor.core.MasterPwdCallbackHolder
import com.zendetor.core.RestoreMasterPwdCoroutine
import com.zendetor.core.SecondLinkSpan
import com.zendetor.core.StringIds
import com.zendetor.core.ViewUtils
import kotlinx.coroutines.launch

class RestoreMasterPwdFragment : BaseBottomSheetDialogFragment<AcFragmentRestoreMasterpwdBinding>(
    LayoutIds.ac_fragment_restore_masterpwd
) {

    /**
     * The failure to report on dismissal; it is acted on only when isOperate is true.
     */
    var errorInfo: ErrorInfo? = null

    /**
     * Stays false until the user acts; while it is false, any dismissal counts as a user cancel.
     */
    var isOperate = false

    override fun initView() {
        super.initView()
        if (MasterPwdActivity.changePwd) {
            binding.tvTitle.text = getString(StringIds.ac_current_master_password)
            binding.tvEditTextTitle.text = getString(StringIds.ac_master_password_input_current)
        } else {
            binding.tvTitle.text = getString(StringIds.ac_restore_wallet)
        }
        initLearnMoreClick()
        initLottie()
        btSetStatusCheck()
    }

    /**
     * There are three outcomes: with no action yet, it reports userCancelError and finishes; after
     * an action with errorInfo set, it reports that error and finishes; after an action with
     * errorInfo null, it does nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isOperate) {
            MasterPwdCallbackHolder.callback?.failure(ErrorInfo.userCancelError!!)
            requireActivity().finish()
            return
        }
        errorInfo?.let {
            MasterPwdCallbackHolder.callback?.failure(it)
            requireActivity().finish()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivPwd1ShowHide.setOnClickListener {
            HexCharUtils.togglePwdVisibility(this, binding.etPwd, binding.ivPwd1ShowHide)
        }
        binding.close.setOnClickListener {
            // Setting isOperate and clearing errorInfo means a later onDismiss sends no second
            // failure.
            isOperate = true
            errorInfo = null
            MasterPwdCallbackHolder.callback?.failure(ErrorInfo.userCancelError!!)
            requireActivity().finish()
        }
        binding.etPwd.addTextChangedListener(onTextChanged = { s, _, _, _ ->
            btSetStatusCheck()
        })
        // A 1dp stroke on the card marks the focused field, and 0dp removes it.
        binding.etPwd.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.mcvPwd.strokeWidth = DensityUtil.dpToPx(1.0f)
            } else {
                binding.mcvPwd.strokeWidth = DensityUtil.dpToPx(0.0f)
            }
        }
        binding.btRestore.setOnClickListener {
            val pwd = binding.etPwd.text.toString()
            when {
                // Example: a five-character entry shows the wrong-password tip and records
                // masterPasswordRestoreError without starting the coroutine, so a later dismissal
                // reports that error.
                pwd.length < 6 -> {
                    tipErrorPwdWrong()
                    errorInfo = ErrorInfo.masterPasswordRestoreError
                    isOperate = true
                    return@setOnClickListener
                }
            }
            // The restore work runs in the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed.
            ViewUtils.hideKeyboard(it)
            lifecycleScope.launch(block = RestoreMasterPwdCoroutine(this, pwd, null))
        }
    }

    private fun initLottie() {
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation("jiami_light.json")
        } else {
            binding.lottieLoading.setAnimation("jiami_dark.json")
        }
    }

    private fun initLearnMoreClick() {
        val tips2 = getString(StringIds.ac_restore_password_tips2)
        val tips2LearnMore = getString(StringIds.ac_learn_more)
        // Example: tips of "Read this. " plus "Learn more" give an index of 11, so both spans
        // cover characters 11 to 21.
        val tips2All = tips2 + tips2LearnMore
        val learnMoreIndex = tips2All.indexOf(tips2LearnMore)
        val spannableString = SpannableStringBuilder()
        spannableString.append(tips2All)
        spannableString.setSpan(
            LearnMoreSpan(this, 0),
            learnMoreIndex,
            learnMoreIndex + tips2LearnMore.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            SecondLinkSpan(this, 0),
            learnMoreIndex,
            learnMoreIndex + tips2LearnMore.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTips2LearnMore.text = spannableString
        // Without LinkMovementMethod, the clickable spans would not respond to taps.
        binding.tvTips2LearnMore.movementMethod = LinkMovementMethod.getInstance()
    }

    fun stateNormal() {
        binding.llRestoreMasterPwd.visibility = View.VISIBLE
        binding.lottieLoading.visibility = View.INVISIBLE
        binding.llLoading.visibility = View.GONE
    }

    /**
     * INVISIBLE hides the form but keeps its space, so the layout does not jump when stateNormal
     * shows it again.
     */
    fun stateLoading() {
        binding.llRestoreMasterPwd.visibility = View.INVISIBLE
        binding.lottieLoading.visibility = View.VISIBLE
        binding.llLoading.visibility = View.VISIBLE
    }

    /**
     * Runs on every text change, so typing clears any shown error. The button is enabled only when
     * the trimmed text is non-empty; for example, three spaces leave it disabled at 0.4 alpha.
     */
    fun btSetStatusCheck() {
        cleanErrorPwdWrong()
        val flag = !TextUtils.isEmpty(binding.etPwd.text.toString().trim())
        binding.btRestore.isEnabled = flag
        if (flag) {
            binding.btRestore.alpha = 1.0f
        } else {
            binding.btRestore.alpha = 0.4f
        }
    }

    /**
     * Any exception while setting the text is swallowed, so the call then has no effect.
     */
    fun tipError(errorMsg: String) {
        try {
            binding.tvErrorMessage.text = errorMsg
        } catch (e: Exception) {

        }
    }

    fun tipErrorPwdWrong() {
        binding.tvErrorMessage.text = getString(StringIds.ac_pwd_wrong)
    }

    fun cleanErrorPwdWrong() {
        binding.tvErrorMessage.text = ""
    }

}
