/*
 * Shows one EVM transaction passed in the intent extra "key": its fee, nonce, sender and recipient
 * (marked when they are the wallet's own address), title, time and a list of estimated balance
 * changes. initView must run first, because it fills the lateinit transInfo that every later
 * method reads. For speed up and cancel, estimateGasAndShowDialog disables both buttons and builds
 * EvmGasParams from the transaction's own gas fields and fresh suggestions. It stores them in the
 * activity-scoped view model and opens a bottom sheet. Dismissing the sheet, or any failure while
 * building it, runs unblockActions to restore the buttons.
 */
package com.zendetor.gui.ui.token_detail.evm

import android.content.DialogInterface
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.api.infrastructure.db.table.DeserializedDataType
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.isTron
import com.zendetor.base.utils.toHexStr
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.AddressNameLoader
import com.zendetor.gui.AddressNameUpdater
import com.zendetor.gui.CopyAddressClickListener
import com.zendetor.gui.CopyFromAddressClickHandler
import com.zendetor.gui.DateUtils
import com.zendetor.gui.DualViewModelBottomSheet
import com.zendetor.gui.EvmSpeedUpCancelHandler
import com.zendetor.gui.FunctionObserver10
import com.zendetor.gui.GasEstimator
import com.zendetor.gui.MultiTypeProviderAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.ProviderMultiEntity
import com.zendetor.gui.R
import com.zendetor.gui.TokenAmountFormatter
import com.zendetor.gui.TokenDetailClickHandler
import com.zendetor.gui.TransDetailClickListener
import com.zendetor.gui.TransInfoEvmBindingBase
import com.zendetor.gui.TransferFeeViewModel
import com.zendetor.gui.TxHashOpenClickHandler
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getTransactionTitle
import com.zendetor.gui.isOutgoing
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.core.Logger3
import java.math.BigInteger
import kotlinx.coroutines.launch

class WalletTokenTransDetailEvmActivity : BaseActivity<TransInfoEvmBindingBase>(R.layout.pn_activity_wallet_token_trans_detail_evm) {

