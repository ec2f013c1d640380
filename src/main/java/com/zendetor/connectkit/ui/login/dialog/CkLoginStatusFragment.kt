package com.zendetor.connectkit.ui.login.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.View
import android.view.animation.LinearInterpolator
import auth.core.adapter.ConnectConfigSocialLogin
import coil.load
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectConfig
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ConnectKitCallbackManager
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitFragmentLoginSatusBinding
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.connectkit.utils.recentWalletConnected
import com.zendetor.connectkit.utils.setRecentSocial
import com.zendetor.connectkit.utils.setSafeOnClickListener

/**
 * The sheet shown while the named adapter connects (a wallet app, or AuthCore with a social login
 * config): a turning arc around the wallet's icon, then the result. A failure can be retried; a
 * dismiss before success is reported as a user cancel. A success is kept as the recent social login
 * or wallet.
 */
class CkLoginStatusFragment :
    BaseBottomSheetDialogFragment<ConnectKitFragmentLoginSatusBinding>(R.layout.connect_kit_fragment_login_satus) {

    private var walletName: String = shownWalletName
    private var config: ConnectConfig? = shownConfig
    private var callback: ConnectKitCallback? = shownCallback
    private var rotateAnimator: ObjectAnimator? = null
    private var isConnected = false

    private val adapter: IConnectAdapter?
        get() = ParticleConnect.getAdapters().firstOrNull { it.name == walletName }

    override fun initView() {
        super.initView()
        val isSocial = walletName == MobileWCWalletName.AuthCore.name
        binding.tvTitle.text = getString(if (isSocial) R.string.ck_social_status_login else R.string.ck_wallet_status_login)
        binding.tvMsg.text = getString(R.string.ck_wallet_status_login_msg)
        adapter?.icon?.let { binding.ivLogo.load(it) }
        connect()
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setSafeOnClickListener { dismissAllowingStateLoss() }
        binding.ivRefresh.setSafeOnClickListener { connect() }
    }

    private fun connect() {
        val adapter = adapter
        if (adapter == null) {
            showError(ConnectError.UnSupportWallet())
            return
        }
        binding.ivRefresh.visibility = View.GONE
        binding.ivLogoArc.visibility = View.VISIBLE
        rotateAnimator?.cancel()
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivLogoArc, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
        adapter.connect(config, object : ConnectCallback {
            override fun onConnected(account: Account) {
                isConnected = true
                // The sheet lists this login first next time.
                val social = config as? ConnectConfigSocialLogin
                if (social != null) setRecentSocial(social.loginType.name) else recentWalletConnected = adapter.name
                callback?.onConnected(adapter.name, account)
                if (isAdded) dismissAllowingStateLoss()
            }

            override fun onError(error: ConnectError) {
                ConnectKitCallbackManager.setError(error)
                callback?.onError(error)
                if (isAdded) showError(error)
            }
        })
    }

    private fun showError(error: ConnectError) {
        rotateAnimator?.cancel()
        binding.ivLogoArc.visibility = View.INVISIBLE
        binding.ivRefresh.visibility = View.VISIBLE
        val cancelled = error.code == ErrorInfo.userCancelError.code || error is ConnectError.Rejected
        binding.tvTitle.text = getString(if (cancelled) R.string.ck_login_status_cancel else R.string.ck_login_status_failed)
        binding.tvMsg.text = getString(if (cancelled) R.string.ck_login_status_cancel_msg else R.string.ck_login_status_failed_msg)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        rotateAnimator?.cancel()
        if (!isConnected) {
            callback?.onError(ConnectError.Custom(ErrorInfo.userCancelError.code, ErrorInfo.userCancelError.message))
        }
    }

    companion object {
        // The last sheet's wallet, config and callback: a sheet that the system recreates (e.g.
        // after a rotation) takes them again, as its own fields are not restored. The callback's
        // fragment is gone by then, so it has no activity to finish.
        private var shownWalletName: String = ""
        private var shownConfig: ConnectConfig? = null
        private var shownCallback: ConnectKitCallback? = null

        fun newInstance(walletName: String, config: ConnectConfig?, callback: ConnectKitCallback): CkLoginStatusFragment {
            shownWalletName = walletName
            shownConfig = config
            shownCallback = callback
            return CkLoginStatusFragment()
        }
    }
}
