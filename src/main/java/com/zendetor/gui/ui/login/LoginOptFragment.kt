/*
 * Presents a bottom sheet of login choices and reports each tap to a LoginTypeCallBack. The
 * choices are account logins such as email, phone and social sign-ins, plus wallet connections.
 * show() builds the fragment with a dismiss-activity flag in its arguments. initView reads that
 * flag back and hides the options group that doesn't match the chain type. Taps do nothing until a
 * callback is set with setCallBack. When the flag is true, dismissing the sheet in any way also
 * finishes the host activity.
 */
package com.zendetor.gui.ui.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.BaseBindingDialogFragment
import com.zendetor.gui.LoginOptBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType

@Keep
class LoginOptFragment : BaseBindingDialogFragment<LoginOptBinding>(R.layout.pn_fragment_login_opt) {

    /**
     * This is null until setCallBack runs. Every click goes through a safe call, so taps made
     * before then are ignored.
     */
    private var callBack: LoginTypeCallBack? = null

    /**
     * This is set from the arguments in initView. It is null when there are no arguments, and
     * onDismiss treats null like false.
     */
    var isDismissActivity: Boolean? = false

    @Keep
    companion object {
        private const val KEY = "IsDismissActivity"

        /**
         * Stores the flag with putSerializable, and initView reads it back with getBoolean, which
         * works because the stored value is a Boolean. Returns the fragment after calling show.
         */
        fun show(fm: FragmentManager, isDismissActivity: Boolean = false): LoginOptFragment =
            LoginOptFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY, isDismissActivity)
                }
            }.apply {
                show(fm, "javaClass")
            }
    }

    fun hide() {
        // Unlike dismiss, this doesn't throw when the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun createDialog(dialog: BottomSheetDialog): Dialog {
        // Opens expanded, so that all the login rows show at once.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun initView() {
        isDismissActivity = arguments?.getBoolean(KEY, false)
        // Chain types other than EVM and SOL keep both groups. Any exception is printed and leaves
        // the options as they were.
        try {
            // Hide the options that don't apply to the current chain type
            when (ParticleWallet.supportChainType) {
                SupportChainType.EVM -> binding.solanaOptions.visibility = View.GONE
                SupportChainType.SOL -> binding.evmOptions.visibility = View.GONE
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Finishes the host only when the flag is exactly true, so a null flag leaves the activity
        // open.
        if (isDismissActivity == true) {
            activity?.finish()
        }
    }

    fun setCallBack(callBack: LoginTypeCallBack) {
        this.callBack = callBack
    }

    /**
     * Account rows report a LoginType through onLoginType. Wallet rows report the
     * MobileWCWalletName entry's name string through onLoginConnect.
     */
    override fun setListeners() {
        binding.close.setOnClickListener {
            // Close doesn't call the callback, but onDismiss still finishes the activity when the
            // flag is set.
            dismissAllowingStateLoss()
        }
        binding.email.setOnClickListener {
            callBack?.onLoginType(LoginType.EMAIL)
        }
        binding.phone.setOnClickListener {
            callBack?.onLoginType(LoginType.PHONE)
        }
        binding.google.setOnClickListener {
            callBack?.onLoginType(LoginType.GOOGLE)
        }
        binding.facebook.setOnClickListener {
            callBack?.onLoginType(LoginType.FACEBOOK)
        }
        binding.twitter.setOnClickListener {
            callBack?.onLoginType(LoginType.TWITTER)
        }
        binding.apple.setOnClickListener {
            callBack?.onLoginType(LoginType.APPLE)
        }
        binding.discord.setOnClickListener {
            callBack?.onLoginType(LoginType.DISCORD)
        }
        binding.github.setOnClickListener {
            callBack?.onLoginType(LoginType.GITHUB)
        }
        binding.twitch.setOnClickListener {
            callBack?.onLoginType(LoginType.TWITCH)
        }
        binding.microsoft.setOnClickListener {
            callBack?.onLoginType(LoginType.MICROSOFT)
        }
        binding.linkedin.setOnClickListener {
            callBack?.onLoginType(LoginType.LINKEDIN)
        }
        binding.evmConnect.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.EVMConnect.name)
        }
        binding.metaMask.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.MetaMask.name)
        }
        binding.rainbow.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.Rainbow.name)
        }
        binding.trust.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.Trust.name)
        }
        binding.imToken.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.ImToken.name)
        }
        binding.bitKeep.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.BitKeep.name)
        }
        binding.walletConnect.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.WalletConnect.name)
        }
        binding.phantom.setOnClickListener {
            callBack?.onLoginConnect(MobileWCWalletName.Phantom.name)
        }
    }

}