    /**
     * One instance per activity via viewModels(), so the gasParams written here live on the same
     * object whose rateData is observed in setObserver.
     */
    private val viewModel: TransferFeeViewModel by viewModels()
    /**
     * Assigned at the start of initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transInfo: TransInfoEvm

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun initView() {
        // The cast throws if the extra is absent or holds another Parcelable type, so this screen
        // needs a TransInfoEvm under "key".
        transInfo = intent.getParcelableExtra<Parcelable>("key") as TransInfoEvm
        binding.setTransInfo(transInfo)

        // standard fee
        val chainInfo = ParticleNetwork.chainInfo
        // The leading space separates the symbol from the formatted amount it is appended to.
        val nativeTokenText = " " + chainInfo.nativeCurrency.symbol
        // A stored fees value is shown directly, read with 18 decimals and 9 display digits; only
        // when it is empty is the fee rebuilt from the gas fields below.
        if (!TextUtils.isEmpty(transInfo.fees)) {
            if (chainInfo.isTron) {
                transInfo.value?.let {
                    TokenAmountFormatter.formatTokenAmount(
                        it,
                        chainInfo.nativeCurrency.decimals,
                        9
                    )
                }
                binding.tvFees.text =
                    TokenAmountFormatter.formatTokenAmount(transInfo.fees.toString(), 18, 9) + nativeTokenText
            } else {
                binding.tvFees.text =
                    TokenAmountFormatter.formatTokenAmount(transInfo.fees.toString(), 18, 9) + nativeTokenText
            }
        } else {
            if (chainInfo.isTron) {
                chainInfo.nativeCurrency.symbol
                val amount = transInfo.value
                amount?.let {
                    TokenAmountFormatter.formatTokenAmount(
                        amount,
                        chainInfo.nativeCurrency.decimals,
                        9
                    )
                }
            } else {
                // Any exception here, such as a null gasLimit or maxFeePerGas hitting !!, is only
                // printed, and tvFees keeps its layout text.
                try {
                    // The EIP-1559 fee is gasLimit × maxFeePerGas (base fee and tip), e.g. 0x5208 (21000) ×
                    // 0xBA43B7400 (50,000,000,000) = 1,050,000,000,000,000 wei.
                    if (chainInfo.isEIP1559Supported) {
                        val fees = TokenAmountFormatter.hexToBigInteger(transInfo.gasLimit!!)
                            .multiply(TokenAmountFormatter.hexToBigInteger(transInfo.maxFeePerGas!!))
                        binding.tvFees.text =
                            TokenAmountFormatter.formatNativeAmount(fees.toString().toHexStr()) + nativeTokenText
                        val feeAmount = fees.add(TokenAmountFormatter.hexToBigInteger(transInfo.value!!))
                        TokenAmountFormatter.formatTokenAmount(feeAmount.toString().toHexStr().toString(), 18, 9)
                    } else {
                        // Legacy fee is gasLimit × gasPrice, e.g. 0x5208 (21000) × 0x3B9ACA00
                        // (1,000,000,000) = 21,000,000,000,000 wei; a missing or unparsable field
                        // makes the fee zero instead of aborting.
                        var fees: BigInteger
                        try {
                            fees = TokenAmountFormatter.hexToBigInteger(transInfo.gasLimit!!)
                                .multiply(TokenAmountFormatter.hexToBigInteger(transInfo.gasPrice!!))
                        } catch (e: Exception) {
                            fees = BigInteger.valueOf(0)
                        }
                        binding.tvFees.text =
                            TokenAmountFormatter.formatNativeAmount(fees.toString().toHexStr()) + nativeTokenText
                        // tvFees is already set above, so a null value throwing here still leaves
                        // the fee on screen.
                        val feeAmount = fees.add(TokenAmountFormatter.hexToBigInteger(transInfo.value!!))
                        TokenAmountFormatter.formatTokenAmount(feeAmount.toString().toHexStr().toString(), 18, 9)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        Logger3.logTransInfo(transInfo)

        // hide nonce if not available
        val nonce = transInfo.nonce
        // The nonce row is hidden when there is none; otherwise the hex value is shown in decimal
        // with a "#", e.g. 1a becomes #26.
        if (TextUtils.isEmpty(nonce)) {
            binding.tvNonce.text = ""
            binding.nonceGroup.visibility = View.GONE
        } else {
            binding.tvNonce.text = "#" + TokenAmountFormatter.hexToBigInteger(nonce!!).toString()
            binding.nonceGroup.visibility = View.VISIBLE
        }

        val fromAddress = transInfo.from!!.toTronBase58()
        // Compared case-insensitively on the raw from address, so hex addresses match regardless
        // of letter case.
        val fromIsYou = transInfo.from!!.equals(ParticleWallet.getWalletAddress(), true)
        binding.tvFrom.text = getString(R.string.pn_from) + youLabel(transInfo.from!!)
        binding.tvFromAddress.text = TokenAmountFormatter.abbreviateAddress(fromAddress)
        // A name lookup runs only for another party; the wallet's own address hides the name view
        // instead.
        if (!fromIsYou) {
            lifecycleScope.launch {
                AddressNameLoader(fromAddress, this@WalletTokenTransDetailEvmActivity).load()
            }
        } else binding.fromNameView.visibility = View.GONE

        // A var because the Rss3 case below may replace it with the token recipient.
        var toAddress = transInfo.to!!.toTronBase58()
        binding.tvTo.text = getString(R.string.pn_to) + youLabel(transInfo.to!!)
        var toIsYou = transInfo.to!!.equals(ParticleWallet.getWalletAddress(), true)
        binding.tvToAddress.text = TokenAmountFormatter.abbreviateAddress(toAddress)

        // For these two deserialized types, the shown recipient comes from the first estimated
        // token change rather than transInfo.to, and toIsYou is recomputed for it. When that
        // change has no toAddress, the values from transInfo.to stay.
        val isRss3Transfer = transInfo.deserializedData?.type == DeserializedDataType.Rss3TokenSend.value ||
                transInfo.deserializedData?.type == DeserializedDataType.Rss3Erc20Approve.value
        if (isRss3Transfer) {
            val tokenToAddress = transInfo.deserializedData?.estimatedChanges?.tokens?.get(
                0)?.toAddress
            if (tokenToAddress != null) {
                toAddress = tokenToAddress
                binding.tvTo.text = getString(R.string.pn_to) + youLabel(tokenToAddress)
                toIsYou = tokenToAddress.equals(ParticleWallet.getWalletAddress(), true)
                binding.tvToAddress.text = TokenAmountFormatter.abbreviateAddress(tokenToAddress)
            }
        }
        // Uses toAddress after any Rss3 override, so the looked-up name matches the address on
        // screen.
        if (!toIsYou) {
            lifecycleScope.launch {
                AddressNameUpdater(
                    toAddress,
                    this@WalletTokenTransDetailEvmActivity,
                )()
            }
        } else binding.toNameView.visibility = View.GONE
        binding.tvTitle.text = getTransactionTitle(transInfo, this)
        binding.tvTime.text = DateUtils.formatTimestamp(transInfo.timestamp)


        // Both loading animations follow the theme; they stay hidden until
        // estimateGasAndShowDialog makes one visible.
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieCancel.setAnimation(com.zendetor.base.R.raw.circle_dark)
            binding.lottieSpeedUp.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.lottieCancel.setAnimation(com.zendetor.base.R.raw.circle_light)
            binding.lottieSpeedUp.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
        val estimateChanges = transInfo.deserializedData?.estimatedChanges
        // These view types tell MultiTypeProviderAdapter which provider renders each entry.
        val nativeIndex = 0
        val tokenIndex = 1
        val nftIndex = 2
        val natives = estimateChanges?.natives
        val tokens = estimateChanges?.tokens
        val nfts = estimateChanges?.nfts
        // Entries are added natives first, then tokens, then NFTs, which is the order the list
        // shows.
        val multiEntityUnits = ArrayList<ProviderMultiEntity>()

        natives?.forEach {
            // Native changes whose amount is the string "0" are skipped; token and NFT changes are
            // not filtered.
            if (it.amountChange == "0") {
                return@forEach
            }
            ProviderMultiEntity(nativeIndex).apply {
                this.transInfo = this@WalletTokenTransDetailEvmActivity.transInfo
                this.nativeChanges = it
                // Each entry is marked selected when the transaction is outgoing, the same flag
                // for every entry.
                selected = this@WalletTokenTransDetailEvmActivity.transInfo.isOutgoing()
                multiEntityUnits.add(this)
            }
        }
        tokens?.forEach {
            ProviderMultiEntity(tokenIndex).apply {
                this.transInfo = this@WalletTokenTransDetailEvmActivity.transInfo
                this.tokenChanges = it
                selected = this@WalletTokenTransDetailEvmActivity.transInfo.isOutgoing()
                multiEntityUnits.add(this)
            }
        }
        nfts?.forEach {
            ProviderMultiEntity(nftIndex).apply {
                this.transInfo = this@WalletTokenTransDetailEvmActivity.transInfo
                this.nftChanges = it
                selected = this@WalletTokenTransDetailEvmActivity.transInfo.isOutgoing()
                multiEntityUnits.add(this)
            }
        }
        binding.rvTransChanges.adapter = MultiTypeProviderAdapter(multiEntityUnits)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }

        // Each handler receives this activity, so it can reach transInfo and the public methods
        // here.
        binding.ivQueryDetail.setSafeOnClickListener(TxHashOpenClickHandler(this))

        binding.mcvCancel.setSafeOnClickListener(TokenDetailClickHandler(this))
        binding.mcvSpeedUp.setSafeOnClickListener(TransDetailClickListener(this))
        binding.tvFromAddress.setSafeOnClickListener(CopyFromAddressClickHandler(this))
        binding.tvToAddress.setSafeOnClickListener(CopyAddressClickListener(this))


    }

    override fun setObserver() {
        super.setObserver()
        // FunctionObserver10 wraps EvmSpeedUpCancelHandler, which receives each rateData update
        // with this activity.
        viewModel.rateData.observe(
            this, FunctionObserver10(
                EvmSpeedUpCancelHandler(this)
            )
        )
    }

    /**
     * customize true is the speed-up path (editMode 1) and false the cancel path (editMode 2). The buttons stay blocked
     * until onGasDialogDismissed unblocks them, or until the estimate fails.
     */
    suspend fun estimateGasAndShowDialog(customize: Boolean) {
        try {
            when (customize) {
                false -> {
                    binding.lottieCancel.visibility = View.VISIBLE
                    binding.mcvCancel.setClickable(false)
                    binding.mcvSpeedUp.setClickable(false)
                    // Only the cancel path dims speed up; the speed-up path leaves both buttons at
                    // full opacity. unblockActions resets both alphas either way.
                    binding.mcvSpeedUp.alpha = 0.4f
                }

                true -> {
                    binding.lottieSpeedUp.visibility = View.VISIBLE
                    binding.mcvSpeedUp.setClickable(false)
                    binding.mcvCancel.setClickable(false)
                }
            }
            // Parsed from hex to Int; null when the transaction has no gasLimit.
            val gasLimit = transInfo.gasLimit?.let { TokenAmountFormatter.hexToBigInteger(it).toInt() }
            // A missing native rate becomes 0.0.
            val nativePrice = viewModel.fetchNativeRate() ?: 0.0
            // No suggestion throws NullPointerException at !!, which the catch below turns into
            // unblockActions.
            val gasInfos: EvmGasResult = GasEstimator.getSuggestedGasFees()!!
            // The starting gas is built from the transaction's own fee fields through
            // formatGasFeeWithBuffer, falling back to the low suggestion when a field is absent. A
            // gasLimit of 0 becomes 21000, while a null one stays null here.
            val initGas = if (ParticleNetwork.chainInfo.isEIP1559Supported) {
                EvmGasInfo(
                    transInfo.maxFeePerGas?.let { TokenAmountFormatter.formatGasFeeWithBuffer(it) }
                        ?: (gasInfos.low).maxFeePerGas,
                    transInfo.maxPriorityFeePerGas?.let { TokenAmountFormatter.formatGasFeeWithBuffer(it) }
                        ?: (gasInfos.low).maxPriorityFeePerGas,
                    0,
                    0,
                    if (gasLimit == 0) 21000 else gasLimit,
                    "0"
                )
            } else {
                // Without EIP-1559 both fee fields take the transaction's gasPrice; a null
                // gasPrice throws and ends in the catch.
                EvmGasInfo(
                    TokenAmountFormatter.formatGasFeeWithBuffer(transInfo.gasPrice!!),
                    TokenAmountFormatter.formatGasFeeWithBuffer(transInfo.gasPrice!!),
                    0,
                    0,
                    if (gasLimit == 0) 21000 else gasLimit,
                    "0"
                )
            }
            // Unlike initGas, this default maps both null and 0 to 21000, e.g. a missing gasLimit
            // yields 21000.
            val defaultGasLimit = transInfo.gasLimit?.let { TokenAmountFormatter.hexToBigInteger(it).toInt() }
            val evmGasParams = EvmGasParams(
                gasInfos,
                if (defaultGasLimit == null || defaultGasLimit == 0) 21000 else defaultGasLimit,
                nativePrice,
                if (customize) GasFeeMode.customize else GasFeeMode.standard,
                initGas,
                if (customize) 1 else 2
            )

            // Stored on the shared view model before the sheet is shown.
            viewModel.gasParams = evmGasParams

            val gasDialog = DualViewModelBottomSheet()
            // Dismissal is the normal path back to enabled buttons.
            gasDialog.dismissListener = DialogInterface.OnDismissListener {
                onGasDialogDismissed(it)
            }
            gasDialog.show(
                supportFragmentManager,
                ""
            )
        } catch (e: Exception) {
            // Catching Exception here also catches a coroutine CancellationException, so
            // cancellation restores the buttons too.
            e.printStackTrace()
            unblockActions()
        }

    }

    private fun onGasDialogDismissed(di: DialogInterface) {
        // Animates the layout change caused by hiding the loading animations.
        TransitionManager.beginDelayedTransition(
            binding.root as android.view.ViewGroup,
            AutoTransition()
        )
        unblockActions()
    }

    /** Hides both loading animations and makes speed up and cancel pressable again. */
    private fun unblockActions() {
        binding.lottieSpeedUp.visibility = View.GONE
        binding.lottieCancel.visibility = View.GONE
        binding.mcvSpeedUp.setClickable(true)
        binding.mcvCancel.setClickable(true)
        binding.mcvSpeedUp.alpha = 1f
        binding.mcvCancel.alpha = 1f
    }

    /**
     * Returns the pn_you string in parentheses when the address equals the wallet address,
     * ignoring case; otherwise returns an empty string, so the label simply ends after "from" or
     * "to".
     */
    fun youLabel(address: String): String {
        val fromYou = address.equals(ParticleWallet.getWalletAddress(), true)
        if (fromYou) {
            return "(" + getString(R.string.pn_you) + ")"
        }
        return ""
    }
}
