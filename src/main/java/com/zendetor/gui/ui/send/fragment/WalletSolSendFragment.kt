/*
 * Builds the Solana send screen: it takes prefilled send parameters from the activity-scoped
 * SendViewModel, picks the token (falling back to Constants.NATIVE) and asks the view model to
 * look it up. Lookups and recent addresses return through addressLiveData and recentLiveData, to
 * observer objects built with this fragment, and most click and text listeners are helper classes
 * given this fragment as well. Scan, token-search and address-book screens all return through one
 * activity-result launcher. validateAndSend checks address then amount, locks the send button and
 * hands off to solSendCoroutine; resetSendButton unlocks it.
 */
package com.zendetor.gui.ui.send.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.WalletSolSendClearAddressClick
import com.zendetor.gui.AddressPickerClickListener
import com.zendetor.gui.AddressTextWatcher
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.solSendCoroutine
import com.zendetor.gui.FiatBalanceCoroutine
import com.zendetor.gui.updateRecentAddress
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.ScanQrClickListener
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.SolSendAddressBookClickHandler
import com.zendetor.gui.SolSendAddressUpdater
import com.zendetor.gui.SolSendRatesHandler
import com.zendetor.gui.SolTokenChoiceClick
import com.zendetor.gui.WalletSolSendAmountListener
import com.zendetor.gui.WalletSolSendAmountWatcher
import com.zendetor.gui.WalletSolSendBinding
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.utils.Constants
import com.zendetor.core.ThemeAttrs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import java.util.regex.Pattern

