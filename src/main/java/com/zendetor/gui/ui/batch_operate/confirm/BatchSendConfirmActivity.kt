/*
 * Shows a confirmation screen for a batch send of tokens or NFTs picked on an earlier screen: it
 * lists the picks, totals the tokens' fiat value and collects a recipient address that is typed,
 * scanned, searched, picked or pasted. initView reads the picks from static lists held by the two
 * choice fragments and shows three rows until the header expands the rest. Click handling is split
 * into separate handler classes, each given this activity, so they share its fields: addressMap,
 * feeQuotes, expanded and hintHidden. Results from launched screens come back through
 * onAddressResult, which fills the address field or starts BatchSendCoroutine with the chosen fee
 * mode.
 */
package com.zendetor.gui.ui.batch_operate.confirm

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.isSupportedDID
import com.zendetor.base.isTron
import com.zendetor.gui.AddressAdapter
import com.zendetor.gui.AddressBookPickClickListener
import com.zendetor.gui.BatchAddressWatcher
import com.zendetor.gui.batchConfirmLoadToken
import com.zendetor.gui.BatchSendAddressFiller
import com.zendetor.gui.BatchSendClickHandler
import com.zendetor.gui.BatchSendConfirmClickHandler
import com.zendetor.gui.BatchSendConfirmCloseHandler
import com.zendetor.gui.BatchSendConfirmScanClick
import com.zendetor.gui.BatchSendCoroutine
import com.zendetor.gui.BatchSendNftAdapter2
import com.zendetor.gui.BatchSendTokenAdapter2
import com.zendetor.gui.ConvertUtils
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.ShowConfirmButtonTask
import com.zendetor.gui.SurfaceCardAdapter
import com.zendetor.gui.TokenAmountFormatter2
import com.zendetor.gui.WalletPanelBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.ImageLoaderHolder
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow

class BatchSendConfirmActivity : BaseActivity<WalletPanelBinding>(R.layout.pn_batch_operate_confirm_activity) {

    var stateHelper: RecentAddress? = null
    /**
     * Assigned in setObserver; any handler that reads it before then throws
     * UninitializedPropertyAccessException, as for any lateinit property.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Shared by both toggle methods; starts false, so the list first shows three rows and the
     * first header tap expands it.
     */
    var expanded: Boolean = false
    lateinit var items: List<String>
    /**
     * Read by onAddressResult to build the paymaster for result codes 503, 501 and 500; stays null
     * until something else assigns it.
     */
    var feeQuotes: FeeQuotesResult? = null
    /**
     * Set once the keyboard opens; onTabChanged checks it when the keyboard closes to decide
     * whether to bring the confirm button back.
     */
    var hintHidden: Boolean = false
    var job: Job? = null
    /**
     * Maps entered names that contain a dot to resolved addresses; validateAddress rejects a
     * dotted entry unless it is a key here.
     */
    val addressMap: LinkedHashMap<String, String> = LinkedHashMap()
    val recentAdapter = SurfaceCardAdapter()
    val addressAdapter = AddressAdapter()
    var choiceType: BatchSendChoiceType = BatchSendChoiceType.Token
    val limit: String = "500"

