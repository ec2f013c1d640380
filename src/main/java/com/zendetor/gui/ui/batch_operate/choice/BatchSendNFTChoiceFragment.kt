/*
 * Lets the user set how many of each NFT to batch-send. initView shows the unchecked select-all
 * icon, disables the send card and starts the list load, while setListeners wires the close,
 * select-all and send clicks and a keyboard watcher that onDestroy unregisters. On each
 * BatchSendUpdateChoiceBtnStatus event, onMessageEvent sums the adapter rows' uiAmount to enable
 * the send card with the total in its label, and syncs the select-all icon and allSelected against
 * targetAmount.
 */
package com.zendetor.gui.ui.batch_operate.choice

import android.content.res.ColorStateList
import android.view.View
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.ext.statusDisable
import com.zendetor.base.ext.statusEnable
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BatchSendNftAdapter
import com.zendetor.gui.SendListBindingBase
import com.zendetor.gui.FinishActivityOnClick
import com.zendetor.gui.BatchSendNftClickLambda
import com.zendetor.gui.BatchSendSelectAllClick
import com.zendetor.gui.NftChoiceDelayedShowTask
import com.zendetor.gui.nftListLoadJob
import com.zendetor.gui.R
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.core.KeyboardWatcher
import com.zendetor.core.PictureLoaders
import com.zendetor.core.PictureRequestBuilder
import com.zendetor.core.ThemeAttrs
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchSendNFTChoiceFragment :
    BaseBindingFragment<SendListBindingBase>(R.layout.pn_batch_send_nft_choice_fragment) {

    private val type = BatchSendChoiceType.Token
    val adapter: BatchSendNftAdapter = BatchSendNftAdapter()
    /**
     * onMessageEvent keeps this matched to the select-all icon it shows.
     */
    var allSelected = false
    /**
     * Total count that means everything is selected: onMessageEvent checks the icon when the
     * summed uiAmount equals it, for example target 5 with rows of 2 and 3.
     */
    var targetAmount = 0

    override fun setListeners() {
        super.setListeners()

        binding.closeIcon.setSafeOnClickListener(
            FinishActivityOnClick(this)
        )

        binding.selectAllLayout.setSafeOnClickListener(
            BatchSendSelectAllClick(this)
        )
        binding.sendCard.setSafeOnClickListener(
            BatchSendNftClickLambda(this)
        )
        // Hide the tip while the soft keyboard is shown, bring it back once it is hidden again
        KeyboardWatcher.register(requireActivity().window) { height ->
            if (height == 0) {
                // ready turns true only after a non-zero height, so a height of 0 reported before
                // the keyboard ever opened does not run the show task.
                if (ready) {
                    // Launched in lifecycleScope, so the task is cancelled along with the
                    // fragment's lifecycle.
                    lifecycleScope.launch { NftChoiceDelayedShowTask(this@BatchSendNFTChoiceFragment).run() }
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
        binding.titleText.text = getString(R.string.pn_choose_nfts)
        lifecycleScope.launch { nftListLoadJob(this@BatchSendNFTChoiceFragment) }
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
        binding.selectStatusIcon.imageTintList =
            ColorStateList.valueOf(
                requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent))
                    .let { attrs -> attrs.getColor(0, 0).also { attrs.recycle() } }
            )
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
        // Any one row with a non-zero uiAmount is enough to enable sending.
        val nonZeroInfo = adapter.data.find { batchInfo ->
            batchInfo.uiAmount != 0 && batchInfo.uiAmount.toString().isNotEmpty()
        }
        if (nonZeroInfo != null) {
            binding.sendCard.statusEnable()
            // The label shows the summed count: rows of 1, 0 and 2 give the pn_next text followed
            // by (3).
            binding.nextText.text =
                getString(R.string.pn_next) + "(" + adapter.data.fold(0) { total, current ->
                    total + current.uiAmount
                } + ")"
        } else {
            binding.sendCard.statusDisable()
            binding.nextText.text = getString(R.string.pn_next)
        }

        val realUiAmount =
            adapter.data.fold(0) { total, current ->
                total + current.uiAmount
            }

        // With targetAmount 5, a sum that falls to 4 while allSelected unchecks the icon, and a
        // sum of exactly 5 checks it again even if it is already checked.
        if (allSelected && (realUiAmount != targetAmount)) {
            allSelected = false
            setUncheckedIcon()
        } else if (realUiAmount == targetAmount) {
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
        var batchSendNFTInfos: List<BatchSendNftInfo> = listOf()
    }

}