class WalletSolSendFragment :
    BaseBindingFragment<WalletSolSendBinding>(R.layout.pn_fragment_wallet_sol_send) {

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    var sendParams: WalletSendParams? = null
    /**
     * activityViewModels yields the same instance whose sendParams WalletSendActivity sets before
     * adding this fragment.
     */
    val viewModel: SendViewModel by activityViewModels()
    /**
     * Every path through initView assigns this before queryAddress; a token-search result replaces
     * it later.
     */
    lateinit var token: String
    /**
     * validateAndSend declares a local amount string that shadows this field.
     */
    var amount: BigInteger = BigInteger.valueOf(0L)
    var feeEstimate: RecentAddress? = null
    var job: Job? = null
    var tokenInfo: TokenInfoJoinSplTokenRates? = null

    override fun initView() {
        sendParams = viewModel.sendParams
        if (sendParams != null) {
            if (!TextUtils.isEmpty(sendParams!!.toAddress)) {
                binding.etAddress.setText(sendParams!!.toAddress)
            }
            // A null or empty tokenAddress means the native coin.
            if (!TextUtils.isEmpty(sendParams!!.tokenAddress)) {
                token = sendParams!!.tokenAddress!!
            } else {
                token = Constants.NATIVE
            }
            viewModel.queryAddress(token)

            // Only a positive prefilled amount replaces the default zero.
            if (sendParams!!.toAmount > BigInteger.ZERO) {
                amount = sendParams!!.toAmount
            }
        }

        // Without parameters the screen still loads the native coin.
        if (sendParams == null) {
            token = Constants.NATIVE
            viewModel.queryAddress(token)
        }
        lifecycleScope.launch { FiatBalanceCoroutine(viewModel)() }
        binding.tvFiatAmount.text = "≈" + ParticleNetwork.getFiatCoin().symbol + "0 "

        // The loading animation follows the dark or light theme.
        if (ParticleNetwork.isDarkMode) {
            binding.loadingView.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.loadingView.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but recent addresses load and the click-to-add label hides
        // only while the address field is blank.
        if (TextUtils.isEmpty(binding.etAddress.text.toString().trim())) {
            binding.tvClickToAdd.visibility = View.INVISIBLE
            lifecycleScope.launch {
                updateRecentAddress(this@WalletSolSendFragment)
            }
        }
    }

    override fun setListeners() {
        // Click events
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        binding.ivScan.setSafeOnClickListener(ScanQrClickListener(this))
        binding.mcvSend.setSafeOnClickListener {
            validateAndSend()
        }
        binding.rlToken.setSafeOnClickListener(SolTokenChoiceClick(this))
        binding.tvSendCoinMax.setSafeOnClickListener(WalletSolSendAmountListener(this))
        binding.etSendAmount.addTextChangedListener(WalletSolSendAmountWatcher(this))
        binding.etAddress.addTextChangedListener(AddressTextWatcher(this))
        binding.ivAddressBook.setSafeOnClickListener(SolSendAddressBookClickHandler(this))
        binding.tvRecent.setSafeOnClickListener(WalletSolSendClearAddressClick(this))
        binding.tvClickToAdd.setSafeOnClickListener(AddressPickerClickListener(this))
        binding.etAddress.setOnFocusChangeListener { view, hasFoucus ->
            if (hasFoucus) {
                // Focus paints the card stroke in the theme's pnAccent color, 0 if the attribute
                // is unset; the TypedArray is recycled right after the read.
                val typedArray = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent))
                binding.mcvAddress.strokeColor = typedArray.getColor(0, 0)
                typedArray.recycle()
            } else {
                binding.mcvAddress.strokeColor = Color.TRANSPARENT
            }

        }
        binding.etSendAmount.setOnFocusChangeListener { view, hasFoucus ->
            if (hasFoucus) {
                val typedArray = requireContext().obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent))
                binding.mcvAmount.strokeColor = typedArray.getColor(0, 0)
                typedArray.recycle()
            } else {
                binding.mcvAmount.strokeColor = Color.TRANSPARENT
            }
        }
    }

    override fun setObserver() {

        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // RESULT_OK carries a scanned QR text, 200 a chosen token, 201 an address-book
                // entry; other codes are ignored.
                if (it.resultCode == Activity.RESULT_OK) {
                    val content = it.data?.getStringExtra("QR_SCAN_RESULT")
                    binding.etAddress.apply {
                        setText(content.orEmpty())
                        // The cursor goes to the end of the inserted text, and any earlier
                        // validation error is cleared.
                        setSelection(content?.length ?: 0)
                        error = null
                    }
                } else if (it.resultCode == 200) {
                    it.data?.getStringExtra("SEARCH_ITEM_RESULT")?.let { result ->
                        token = result
                        // Switching token re-runs the lookup, so the rates observer refreshes
                        // tokenInfo for the new token.
                        viewModel.queryAddress(result)
                    }
                } else if (it.resultCode == 201) {
                    val content = it.data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT")
                    binding.etAddress.apply {
                        setText(content.orEmpty())
                        setSelection(content?.length ?: 0)
                        error = null
                    }
                }
            }

        viewModel.addressLiveData.observe(this, SolSendRatesHandler(this))

        viewModel.recentLiveData.observe(this, SolSendAddressUpdater(this))

    }

    // Restores the send button after a send attempt
    fun resetSendButton() {
        // Any exception raised while touching the views is caught and ignored.
        try {
            binding.loadingView.visibility = View.INVISIBLE
            binding.mcvSend.alpha = 1f
            binding.mcvSend.isClickable = true
        } catch (e: Exception) {
        }
    }

    fun validateAndSend() {
        // Each failed check focuses the offending field, sets its error and returns, so only the
        // first problem is reported.
        val amount = binding.etSendAmount.text.toString().trim()
        val address = binding.etAddress.text.toString().trim()
        // 检查地址是否为空
        if (address.isEmpty()) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_address_is_empty)
            return
        }
        // 检查地址正则
        val solanaPattern = "^[1-9A-HJ-NP-Za-km-z]{32,44}\$"
        if (!Pattern.matches(solanaPattern, address)) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_address_incorrect)
            return
        }
        // A recipient equal to the own wallet address, compared ignoring case, is rejected.
        if (address.uppercase(Locale.ROOT)
                .equals(ParticleWallet.getWalletAddress().uppercase(Locale.ROOT))
        ) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_trade_failed)
            return
        }
        // 检查金额是否为空
        if (amount.isEmpty()) {
            binding.etSendAmount.requestFocus()
            binding.etSendAmount.error = getString(R.string.pn_amount_empty)
            return
        }
        // 检查金额是否大于0
        if ((amount.toDoubleOrNull() ?: 0.0) <= 0) {
            binding.etSendAmount.requestFocus()
            binding.etSendAmount.error = getString(R.string.pn_amount_empty)
            return
        }
        if (tokenInfo != null) {
            // The decimal amount becomes base units: "1.5" with 9 decimals gives 1500000000, and
            // extra fraction digits are truncated by toBigInteger.
            val sendAmount = BigDecimal
                .valueOf(amount.toDouble()).movePointRight(tokenInfo!!.tokenInfo.decimals.toInt())
                .toBigInteger()
            // The balance check is skipped while tokenInfo has not yet been loaded.
            if (sendAmount > tokenInfo!!.tokenInfo.amount) {
                binding.etSendAmount.requestFocus()
                binding.etSendAmount.error = getString(R.string.pn_amount_insufficient)
                return
            }
        }

        // Dims and disables the button and shows the loader so that the send cannot be started
        // twice; resetSendButton undoes these three steps.
        binding.loadingView.visibility = View.VISIBLE
        binding.mcvSend.alpha = 0.4f
        binding.mcvSend.isClickable = false

        lifecycleScope.launch {
            // The send's outcome (toast, recent address, closing) is handled by its callback.
            solSendCoroutine(this@WalletSolSendFragment, address, amount.toDouble())
        }
    }
}
