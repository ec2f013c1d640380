/*
 * Runs a bottom-sheet dialog where the user edits EVM gas settings (gas limit, tip and max fee)
 * and sends the result back to TransferFeeViewModel. onCreate inflates the layout and registers
 * observers on gasSettingVm.events, rateData and gasData. It then copies gasParams into
 * evmGasParams, calls loadGasParams to derive the numeric fields, and finally calls bindListeners.
 * Text watchers and IndexedClickListener instances receive this dialog and route input back into
 * its methods, and the three error flags decide whether Save is enabled. onConfirmClick builds a
 * new EvmGasParams from the fields and writes it to rateData.
 */
package com.zendetor.gui

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.hideKeyboard
import kotlin.math.ceil
import kotlin.math.floor

/**
 * All observers are registered against lifecycleOwner, so they follow its lifecycle rather than
 * the dialog's.
 */
class GasFeeViewModel(val activity: FragmentActivity, val evmSendViewModel: TransferFeeViewModel,
                      val gasSettingVm: GasFeeViewModel2, val lifecycleOwner: LifecycleOwner) : BottomSheetDialog(
    activity, R.style.BottomSheetDialogStyle) {

    lateinit var binding: GasFeeSheetBinding
    /**
     * Baseline gas limit from the loaded params; onLimitIncrementClick snaps the field up to this
     * value when the field is below it.
     */
    var gasLimit = 0.0

    var lowPriorityFee = 0.0
    var mediumPriorityFee  = 0.0
    /**
     * Twice the medium tip, set in loadGasParams; a medium tip of 1.5 gives 3.0.
     */
    var mediumPriorityFeeDouble = 0.0

    var lowMaxFee = 0.0
    var mediumMaxFee = 0.0
    /**
     * Twice the medium max fee; a medium max fee of 20 gives 40.0.
     */
    var mediumMaxFeeDouble = 0.0
    var animator: ValueAnimator? = null

    /**
     * These three flags are combined in updateSaveButtonState, and Save is enabled only while all
     * of them are false.
     */
    var hasLimitError = false
    var hasMaxTipError = false
    var hasTipError = false

    /**
     * Copied into the EvmGasParams that onConfirmClick publishes.
     */
    var gasFeeMode = GasFeeMode.none

    /**
     * Read from the chain info in onCreate; when it is false, loadGasParams hides the whole
     * max-fee section.
     */
    var isEip1559Supported = true

    /**
     * Must be assigned before loadGasParams, getGasInfoForMode or onConfirmClick runs; the
     * rateData observer later replaces it.
     */
    lateinit var evmGasParams: EvmGasParams

    /**
     * Set once GasFeeModeListener has filled the fields, so a later customize pick keeps the
     * user's edits.
     */
    var feeModified = false

    /**
     * Resolves the theme's pnAccent attribute, falling back to transparent when the theme lacks
     * it, and recycles the TypedArray before returning.
     */
    private fun accentColor(): Int {
        val attrs = activity.obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent))
        val color = attrs.getColor(0, Color.TRANSPARENT)
        attrs.recycle()
        return color
    }

    fun updateMode(mode: GasFeeMode) {
        gasFeeMode = mode
        updateGasIcons(mode)
    }

    /**
     * For slow, standard or fastest, one icon gets the selected drawable plus the accent tint and
     * the other two are cleared; any other mode, such as customize or none, clears all three.
     */
    fun updateGasIcons(mode: GasFeeMode) {
        when (mode) {
            GasFeeMode.slow -> {
                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivGasSlow.imageTintList = ColorStateList.valueOf(accentColor())
                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasStandard.imageTintList = null
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasFastest.imageTintList = null
            }

            GasFeeMode.standard -> {
                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivGasStandard.imageTintList = ColorStateList.valueOf(accentColor())
                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasSlow.imageTintList = null
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasFastest.imageTintList = null
            }

            GasFeeMode.fastest -> {
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivGasFastest.imageTintList = ColorStateList.valueOf(accentColor())
                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasSlow.imageTintList = null
                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasStandard.imageTintList = null
            }

            else -> {
                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasSlow.imageTintList = null
                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasStandard.imageTintList = null
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasFastest.imageTintList = null
            }
        }
    }

    /**
     * This has no effect unless gasSettingVm.enabled is true, and loadGasParams sets it to false.
     */
    fun selectCustomizeMode() {
        if (gasSettingVm.enabled) {
            gasFeeMode = GasFeeMode.customize
            gasSettingVm.gasFeeMode.set(GasFeeMode.customize)
        }
    }

    /**
     * Steps the max-tip field, not the tip field, down to the previous whole number: 2.3 becomes
     * 2, 2 becomes 1 and 0.5 becomes 0. A value of 0 or below is left unchanged.
     */
    fun onTipDecrementClick(view: View) {
        val current = binding.etMaxTipGwei.getTextOrDefault("0").toDouble()
        if (current > 0)
            binding.etMaxTipGwei.setText((ceil(current) - 1).toInt().toString())
    }

    fun onLimitIncrementClick(view: View) {
        // The field is parsed with toInt, so it must hold an integer. With gasLimit 21000, a field
        // of 20000 jumps to 21000, while 21000 becomes 21001.
        if (binding.etLimit.getTextOrDefault("0").toInt() < gasLimit)
            binding.etLimit.setText(gasLimit.toInt().toString())
        else
            binding.etLimit.setText((floor(binding.etLimit.getTextOrDefault("0").toDouble()) + 1).toInt().toString())
    }

    /**
     * On chains without EIP-1559 any values are accepted. Otherwise the max-tip field must be
     * strictly greater than the tip field: 30 with 2 passes, but 2 with 2 shows an error and keeps
     * the dialog open.
     */
    fun onConfirmClick(view: View) {
        val gasLimit = binding.etLimit.getTextOrDefault("0").toInt()
        val rate = binding.etTipGwei.getTextOrDefault("")
        val maxTip = binding.etMaxTipGwei.getTextOrDefault("")


        if (!ParticleNetwork.getChainInfo().isEIP1559Supported() || maxTip.toDouble() > rate.toDouble()) {
            // Wait times always come from the high tier and the base fee from gasResult, whatever
            // mode is selected.
            val gas = EvmGasInfo(maxTip, rate, evmGasParams.gasResult.high.minWaitTime,
                    evmGasParams.gasResult.high.maxWaitTime, gasLimit, evmGasParams.gasResult.baseFee)
            // Keeps the original gasResult, rate and editMode, and replaces only the limit, the
            // mode and the gas info.
            val result = EvmGasParams(evmGasParams.gasResult, gasLimit, evmGasParams.rate, gasFeeMode, gas,
                evmGasParams.editMode)

            // This dialog also observes rateData, so publishing here can also update its own
            // evmGasParams.
            evmSendViewModel.rateData.value = result
            dismiss()

        } else {
            ToastyUtil.showError(R.string.pn_tip_max_error)
        }
    }

    private fun bindShowListener() {
        // The sheet is configured on show because its measured height is needed for the peek
        // height.
        setOnShowListener {
            setupBottomSheet(it)
        }
    }

    private fun bindListeners() {
        binding.etLimit.addTextChangedListener(GasLimitTextWatcher(binding.etLimit, this))
        binding.etTipGwei.addTextChangedListener(TipGweiWatcher(this))
        binding.etMaxTipGwei.addTextChangedListener(MaxTipWatcher(this))

        bindOptionClicks()
        bindTipOptionClicks()

        // Edit Limit
        binding.llOpt.setSafeOnClickListener {
            if (binding.limitLayout.visibility != View.VISIBLE) {
                binding.limitLayout.visibility = View.VISIBLE
                binding.ivOptArrow.setImageResource(R.drawable.pn_ic_arrow_up)
            } else {
                binding.limitLayout.visibility = View.GONE
                binding.ivOptArrow.setImageResource(R.drawable.pn_ic_arrow_drop_down)
            }
        }

        // Control close dialog
        binding.close.setSafeOnClickListener {
            dismiss()
        }

        // Save
        binding.btSave.setOnClickListener(IndexedClickListener(this, 1))

        bindShowListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent because setContentView attaches the root afterwards.
        binding= DataBindingUtil.inflate(layoutInflater, R.layout.pn_activity_set_gas, null, false)
        setContentView(binding.root)

        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.show_dialog_animStyle)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        gasSettingVm.events.observe(lifecycleOwner, FunctionObserverWrapper(GasFeeModeListener(this)))

        evmSendViewModel.rateData.observe(lifecycleOwner, FunctionObserverWrapper { d: EvmGasParams ->
            evmGasParams = d
        })

        // New gas data replaces the params and reloads the fields while a preset mode is chosen.
        evmSendViewModel.gasData.observe(lifecycleOwner, FunctionObserverWrapper(GasFeeParamsUpdater(this)))

        // gasParams must already be set on the send view model, or this throws.
        evmGasParams = evmSendViewModel.gasParams!!
        isEip1559Supported = ParticleNetwork.getChainInfo().isEIP1559Supported()

        // loadGasParams runs before bindListeners, so the watchers are attached only after the
        // values are derived and pushed to gasSettingVm.
        loadGasParams()

        bindListeners()
    }

    fun updateSaveButtonState() {
        ButtonExtensions.setButtonEnabled(binding.btSave, !hasTipError && !hasLimitError && !hasMaxTipError)
    }

    /**
     * Fades the fade container, max-fee and tip layouts from 0.05 to full opacity over 2.5
     * seconds, and stores a new animator in the field on each call.
     */
    fun startAnimation() {
        animator = ValueAnimator.ofFloat(0.05f, 1.0f)
        animator?.run {
            addUpdateListener { updateButtonsAlpha(it) }
            interpolator = AccelerateDecelerateInterpolator()
            duration = 2500
            start()
        }
    }

    private fun updateButtonsAlpha(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        listOf(binding.fadeContainer,binding.maxFeeLayout, binding.tipFeeLayout).forEach {
            it.alpha = value
        }
    }

    /**
     * Steps up to the next whole number: 2.7 becomes 3 and 3 becomes 4.
     */
    fun onMaxTipIncrementClick(view: View){
        binding.etMaxTipGwei.setText((floor(binding.etMaxTipGwei.getTextOrDefault("0").toDouble()) + 1).toInt().toString())
    }
    /**
     * Same rounding as onTipDecrementClick, but applied to the tip field.
     */
    fun onTipDecrementClickAlt(view: View){
        val current = binding.etTipGwei.getTextOrDefault("0").toDouble()
        if (current > 0)
            binding.etTipGwei.setText((ceil(current) - 1).toInt().toString())
    }

    fun onTipIncrementClick(view: View){
        // Floors and then adds one, so 1.2 becomes 2.
        binding.etTipGwei.setText((floor(binding.etTipGwei.getTextOrDefault("0").toDouble()) + 1).toInt().toString())
    }
    fun onLimitDecrementClick(view: View){
        // Rounds up and then subtracts one with no lower bound: 21000.5 becomes 21000 and 0
        // becomes -1.
        val value = (ceil(binding.etLimit.getTextOrDefault("0").toDouble()) - 1).toInt()
        binding.etLimit.setText(value.toString())
    }


    /**
     * Derives the tier values from gasResult and picks the title from editMode (1, 2 or anything
     * else). For edit modes other than 0 and 3, it overrides the tier values with the existing
     * evmGasInfo, so low and medium end up equal. It finishes by pushing the mode into
     * gasSettingVm with enabled set to false.
     */
    fun loadGasParams(){
        gasLimit = evmGasParams.gasLimit.toDouble()
        lowPriorityFee = evmGasParams.gasResult.low.maxPriorityFeePerGas.toDouble()
        mediumPriorityFee = evmGasParams.gasResult.medium.maxPriorityFeePerGas.toDouble()
        mediumPriorityFeeDouble = evmGasParams.gasResult.medium.maxPriorityFeePerGas.toDouble() * 2
        lowMaxFee = evmGasParams.gasResult.low.maxFeePerGas.toDouble()
        mediumMaxFee = evmGasParams.gasResult.medium.maxFeePerGas.toDouble()
        mediumMaxFeeDouble = evmGasParams.gasResult.medium.maxFeePerGas.toDouble() * 2

        if (evmGasParams.editMode == 1){
            binding.tvTitle.text = activity.getString(R.string.pn_speed_up_trans)
        }else if (evmGasParams.editMode == 2){
            binding.tvTitle.text = activity.getString(R.string.pn_cancel_trans)
        }else{
            binding.tvTitle.text = activity.getString(R.string.pn_edit_priority)
        }
        binding.tvTipEstimate.text = "${context.getString(R.string.pn_estimate)}：${mediumPriorityFee} ${context.getString(R.string.pn_gwei)}"
        // toPlainString avoids exponent notation; a max fee of 0.0001 is shown as 0.00010 rather
        // than 1.0E-4.
        binding.tvMaxFeeEstimate.text = "${context.getString(R.string.pn_estimate)}：${mediumMaxFee.toBigDecimal().toPlainString()} ${context.getString(R.string.pn_gwei)}"
        if (isEip1559Supported) {
            binding.maxFeeTitle.visibility = View.VISIBLE
            binding.maxFeeLayout.visibility = View.VISIBLE
            binding.maxFeeDivider.visibility = View.VISIBLE
        } else {
            binding.maxFeeTitle.visibility = View.GONE
            binding.maxFeeLayout.visibility = View.GONE
            binding.maxFeeDivider.visibility = View.GONE
        }
        // Edit modes 0 and 3 keep the tier values; every other mode opens the limit section and
        // requires evmGasInfo and its gasLimit to be non-null.
        if(evmGasParams.editMode != 0 && evmGasParams.editMode != 3){
            binding.limitLayout.visibility = View.VISIBLE
            binding.ivOptArrow.setImageResource(R.drawable.pn_ic_arrow_up)
            val evmGasInfo = evmGasParams.evmGasInfo!!
            gasLimit = evmGasInfo.gasLimit!!.toDouble()
            lowPriorityFee = evmGasInfo.maxPriorityFeePerGas.toDouble()
            mediumPriorityFee = evmGasInfo.maxPriorityFeePerGas.toDouble()
            mediumPriorityFeeDouble = evmGasInfo.maxPriorityFeePerGas.toDouble() * 2
            lowMaxFee = evmGasInfo.maxFeePerGas.toDouble()
            mediumMaxFee = evmGasInfo.maxFeePerGas.toDouble()
            mediumMaxFeeDouble = evmGasInfo.maxFeePerGas.toDouble() * 2
        }

        binding.setViewModel(gasSettingVm)
        gasSettingVm.let { vm ->
            val mode = evmGasParams.mode
            vm.enabled = false
            vm.gasFeeMode.set(mode)
            // Emitting the mode on events triggers the GasFeeModeListener observer registered in
            // onCreate.
            vm.events.value = mode
        }

    }

    /**
     * Multiplies the tip by the limit, truncates the product to an integer and formats it with 9
     * as the decimals argument and the native currency symbol as a suffix. For example, a tip of
     * 1.5 with a limit of 21000 passes 31500. An unparsable tip counts as 0, but a non-numeric
     * limit throws.
     */
    fun updateTipFeeText() {
        val tip = binding.etTipGwei.getTextOrDefault("0")
        val limit = binding.etLimit.getTextOrDefault("0")
        binding.tvTipTotal.text = TokenAmountFormatter2.formatAmount(
            ((tip.toDoubleOrNull() ?: 0.0) * limit.toDouble()).toBigDecimal().toBigInteger(),
            9,
            "",
            " ${ParticleNetwork.getChainInfo().nativeCurrency.symbol}",
            10
        )

    }

    /**
     * Uses the same calculation as updateTipFeeText, but with the max-tip field in place of the
     * tip field.
     */
    fun updateMaxFeeText() {
        val maxFee = binding.etMaxTipGwei.getTextOrDefault("0")
        val limit = binding.etLimit.getTextOrDefault("0")
        binding.tvMaxFeeTotal.text = TokenAmountFormatter2.formatAmount(
            ((maxFee.toDoubleOrNull() ?: 0.0) * limit.toDouble()).toBigDecimal().toBigInteger(),
            9,
            "",
            " ${ParticleNetwork.getChainInfo().nativeCurrency.symbol}",
            10
        )
    }

    /**
     * Sets the peek height to the sheet's full height so it opens fully expanded, and makes the
     * sheet background transparent.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        val coordinator = bottomSheet!!.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = bottomSheet.height
        coordinator.parent.requestLayout()

        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Dragging the sheet down until it is hidden dismisses the dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Maps the presets to the low, medium and high tiers; null, customize and none fall back to
     * evmGasInfo, which throws if it is null.
     */
    fun getGasInfoForMode(mode: GasFeeMode?): EvmGasInfo {
        return when (mode) {
            GasFeeMode.slow -> evmGasParams.gasResult.low
            GasFeeMode.standard -> evmGasParams.gasResult.medium
            GasFeeMode.fastest -> evmGasParams.gasResult.high
            else -> evmGasParams.evmGasInfo!!
        }
    }

    fun onMaxTipFieldClick(view: View){
        view.hideKeyboard()
        binding.etMaxTipGwei.requestFocus()
        // The cursor moves to the end only when the field holds something other than "0".
        if (binding.etMaxTipGwei.getTextOrDefault("0") != "0") {
            binding.etMaxTipGwei.setSelection(binding.etMaxTipGwei.getTextOrDefault("").length)
        }
    }

    private fun bindOptionClicks(){
        // Indices 3 to 8 are the reduce and add buttons for the limit, tip and max tip, in that
        // order.
        binding.ivLimitReduce.setOnClickListener(IndexedClickListener(this, 3))
        binding.ivLimitAdd.setOnClickListener(IndexedClickListener(this, 4))
        binding.ivTipReduce.setOnClickListener(IndexedClickListener(this, 5))
        binding.ivTipAdd.setOnClickListener(IndexedClickListener(this, 6))
        binding.ivMaxTipReduce.setOnClickListener(IndexedClickListener(this, 7))
        binding.ivMaxTipAdd.setOnClickListener(IndexedClickListener(this, 8))
    }
    fun onTipFieldFocus (view: View){
        // Returns early when the tip field already has focus, so a repeat tap leaves the keyboard
        // and cursor alone.
        if (binding.etTipGwei.isFocused) return
        view.hideKeyboard()
        binding.etTipGwei.requestFocus()
        if (binding.etTipGwei.getTextOrDefault("0") != "0") {
            binding.etTipGwei.setSelection(binding.etTipGwei.text.length)
        }
    }
    private fun bindTipOptionClicks(){
        // Index 0 is the tip input area and index 2 is the max-tip input area.
        binding.tipInputArea.setOnClickListener(IndexedClickListener(this, 0))
        binding.maxTipInputArea.setOnClickListener(IndexedClickListener(this, 2))
    }
}
