/*
 * Lets the user enter a text amount of each token to batch-send. initView shows the unchecked
 * select-all icon, disables the send card and starts the token load, running
 * BalanceVisibilityLambda when that job ends. setListeners wires the close, select-all and send
 * clicks and a keyboard watcher that onDestroy unregisters. On each BatchSendUpdateChoiceBtnStatus
 * event, onMessageEvent parses every row's uiAmount as a BigDecimal to enable the send card when
 * some amount is positive, and syncs the select-all icon and allSelected against targetAmount.
 */
package com.zendetor.gui.ui.batch_operate.choice

import android.content.res.ColorStateList
import android.view.View
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.ext.statusDisable
import com.zendetor.base.ext.statusEnable
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BaseBottomSheetBinding
import com.zendetor.gui.BalanceVisibilityLambda
import com.zendetor.gui.BatchChoiceCloseListener
import com.zendetor.gui.BatchSendSelectAllClickAction
import com.zendetor.gui.BatchSendTokenAdapter
import com.zendetor.gui.BatchSendTokenClickListener
import com.zendetor.gui.loadTokens
import com.zendetor.gui.R
import com.zendetor.gui.TokenAmountFormatter
import kotlinx.coroutines.delay
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.core.KeyboardWatcher
import com.zendetor.core.PictureLoaders
import com.zendetor.core.PictureRequestBuilder
import com.zendetor.core.ThemeAttrs
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class BatchSendTokenChoiceFragment :
    BaseBindingFragment<BaseBottomSheetBinding>(R.layout.pn_batch_send_token_choice_fragment) {

    private val type = BatchSendChoiceType.Token
    val adapter: BatchSendTokenAdapter = BatchSendTokenAdapter()
    var allSelected = false
    /**
     * Amount that means everything is selected. It is compared with compareTo, so scale is
     * ignored.
     */
    var targetAmount: BigDecimal = BigDecimal.valueOf(0)

    override fun setListeners() {
        super.setListeners()

        binding.closeIcon.setSafeOnClickListener(
            BatchChoiceCloseListener(this)
        )

        binding.selectAllLayout.setSafeOnClickListener(
            BatchSendSelectAllClickAction(this)
        )
        binding.sendCard.setSafeOnClickListener(
            BatchSendTokenClickListener(this)
        )
        // Hide the tip while the soft keyboard is shown, bring it back once it is hidden again
        KeyboardWatcher.register(requireActivity().window) { height ->
            if (height == 0) {
                // ready turns true only after a non-zero height, so a height of 0 reported before
                // the keyboard ever opened does not bring the tip back.
                if (ready) {
                    // The tip returns 100 ms after the keyboard hides. It runs in lifecycleScope,
                    // so it is cancelled with the fragment's lifecycle.
                    lifecycleScope.launch { delay(100L); binding.tipView.visibility = View.VISIBLE }
                }
            } else {
                ready = true
                binding.tipView.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        setUncheckedIcon()
        binding.sendCard.statusDisable()
        binding.titleText.text = getString(R.string.pn_choose_tokens)
        // invokeOnCompletion runs the handler once the load job ends, whether it completed, failed
        // or was cancelled.
        lifecycleScope.launch { this@BatchSendTokenChoiceFragment.loadTokens() }
            .invokeOnCompletion(
                BalanceVisibilityLambda(this)
            )
    }

    /**
     * Set only by the keyboard callback and never cleared in this class.
     */
    var ready = false

    override fun onDestroy() {
        super.onDestroy()
        KeyboardWatcher.unregister(requireActivity().window)
    }

    fun setUncheckedIcon() {
        // A null tint lets the unchecked drawable keep its own colors, undoing the accent tint
        // that setCheckedIcon applies.
        binding.selectStatusIcon.imageTintList = null
        PictureLoaders.get(binding.selectStatusIcon.context)
            .enqueue(
                PictureRequestBuilder(
                    binding.selectStatusIcon.context
                ).apply {
                    data = R.drawable.pn_ic_fee_choice_unchecked
                    target(binding.selectStatusIcon)
                }.build()
            )
    }

    fun setCheckedIcon() {
        // Reads the pnAccent color with 0 as the fallback. The array is recycled only after
        // getColor, because a recycled TypedArray must not be read.
        val typedArray = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent))
        binding.selectStatusIcon.imageTintList =
            ColorStateList.valueOf(
                typedArray.getColor(0, 0)
            )
        typedArray.recycle()
        PictureLoaders.get(binding.selectStatusIcon.context)
            .enqueue(
                PictureRequestBuilder(
                    binding.selectStatusIcon.context
                ).apply {
                    data = R.drawable.pn_ic_fee_choice_checked
                    target(binding.selectStatusIcon)
                }.build()
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(@Suppress("UNUSED_PARAMETER") event: BatchSendUpdateChoiceBtnStatus) {

        // A row counts only if its text is not "0", not empty and, once normalized, parses to more
        // than zero. For example, "0.00" passes the first two tests but parses to 0, and text that
        // does not parse counts as 0.
        val nonZeroInfo = adapter.data.find { batchInfo ->
            batchInfo.uiAmount != "0" && batchInfo.uiAmount.isNotEmpty() &&
                (TokenAmountFormatter.normalizeNumberText(batchInfo.uiAmount).toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    .compareTo(BigDecimal.valueOf(0.0)) > 0
        }
        if (nonZeroInfo != null) {
            binding.sendCard.statusEnable()
        } else {
            binding.sendCard.statusDisable()
        }

        // Each amount is normalized before parsing; text that is no number, such as a lone ".", counts
        // as 0. For example, "1.5" plus "0.25" gives 1.75.
        val realUiAmount =
            adapter.data.fold(BigDecimal.valueOf(0)) { total, current ->
                total.add(
                    TokenAmountFormatter.normalizeNumberText(current.uiAmount).toBigDecimalOrNull() ?: BigDecimal.ZERO
                )
            }

        // compareTo ignores scale, so a sum of 1.50 matches a target of 1.5. With target 2, a sum
        // of 1.75 while allSelected unchecks the icon.
        if (allSelected && realUiAmount.compareTo(targetAmount) != 0) {
            allSelected = false
            setUncheckedIcon()
        } else if (realUiAmount.compareTo(targetAmount) == 0) {
            allSelected = true
            setCheckedIcon()
        }

    }

    companion object {
        /**
         * As a JvmField companion property, Java sees this as a static field shared by all
         * instances. It starts as an empty list.
         */
        @JvmField
        var batchSendTokenInfos: List<BatchSendTokenInfo> = listOf()
    }
}
