/*
 * Builds the login sheet's body from the kit config. Each drawable connect option, in list order,
 * appends one or two child fragments, and each of these sits in its own FrameLayout row inside
 * llMethodPhoneEmail. The logo is then hidden, shown or loaded. initView reads
 * ParticleConnectKit.config, so that config must be set before the sheet is created. On dismissal
 * the sheet asks ConnectKitCallbackManager for a stored error or a success flag, reports through
 * it, and finishes the activity it sits in.
 */
package com.zendetor.connectkit.ui.login

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alvalix.common.model.ConnectError
import com.zendetor.base.data.ErrorInfo
import com.zendetor.connectkit.ConnectKitCallbackManager
import com.zendetor.connectkit.ConnectKitConfig
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitFragmentLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.connectkit.ui.login.view.CkEmailLoginFragment
import com.zendetor.connectkit.ui.login.view.CkEmailPhoneLoginFragment
import com.zendetor.connectkit.ui.login.view.CkORFragment
import com.zendetor.connectkit.ui.login.view.CkPhoneLoginFragment
import com.zendetor.connectkit.ui.login.view.CkSocialLoginFragment
import com.zendetor.connectkit.ui.login.view.CkWalletConnectFragment
import com.zendetor.connectkit.utils.DrawableConnectOption
import com.zendetor.connectkit.utils.getDrawableConnectOption
import com.zendetor.core.Pm
import coil.ImageLoader
import com.zendetor.core.Logger3
import coil.request.ErrorResult
import coil.request.SuccessResult
import com.zendetor.core.uM
import coil.request.ImageRequest

/**
 * Bottom sheet that lists the login methods chosen by the kit config. Dismissing it reports a
 * result to ConnectKitCallbackManager, unless success was already reported, and finishes the host
 * activity; a configuration change, which restores the sheet, does neither.
 */
