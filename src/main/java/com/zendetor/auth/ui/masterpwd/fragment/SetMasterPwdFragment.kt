/*
 * Runs a bottom-sheet flow for setting or changing the master password. It has an intro step, an
 * entry step with two fields, a loading animation and a success panel, and shows one at a time by
 * switching the visibility of four views. initView picks the first step from
 * MasterPwdActivity.changePwd and the "skipStep1" argument. The Set button checks the input, shows
 * loading and launches SetMasterPwdCoroutine with the password and this fragment. stateStep2,
 * stateSuccess, showErrorSetPwd and isOperate are public, so code outside the fragment can move
 * the flow forward. onDismiss reports to MasterPwdCallbackHolder only while isOperate is still
 * false.
 */
package com.zendetor.auth.ui.masterpwd.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.auth.R
import com.zendetor.auth.databinding.AcFragmentSetMasterpwdBinding
import com.zendetor.auth.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.SecurityAccountConfigPromptSetting
import com.zendetor.core.HexCharUtils
import com.zendetor.core.LearnMoreSpan
import com.zendetor.core.Logger3
import com.zendetor.core.MasterPwdCallbackHolder
import com.zendetor.core.SecondLinkSpan
import com.zendetor.core.SetMasterPwdCoroutine
import com.zendetor.core.ViewUtils
import kotlinx.coroutines.launch