    override fun initView() {
        super.initView()
        binding.also {
            // The hint is the chain's full name plus "address", with "or DID" appended only when
            // the current chain supports DID.
            it.searchInput.hint = ParticleNetwork.run { chainInfo.fullname + " " + context.getString(R.string.pn_address) + if (chainInfo.isSupportedDID() ) (" " + getString(R.string.pn_or_did)) else "" }
            // The cast fails if the "type" extra is missing, so the launching screen must always
            // pass it.
            choiceType = intent.getSerializableExtra("type") as BatchSendChoiceType
            if (choiceType == BatchSendChoiceType.Token) {
                it.symbolText.text = getString(R.string.pn_send_tokens)
                val adapter = BatchSendTokenAdapter2()
                val dataInfos = BatchSendTokenChoiceFragment.batchSendTokenInfos
                // With more than three picks, only the first three are shown and the header
                // toggles the rest; for 5 tokens, three rows show and the title reads the total of
                // 5.
                if (dataInfos.size > 3) {
                    adapter.setList(dataInfos.subList(0, 3))
                    it.headerLayout.visibility = View.VISIBLE
                    it.headerLayout.setOnClickListener {
                        toggleTokenList(adapter, dataInfos, it)
                    }
                    it.titleText.text = "${getString(R.string.pn_network_total)} ${dataInfos.size} ${getString(R.string.pn_tokens)}"
                } else {
                    it.headerLayout.visibility = View.GONE
                    adapter.setList(dataInfos)
                }
                it.sectionList.adapter = adapter
                val fiatCoin = ParticleNetwork.getFiatCoin()
                var totalValue = BigDecimal(0)
                // Empty amounts and tokens with a null or zero rate add nothing; return@forEach
                // only skips to the next token.
                dataInfos.forEach {
                    val decimal = it.tokenInfoJoinSplTokenRates.tokenInfo.decimals
                    if (!TextUtils.isEmpty(it.uiAmount)) {
                        val amount = it.uiAmount
                        val bigDecimal = BigDecimal(amount.replace(",", ""))
                        // Commas are stripped, then the amount is scaled to whole base units and
                        // truncated, so digits beyond the token's decimals are dropped; "1,234.5"
                        // with 6 decimals gives 1234500000.
                        val amountInWei: BigInteger = bigDecimal.multiply(BigDecimal.valueOf(10.0.pow(decimal.toDouble()))).toBigInteger()
                        val rate = it.tokenInfoJoinSplTokenRates.rate
                        if ((rate == null || rate.toDouble() == 0.0)) {
                            return@forEach
                        }
                        // Dividing by the same power of ten restores the human amount; the
                        // quotient always terminates, so divide without a scale cannot throw.
                        // Continuing the example with rate 2: 2 × 1234500000 / 10^6 = 2469.
                        totalValue = totalValue.add(BigDecimal.valueOf(rate.toDouble()).multiply(BigDecimal(amountInWei)).divide(BigDecimal.valueOf(10.0.pow(decimal.toDouble()))))
                    }
                }
                // The total is floored to two places, so 12.349 shows as 12.34; trailing zeros are
                // stripped (2469.00 becomes 2469), and an exact zero is rebuilt with scale 0 so it
                // formats as a plain 0.
                it.amountText.text = getString(R.string.pn_network_total) + "≈" + fiatCoin.symbol + TokenAmountFormatter2.decimalFormat.format(totalValue.setScale(2, RoundingMode.FLOOR).run {
                    if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros()
                })
            } else {
                it.symbolText.text = getString(R.string.pn_send_nfts)
                val adapter = BatchSendNftAdapter2()
                val dataInfos = BatchSendNFTChoiceFragment.batchSendNFTInfos
                if (dataInfos.size > 3) {
                    adapter.setList(dataInfos.subList(0, 3))
                    it.headerLayout.visibility = View.VISIBLE
                    it.headerLayout.setOnClickListener {
                        toggleNftList(adapter, dataInfos, it)
                    }
                    // The title sums uiAmount over all NFT entries rather than counting them, so
                    // entries with amounts 2, 1 and 3 show 6.
                    it.titleText.text = "${getString(R.string.pn_network_total)} ${dataInfos.sumOf { it.uiAmount }} ${getString(R.string.pn_nfts)}"
                } else {
                    it.headerLayout.visibility = View.GONE
                    adapter.setList(dataInfos)
                }
                it.sectionList.adapter = adapter
                // INVISIBLE hides the fiat total but keeps its space in the layout.
                it.amountText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Only reachable when the list has more than three entries, so subList(0, 3) is always in
     * range. Expanding animates the container and shows the up arrow with the full list;
     * collapsing shows the down arrow and the first three without a transition.
     */
    private fun toggleTokenList(adapter: BatchSendTokenAdapter2, dataInfos: List<BatchSendTokenInfo>, it: View) {
        if (!expanded) {
            TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
            val imageLoader = ImageLoaderHolder.imageLoader(binding.iconView.context)
            imageLoader.enqueue(ImageRequestBuilder(binding.iconView.context).apply {
                data = R.drawable.pn_ic_arrow_up
                target(binding.iconView)
            }.build())
            adapter.setList(dataInfos)
        } else {
            val imageLoader = ImageLoaderHolder.imageLoader(binding.iconView.context)
            imageLoader.enqueue(ImageRequestBuilder(binding.iconView.context).apply {
                data = R.drawable.pn_ic_arrow_down
                target(binding.iconView)
            }.build())
            adapter.setList(dataInfos.subList(0, 3))
        }
        expanded = !expanded
    }

    /**
     * Same toggle as the token list over the NFT adapter, sharing the expanded flag; when
     * collapsing it clears the adapter before setting the three rows.
     */
    private fun toggleNftList(adapter: BatchSendNftAdapter2, dataInfos: List<BatchSendNftInfo>, it: View) {
        if (!expanded) {
            TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
            val imageLoader = ImageLoaderHolder.imageLoader(binding.iconView.context)
            imageLoader.enqueue(ImageRequestBuilder(binding.iconView.context).apply {
                data = R.drawable.pn_ic_arrow_up
                target(binding.iconView)
            }.build())
            adapter.setList(dataInfos)
        } else {
            val imageLoader = ImageLoaderHolder.imageLoader(binding.iconView.context)
            imageLoader.enqueue(ImageRequestBuilder(binding.iconView.context).apply {
                data = R.drawable.pn_ic_arrow_down
                target(binding.iconView)
            }.build())
            adapter.setList(null)
            adapter.setList(dataInfos.subList(0, 3))
        }
        expanded = !expanded
    }

    override fun onResume() {
        super.onResume()
        // The input is trimmed before the check, so a field holding only spaces still counts as
        // empty and triggers the reload on every resume, the first one included.
        if (TextUtils.isEmpty(binding.searchInput.text.toString().trim().toString())) {
            lifecycleScope.launch { batchConfirmLoadToken() }
        }
    }

    override fun setListeners() {
        // Each handler below is given this activity and works through its binding and fields
        // rather than through arguments of its own.
        super.setListeners()
        binding.also {
            it.backButton.setSafeOnClickListener(
                BatchSendConfirmCloseHandler(this),
            )
            it.searchButton.setSafeOnClickListener(
                BatchSendConfirmScanClick(this),
            )
            it.arrowIcon.setSafeOnClickListener(
                AddressBookPickClickListener(this),
            )
            it.card.setSafeOnClickListener(
                BatchSendConfirmClickHandler(this),
            )
            recentAdapter.setOnItemClickListener { adapter, view, position ->
                copyRecentAddress(this, adapter, view, position)
            }
            addressAdapter.setOnItemClickListener { adapter, view, position ->
                copyAddress(this, adapter, view, position)
            }
            it.subtitleText.setSafeOnClickListener(
                BatchSendAddressFiller(this),
            )
            it.rateText.setSafeOnClickListener(
                BatchSendClickHandler(this),
            )
            // The watcher sees every edit to the address field, including the setText calls made
            // by onAddressResult.
            it.searchInput.addTextChangedListener(BatchAddressWatcher(this))
        }
    }

    override fun setObserver() {
        super.setObserver()
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so this registration has to stay on the setup path.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onAddressResult(this, activityResult)
        }
        // The listener reports the keyboard height; 0 means the keyboard is closed.
        ViewUtils.registerKeyboardListener(window) { height ->
            onTabChanged(this, height)
        }
    }

    companion object {
        /**
         * A companion constant available to code outside this class.
         */
        const val zeroValue = 0

        /**
         * Checks the entered address and shows an error when it is rejected.
         * Returns true when the address is empty, malformed or the wallet's own address.
         */
        fun validateAddress(activity: BatchSendConfirmActivity, s: String): Boolean {
            // Checks run in a fixed order: empty, dotted-name lookup, format for the chain, then
            // comparison with the wallet's own address. The first failure shows its error and
            // returns true.
            var address = s
            if (address.isEmpty()) {
                activity.binding.searchInput.requestFocus()
                ToastyUtil.showError(activity.getString(R.string.pn_address_is_empty))
                return true
            }
            // Any entry containing a dot is treated as a name; an unknown name is rejected without
            // moving focus, and a known one is replaced by its mapped address before the format
            // checks.
            if (address.contains(".", false)) {
                if (!activity.addressMap.containsKey(address)) {
                    ToastyUtil.showError(activity.getString(R.string.pn_address_incorrect))
                    return true
                } else {
                    address = activity.addressMap[address]!!
                }
            }
            if (ParticleNetwork.chainInfo.isTron()) {
                if (!Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$", address)) {
                    activity.binding.searchInput.requestFocus()
                    ToastyUtil.showError(activity.getString(R.string.pn_address_incorrect))
                    return true
                }
            } else {
                if (!ConvertUtils.isValidAddress(address)) {
                    activity.binding.searchInput.requestFocus()
                    ToastyUtil.showError(activity.getString(R.string.pn_address_incorrect))
                    return true
                }
            }
            if (ParticleNetwork.chainInfo.isTron()) {
                // The comparison ignores case, so the wallet's own address is refused however it
                // is capitalised, with the trade-failed message.
                if (address.uppercase(Locale.ROOT) == ParticleWallet.getWalletAddressWithTron().uppercase(Locale.ROOT)) {
                    activity.binding.searchInput.requestFocus()
                    ToastyUtil.showError(activity.getString(R.string.pn_trade_failed))
                    return true
                }
            } else {
                if (address.uppercase(Locale.ROOT) == ParticleWallet.getWalletAddress().uppercase(Locale.ROOT)) {
                    activity.binding.searchInput.requestFocus()
                    ToastyUtil.showError(activity.getString(R.string.pn_trade_failed))
                    return true
                }
            }
            return false
        }

        private fun onTabChanged(activity: BatchSendConfirmActivity, tab: Int) {
            // A closed keyboard brings the confirm area back only if an earlier open hid it;
            // otherwise nothing happens. Opening the keyboard hides the group and sets the flag,
            // and this method never clears that flag.
            if (tab == 0) {
                if (!activity.hintHidden) {
                    return
                }
                activity.lifecycleScope.launch { ShowConfirmButtonTask(activity).execute() }
            } else {
                activity.hintHidden = true
                activity.binding.group.visibility = View.GONE
            }
        }

        private fun copyAddress(activity: BatchSendConfirmActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The clicked item is cast to String, so the adapter must hold only strings or this
            // cast throws ClassCastException.
            val address = activity.addressAdapter.data[position] as String
            ClipboardUtil.copy(address)
            ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
        }

        private fun copyRecentAddress(activity: BatchSendConfirmActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Same copy-and-toast action as copyAddress, but reads from the recent-address list.
            val address = activity.recentAdapter.data[position] as String
            ClipboardUtil.copy(address)
            ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
        }

        private fun onAddressResult(activity: BatchSendConfirmActivity, activityResult: ActivityResult) {
            // Codes RESULT_OK, 200 and 201 carry an address under different extra keys (scan,
            // search, address book). Each fills the field, with an empty string when the extra is
            // missing, and puts the cursor at the end.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val result = activityResult.data?.getStringExtra("QR_SCAN_RESULT")
                val string = result ?: ""
                activity.binding.searchInput.also {
                    it.setText(string)
                    it.setSelection(string.length)
                }
            } else if (activityResult.resultCode == 200) {
                val result = activityResult.data?.getStringExtra("SEARCH_ITEM_RESULT")
                val string = result ?: ""
                activity.binding.searchInput.also {
                    it.setText(string)
                    it.setSelection(string.length)
                }
            } else if (activityResult.resultCode == 201) {
                val result = activityResult.data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT")
                val string = result ?: ""
                activity.binding.searchInput.also {
                    it.setText(string)
                    it.setSelection(string.length)
                }
            } else if (activityResult.resultCode == 502) {
                // Code 502 only dismisses the loading dialog and starts no send.
                LoadingDialog.hide()
            } else if (activityResult.resultCode == 503) {
                // Code 503 pays the fee in a token. The !! operators throw if the returned quote,
                // feeQuotes or its token paymaster address is null.
                val feeQuote: FeeQuote? = activityResult.data?.getParcelableExtra("ChoiceERC4337FeeQuoteInfo")
                val feeMode = FeeModeToken(feeQuote!!, activity.feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!)
                activity.lifecycleScope.launch { BatchSendCoroutine(activity, feeMode).execute() }
            } else if (activityResult.resultCode == 501) {
                // Codes 501 and 500 pass the gasless or native paymaster from feeQuotes, which may
                // be null. The send runs in lifecycleScope and is cancelled if the activity is
                // destroyed.
                val feeMode = FeeModeGasless(activity.feeQuotes?.verifyingPaymasterGasless)
                activity.lifecycleScope.launch { BatchSendCoroutine(activity, feeMode).execute() }
            } else if (activityResult.resultCode == 500) {
                val feeMode = FeeModeNative(activity.feeQuotes?.verifyingPaymasterNative)
                activity.lifecycleScope.launch { BatchSendCoroutine(activity, feeMode).execute() }
            }
        }
    }
}