class ConnectKitLoginFragment :
    BaseBottomSheetDialogFragment<ConnectKitFragmentLoginBinding>(R.layout.connect_kit_fragment_login) {
    /**
     * Set in initView from the global kit config; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectConfig: ConnectKitConfig

    override fun initView() {
        super.initView()
        // The !! throws a NullPointerException if the kit config has not been set before the sheet
        // is created.
        connectConfig = ParticleConnectKit.config!!

        // Rows are appended in the order of this list, and combined options add their two sections
        // in the order named. For example, SOCIAL_EMAILPHONE puts social above email/phone, while
        // EMAILPHONE_SOCIAL puts it below.
        connectConfig.getDrawableConnectOption().forEach {
            when (it) {
                DrawableConnectOption.EMAIL_SOCIAL -> {
                    addEmailLogin()
                    addSocialLogin()
                }

                DrawableConnectOption.PHONE_SOCIAL -> {
                    addPhoneLogin()
                    addSocialLogin()
                }

                DrawableConnectOption.EMAILPHONE_SOCIAL -> {
                    addEmailPhoneLogin()
                    addSocialLogin()
                }

                DrawableConnectOption.EMAIL -> {
                    addEmailLogin()
                }

                DrawableConnectOption.PHONE -> {
                    addPhoneLogin()
                }

                DrawableConnectOption.EMAILPHONE -> {
                    addEmailPhoneLogin()
                }

                DrawableConnectOption.SOCIAL -> {
                    addSocialLogin()
                }

                DrawableConnectOption.WALLET -> {
                    addWalletConnect()
                }

                DrawableConnectOption.SOCIAL_EMAILPHONE -> {
                    addSocialLogin()
                    addEmailPhoneLogin()
                }

                DrawableConnectOption.SOCAIL_PHONE -> {
                    addSocialLogin()
                    addPhoneLogin()
                }

                DrawableConnectOption.SOCAIL_EMAIL -> {
                    addSocialLogin()
                    addEmailLogin()
                }

                DrawableConnectOption.OR -> {
                    addOR()
                }

                // NONE adds no row.
                DrawableConnectOption.NONE -> {}
            }
        }

        initIcon()
    }

    override fun setListeners() {
        super.setListeners()
    }

    @SuppressLint("CommitTransaction")
    private fun addFragmentContainer(fragment: Fragment) {
        FrameLayout(requireContext()).apply {
            // A recreated sheet gives each row the id its restored section was added to, in order,
            // and adds no second section to it.
            id = childFragmentManager.fragments.getOrNull(binding.llMethodPhoneEmail.childCount)?.id ?: View.generateViewId()
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            binding.llMethodPhoneEmail.addView(this)
            // When a restored fragment already occupies this id, the freshly created one passed in
            // is dropped, so the restored one keeps its state.
            if (childFragmentManager.findFragmentById(id) == null) childFragmentManager.beginTransaction().add(id, fragment).commit()
        }
    }

    /**
     * A null logo hides the image and an empty one shows the view without loading anything. Any
     * other value is loaded into it.
     */
    private fun initIcon() {
        when (connectConfig.logo) {
            null -> {
                binding.ivLogo.visibility = View.GONE
            }

            "" -> {
                binding.ivLogo.visibility = View.VISIBLE
            }

            else -> {
                binding.ivLogo.visibility = View.VISIBLE
                val logo = connectConfig.logo
                // A value starting with data:image/ is decoded in place instead of being handed
                // over as a string.
                if (logo != null && logo.startsWith("data:image/")) {
                    // Inline base64 data URI
                    val imageBytes = Base64.decode(logo.substringAfter("base64,", logo), Base64.DEFAULT)
                    // A separate ImageLoader is built just for this decoded request.
                    val imageLoader1 = ImageLoader.Builder(requireContext()).build()
                    val builder1 = uM(requireContext())
                    builder1.c = imageBytes
                    builder1.e(binding.ivLogo)

                    builder1.e = object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {}
                        override fun onCancel(request: ImageRequest) {}
                        // A failed load is only logged; the logo view stays visible.
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            Logger3.error(result)
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
                    }
                    imageLoader1.enqueue(builder1.a())
                } else {
                    // Any other logo string is passed to the request unchanged.
                    val ivLogo = binding.ivLogo
                    val imageLoader = Pm.q(ivLogo.context)
                    val builder = uM(ivLogo.context)
                    builder.c = connectConfig.logo
                    builder.e(ivLogo)
                    imageLoader.enqueue(builder.a())
                }
            }
        }
    }

    private fun addEmailPhoneLogin() {
        addFragmentContainer(CkEmailPhoneLoginFragment())
    }

    private fun addPhoneLogin() {
        addFragmentContainer(CkPhoneLoginFragment())
    }

    private fun addEmailLogin() {
        addFragmentContainer(CkEmailLoginFragment())
    }

    private fun addSocialLogin() {
        addFragmentContainer(CkSocialLoginFragment())
    }

    private fun addWalletConnect() {
        addFragmentContainer(CkWalletConnectFragment())
    }

    private fun addOR() {
        addFragmentContainer(CkORFragment())
    }

    /**
     * A stored error is reported in preference to a cancel. A cancel, built from the code and
     * message of ErrorInfo.userCancelError, is reported only when no error is stored and success
     * was not called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A configuration change destroys the sheet only to restore it: nothing is reported or closed.
        if (requireActivity().isChangingConfigurations) return
        val callback = ConnectKitCallbackManager
        callback.getError()?.let {
            callback.onError(it)
        } ?: let {
            if (!callback.checkSuccessCalled()) {
                callback.onError(
                    ConnectError.Custom(
                        ErrorInfo.userCancelError.code,
                        ErrorInfo.userCancelError.message
                    )
                )
            }
        }
        // Finishes whichever activity hosts the sheet, which is ConnectKitLoginActivity when the
        // sheet is launched through it.
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // Adjust-pan moves the window to keep the focused input in view when the keyboard opens,
        // instead of resizing the sheet. It is set in onStart because the dialog's window exists
        // by then.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