class SetMasterPwdFragment :
    BaseBottomSheetDialogFragment<AcFragmentSetMasterpwdBinding>(R.layout.ac_fragment_set_masterpwd) {

    companion object

    /**
     * True when the account config's login prompt setting equals FORCE.value. It hides Set Later
     * and makes a plain dismissal report a user-cancel failure instead of success.
     */
    private var isForceSetPwd = false
    /**
     * Only the Set Later click sets this in the code shown. While it stays false, every dismissal
     * sends one more callback and finishes the activity, so any path that has already reported
     * must set it before dismissing.
     */
    var isOperate = false
    override fun initView() {
        isForceSetPwd = (ParticleNetwork.getSecurityAccountConfig()
            .promptMasterPasswordSettingWhenLogin == SecurityAccountConfigPromptSetting.FORCE.value)
        super.initView()
        if (MasterPwdActivity.changePwd) {
            stateStep2()
            binding.tvTitle.text = getString(R.string.ac_change_master_password)
        } else {
            stateStep1()
            binding.tvTitle.text = getString(R.string.ac_master_password)
        }
        initLearnMoreClick()
        initLottie()
        if (isForceSetPwd) {
            binding.btSetLater.visibility = View.INVISIBLE
        } else {
            binding.btSetLater.visibility = View.VISIBLE
        }
        // The skipStep1 argument runs after the changePwd branch, so it can jump straight to the
        // entry step even when stateStep1 was chosen above.
        val b: Bundle? = arguments
        if (b != null && b.getBoolean("skipStep1")) {
            stateStep2()
        }
    }

    /**
     * Dismisses the sheet, then finishes the host activity. Any exception, such as requireActivity
     * failing once the fragment is detached, is swallowed, so a late call does nothing.
     */
    fun finish() {
        try {
            this@SetMasterPwdFragment.dismissAllowingStateLoss()
            requireActivity().finish()
        } catch (e: Exception) {

        }
    }

    /**
     * When the dialog is shown, the peek height is set to the full screen height and the sheet is
     * expanded, so it opens at full size rather than half height.
     */
    override fun createDialog(dialog: BottomSheetDialog): Dialog {
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val coordinator = bottomSheet.parent as CoordinatorLayout
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            // The measured height is only logged and does not affect the layout.
            val dialogHeight = bottomSheet.height
            Logger3.log("dialogHeight2:${dialogHeight}")
            behavior.peekHeight = ViewUtils.getScreenHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Asks the coordinator's parent for a new layout pass so the changed peek height and
            // state take effect.
            coordinator.parent.requestLayout()
            // Clears the sheet container's background so only the fragment layout's own background
            // is drawn.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet down to collapsed or hidden counts as closing it, which
                    // leads to onDismiss and its callback logic.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@SetMasterPwdFragment.dismissAllowingStateLoss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
        return dialog
    }

    private fun hiddenErrorSetPwd() {
        binding.tvPwdSetFailed.visibility = View.INVISIBLE
    }

    fun showErrorSetPwd() {
        try {
            binding.tvPwdSetFailed.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    /**
     * Step 2 becomes INVISIBLE rather than GONE, so it keeps its layout space while the animation
     * shows.
     */
    private fun stateLoading() {
        binding.llSetMasterPwdStep1.visibility = View.GONE
        binding.llSetMasterPwdStep2.visibility = View.INVISIBLE
        binding.lottieLoading.visibility = View.VISIBLE
        binding.llSetMasterPwdStepSuccess.visibility = View.GONE
    }

    private fun stateStep1() {
        try {
            binding.llSetMasterPwdStep1.visibility = View.VISIBLE
            binding.llSetMasterPwdStep2.visibility = View.GONE
            binding.lottieLoading.visibility = View.INVISIBLE
            binding.llSetMasterPwdStepSuccess.visibility = View.GONE
        } catch (e: Exception) {

        }
    }

    /**
     * Exceptions from binding access are ignored, so a call arriving after the view is gone leaves
     * the UI unchanged.
     */
    fun stateStep2() {
        try {
            binding.llSetMasterPwdStep1.visibility = View.GONE
            binding.llSetMasterPwdStep2.visibility = View.VISIBLE
            binding.lottieLoading.visibility = View.GONE
            binding.llSetMasterPwdStepSuccess.visibility = View.GONE
        } catch (e: Exception) {

        }
    }

    fun stateSuccess() {
        try {
            binding.llSetMasterPwdStep1.visibility = View.GONE
            binding.llSetMasterPwdStep2.visibility = View.GONE
            binding.lottieLoading.visibility = View.GONE
            binding.llSetMasterPwdStepSuccess.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    /**
     * Joins the tip and the "learn more" text, then puts both spans on the suffix range. For
     * example, a 30-character prefix and a 10-character suffix give the range 30 to 40. indexOf
     * finds the first match, so if the prefix also contains the suffix text, the spans land there.
     */
    private fun initLearnMoreClick() {
        val msgPrefix = getString(R.string.ac_master_password_tips1)
        val msgSuffix = getString(R.string.ac_learn_more)
        val msg = msgPrefix + msgSuffix
        val start = msg.indexOf(msgSuffix)
        val ssb = SpannableStringBuilder()
        ssb.append(msg)
        ssb.setSpan(
            LearnMoreSpan(
                this,
                1
            ), start, start + msgSuffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            SecondLinkSpan(
                this,
                1
            ), start, start + msgSuffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTips1LearnMore.text = ssb
        // LinkMovementMethod lets click spans inside the text receive taps.
        binding.tvTips1LearnMore.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setListeners() {
        super.setListeners()
        binding.btSetLater.setOnClickListener { what: View ->
            isOperate = true
            MasterPwdCallbackHolder.callback?.success()
            finish()
        }
        binding.btSetNow.setOnClickListener { what: View? ->
            stateStep2()
        }
        binding.ivPwd1ShowHide.setOnClickListener { what: View? ->
            HexCharUtils.togglePwdVisibility(
                this@SetMasterPwdFragment,
                binding.etPwd1,
                binding.ivPwd1ShowHide,
            )
        }
        binding.ivPwd2ShowHide.setOnClickListener { what: View? ->
            HexCharUtils.togglePwdVisibility(
                this@SetMasterPwdFragment,
                binding.etPwd2,
                binding.ivPwd2ShowHide,
            )
        }
        binding.btSet.setOnClickListener { what: View? ->
            // check input
            val pwd = binding.etPwd1.text.toString()
            val pwd2 = binding.etPwd2.text.toString()
            // The match check runs first. With "abc" and "abd", only the mismatch message appears
            // and the length is not checked.
            if (pwd != pwd2) {
                tipsErrorPwdNotMatch()
                return@setOnClickListener
            }
            // Length counts the untrimmed text, so "12345 " (six characters) passes even though
            // its trimmed form is shorter.
            if (pwd.length < 6) {
                tipsErrorPwdLenLess()
                return@setOnClickListener
            }
            // Loading is shown before the coroutine starts. Because it runs in lifecycleScope, the
            // work is cancelled if the fragment's lifecycle is destroyed.
            stateLoading()
            lifecycleScope.launch(
                block = SetMasterPwdCoroutine(
                    pwd,
                    this@SetMasterPwdFragment,
                )
            )
        }
        binding.btBack.setOnClickListener { what: View ->
            finish()
        }
        // Each edit clears both error messages and the failure text, and re-evaluates whether Set
        // is enabled.
        binding.etPwd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                btSetStatusCheck()
            }
        })
        binding.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                btSetStatusCheck()
            }
        })
        binding.etPwd1.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Reads the pnAccent theme attribute for the focused border, falling back to
                    // 0. The TypedArray is recycled right after reading.
                    val typedArray = requireContext().obtainStyledAttributes(intArrayOf(R.attr.pnAccent))
                    binding.mcvPwd1.strokeColor = typedArray.getColor(0, 0)
                    typedArray.recycle()
                } else {
                    // A color of 0 is fully transparent, so an unfocused card shows no visible
                    // stroke.
                    binding.mcvPwd1.strokeColor = 0
                }
            }

        binding.etPwd2.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val typedArray = requireContext().obtainStyledAttributes(intArrayOf(R.attr.pnAccent))
                    binding.mcvPwd2.strokeColor = typedArray.getColor(0, 0)
                    typedArray.recycle()
                } else {
                    binding.mcvPwd2.strokeColor = 0
                }
            }
    }

    /**
     * Set is enabled only when both fields contain something other than whitespace. For example, "
     * " in either field trims to empty and keeps the button disabled.
     */
    fun btSetStatusCheck() {
        tipsErrorClean()
        hiddenErrorSetPwd()
        binding.btSet.isEnabled = !TextUtils.isEmpty(
            binding.etPwd1.text.toString().trim()
        ) && !TextUtils.isEmpty(
            binding.etPwd2.text.toString().trim()
        )
    }

    private fun tipsErrorClean() {
        binding.tvErrorMessage1.text = ""
        binding.tvErrorMessage2.text = ""
    }

    private fun tipsErrorPwdLenLess() {
        binding.tvErrorMessage1.text = getString(R.string.ac_pwd_len_less)
    }

    private fun tipsErrorPwdNotMatch() {
        binding.tvErrorMessage2.text = getString(R.string.ac_pwd_not_match)
    }

    /**
     * Covers every way of closing the sheet other than Set Later, including dragging it down and
     * pressing Back. In forced mode this reports ErrorInfo.userCancelError as a failure; otherwise
     * it reports success as if the user had skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isOperate) {
            if (isForceSetPwd) {
                val userCancelError = ErrorInfo.userCancelError
                MasterPwdCallbackHolder.callback
                    ?.failure(userCancelError!!)
            } else {
                MasterPwdCallbackHolder.callback?.success()
            }
            finish()
        }
    }

    private fun initLottie() {
        // The animation asset is chosen from the dark-mode flag each time the view is initialised.
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieAnimationView.setAnimation("jiami_light.json")
        } else {
            binding.lottieAnimationView.setAnimation("jiami_dark.json")
        }
    }
}
