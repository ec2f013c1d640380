/*
 * Shows a bottom sheet that cannot be hidden or cancelled, and that sends a pending transaction
 * using a fee mode picked in another activity. The result launcher turns that activity's result
 * code into a FeeMode. sendTransaction then signs and sends transactionId through a wallet connect
 * adapter. Failures, and the events this fragment subscribes to, come back over EventBus; the
 * handlers hide the loading dialog and pass the outcome to listener. feeQuotes and transactionId
 * live in the companion object, so every instance shares them, and they must be set before the fee
 * choice returns.
 */
package com.zendetor.gui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.alvalix.common.IParticleConnectAdapter
import com.alvalix.common.model.ConnectError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.WCPeerMeta
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.data.event.AADeployEvent
import com.zendetor.gui.data.event.AADeployFailedEvent
import com.zendetor.gui.data.event.AADeploySuccessEvent
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class AADeployFragment : BaseBindingDialogFragment<ViewDataBinding>(R.layout.pn_fragment_aadeploy) {

    companion object {
        /**
         * Read only when result code 500, 501 or 503 arrives; if it is null, code 503 throws at
         * the !! on the token paymaster address.
         */
        var feeQuotes: FeeQuotesResult? = null
        var transactionId: String? = null
    }

    /**
     * Receives the transaction id on success or the ConnectError on failure from the event
     * handlers; if it is null, the outcome is dropped once the loading dialog is hidden.
     */
    var listener: ConnectResultCallback2? = null

    override fun initView() {
        arguments?.let {
            val data = it.getParcelable<WCPeerMeta>("DATA_KEY")
        }

        // The Activity Result API only accepts registration before the fragment is started, so the
        // launcher is created here rather than when a launch is needed.
        registerResultLauncher()
    }

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events reach this fragment only while
        // its view exists; registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so LoadingDialog and listener are touched from
     * the UI thread even when the event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventFailed(event: AADeployFailedEvent) {
        LoadingDialog.hide()
        listener?.onError(event.error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventSuccess(event: AADeploySuccessEvent) {
        LoadingDialog.hide()
        listener?.onSuccess(event.transId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventAAMode(event: AADeployEvent) {

    }

    override fun onStart() {
        super.onStart()

        // Posted so it runs after the view sits inside the sheet's CoordinatorLayout; before that,
        // the layout params cast in disableBottomSheetHide would fail.
        view?.post { disableBottomSheetHide() }
        // With the sheet also made non-hideable, back presses and outside touches no longer close
        // the dialog, leaving its own buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun setListeners() {
        val dialogBinding = binding as DialogButtonsBinding
        dialogBinding.closeIcon.setOnClickListener { onCancelClick(it) }
        dialogBinding.confirmButton.setSafeOnClickListener(LoadingClickAction(this))
        dialogBinding.cancelButton.setSafeOnClickListener(DismissClickListener(this))
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun registerResultLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { handleActivityResult(it) }
    }

    fun disableBottomSheetHide() {
        // Requires the fragment's view to be a direct child of a CoordinatorLayout; a null
        // behavior leaves the sheet unchanged.
        val layoutParams = (requireView().parent as View).layoutParams

        val behavior =
            (layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?

        behavior?.isHideable = false
    }

    fun handleActivityResult(result: ActivityResult) {
        // Result codes pick the path: 502 only hides the loading dialog, 503 pays with the chosen
        // token quote, 501 uses the gasless quote and 500 the native quote; any other code does
        // nothing.
        if (result.resultCode == 502) {
            LoadingDialog.hide()
        } else if (result.resultCode == 503) {
            // Throws NullPointerException, outside any catch, if the extra or the token paymaster
            // address is missing.
            val choiceERC4337FeeQuoteInfo =
                result.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!
            sendTransaction(FeeModeToken(choiceERC4337FeeQuoteInfo, feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!))
        } else if (result.resultCode == 501) {
            sendTransaction(FeeModeGasless(feeQuotes?.verifyingPaymasterGasless))
        } else if (result.resultCode == 500) {
            sendTransaction(FeeModeNative(feeQuotes?.verifyingPaymasterNative))
        }
    }

    fun sendTransaction(feeMode: FeeMode) {
        // The adapter is looked up on each call, and the chain is set before signing so the
        // request uses ParticleNetwork.chainInfo.
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        ParticleConnect.setChain(ParticleNetwork.chainInfo)
        try {
            // An adapter that is not an IParticleConnectAdapter has the loading dialog hidden at
            // once, yet signAndSendTransaction is still called on any non-null adapter.
            if (adapter !is IParticleConnectAdapter) {
                LoadingDialog.hide()
            }
            adapter?.let {
                // A null transactionId throws inside the try, so it ends up as an
                // AADeployFailedEvent with code 500.
                it.signAndSendTransaction(
                    ParticleWallet.getEOAPublicAddress(),
                    transactionId!!,
                    feeMode,
                    AADeployCallback2(this)
                )
            }
        } catch (e: Exception) {
            // Posting rather than calling listener directly routes the failure through
            // onMessageEventFailed, hiding the loading dialog the same way as any other failure
            // event.
            EventBus.getDefault().post(AADeployFailedEvent(ConnectError.Custom(500, "Net Error")))
            e.printStackTrace()
        }
    }
}
