/*
 * Builds the signing sheet's main content: the chain icon and name, the shortened wallet address
 * with tap-to-copy, the transaction title and text, the password keyboard, and the confirm and
 * set-payment-password buttons. The constructor reads chain and user state once from
 * ParticleNetwork and UserInfoStorage. The host attaches behaviour through the setter methods and
 * calls updatePaymentView to choose which buttons show. Keyboard taps go to one
 * KeyboardItemClickListener built around this view, and the nested PasswordInputLayout gets its
 * callback through setPasswordInputLayoutCallback.
 */
package com.zendetor.auth.ui.sign.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zendetor.auth.AuthCore
import com.zendetor.auth.databinding.AcFragmentSignSendContentBinding
import com.zendetor.auth.ui.sign.utils.TransDetail
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.R
import com.zendetor.base.isTron
import com.zendetor.base.model.SecurityAccountConfigPromptSetting
import com.zendetor.base.utils.toTronBase58
import com.zendetor.core.AppContext
import com.zendetor.core.EcdsaAddressUtils
import com.zendetor.core.ImageLoaderImpl
import com.zendetor.core.ImageLoaderProvider
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.KeyboardItemClickListener
import com.zendetor.core.LayoutIds
import com.zendetor.core.PasswordInputLayoutCallback
import com.zendetor.core.PreferenceStore
import com.zendetor.core.SignDetailsCallback
import com.zendetor.core.StringUtils2
import com.zendetor.core.UserInfoStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignSendContentView(
    context: Context?, attrs: AttributeSet?
) :
    RelativeLayout(context, attrs) {

    lateinit var binding: AcFragmentSignSendContentBinding

    private var signDetailsCallBack: SignDetailsCallback? = null

    /**
     * Created once per view and also returned by getOnItemClickListener, so the grid and any
     * caller share one instance.
     */
    private val itemClickListener = KeyboardItemClickListener(this@SignSendContentView)

    companion object {
        const val defaultFlag = 0
    }


    init {
        //inflate a data binding layout
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.ac_fragment_sign_send_content,
            this,
            true
        )


        // In dark mode the light loading animation is chosen, and the dark one otherwise.
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(R.raw.loading_light)
        } else {
            binding.lottieLoading.setAnimation(R.raw.loading_dark)
        }

        // Load the chain icon into the image view
        val ivChainIcon = binding.ivChainIcon
        val icon = ParticleNetwork.getChainInfo().icon
        val imageLoader = ImageLoaderProvider.getImageLoader(ivChainIcon.context)
        val requestBuilder = ImageRequestBuilder(ivChainIcon.context)
        requestBuilder.data = icon
        requestBuilder.target(ivChainIcon)
        val request = requestBuilder.build()
        (imageLoader as ImageLoaderImpl).enqueue(request)

        // The constructor needs stored user data with a current chain wallet. Every address branch
        // below dereferences this with `!!`, which throws NullPointerException when it is null.
        var publicAddress = UserInfoStorage.getUserData()?.currChainWallet?.publicAddress

        // On EVM chains with AA mode on, the smart-account address is shown instead of the wallet
        // address. All other cases show the wallet address as stored.
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            if (ParticleNetwork.isAAModeEnable()) {
                val aaService = ParticleNetwork.getAAService()
                val smartAddress = aaService.getSmartAddress(publicAddress!!)
                if (smartAddress != null) {
                    publicAddress = if (ParticleNetwork.isAAModeEnable()) {
                        smartAddress
                    } else if (ParticleNetwork.getChainInfo().isTron()) {
                        publicAddress!!.toTronBase58()
                    } else {
                        publicAddress
                    }

                    setAddressCopyListener(publicAddress!!)
                    binding.tvAddress.text = EcdsaAddressUtils.shortAddress(publicAddress!!)

                } else {
                    // Smart address not known yet, resolve it in the background
                    CoroutineScope(Dispatchers.IO).launch {
                        val smartAddress1 = ParticleNetwork.getAAService().getSmartAddress(publicAddress!!)
                        val address = if (ParticleNetwork.isAAModeEnable()) {
                            smartAddress1 ?: return@launch
                        } else if (ParticleNetwork.getChainInfo().isTron()) {
                            publicAddress!!.toTronBase58()
                        } else {
                            publicAddress!!
                        }

                        withContext(Dispatchers.Main) {
                            setAddressCopyListener(address)
                            binding.tvAddress.text = EcdsaAddressUtils.shortAddress(address)
                        }
                    }
                }
            } else {
                setAddressCopyListener(publicAddress!!)
                binding.tvAddress.text = EcdsaAddressUtils.shortAddress(publicAddress!!)
            }
        } else {
            setAddressCopyListener(publicAddress!!)
            binding.tvAddress.text = EcdsaAddressUtils.shortAddress(publicAddress!!)
        }

        // On mainnets, StringUtils2.replace is given " Mainnet" with an empty replacement, so a
        // name like "Ethereum Mainnet" shows as "Ethereum". Other chains show the full name.
        binding.tvChainName.text =
            if (ParticleNetwork.getChainInfo().isMainnet) StringUtils2.replace(
                ParticleNetwork.getChainInfo().fullname,
                " Mainnet",
                ""
            ) else ParticleNetwork.getChainInfo().fullname


        val lt = LayoutTransition()

        lt.setDuration(200L)

        // Children of the content container animate over 200 ms when they appear or when the
        // layout changes. Disappearing children are removed without animation.
        lt.disableTransitionType(LayoutTransition.DISAPPEARING)
        binding.llAllContentExpLoading.layoutTransition = lt

        binding.keyBoardView.gridView.onItemClickListener = itemClickListener

        // Opens account-and-security with the application context, not this view's context.
        binding.tvForgetPassword.setOnClickListener {
            AuthCore.openAccountAndSecurity(AppContext.getApp())
        }

        binding.tvSignContentDetail.setOnClickListener { signDetailsCallBack?.onClick() }

    }

    fun getOnItemClickListener(): AdapterView.OnItemClickListener {
        return itemClickListener
    }

    fun setAddressCopyListener(address: String) {
        // Each call replaces the previous listener, so a tap copies the address from the latest
        // call.
        binding.tvAddress.setOnClickListener { binding.run { address.copy(tvAddress.context, false) } }
    }

    /**
     * Resets the sheet to its button state: the view is made visible, the password row is hidden
     * and confirm is shown. The flag chooses between the face-id icon and the set-payment-password
     * button. If AuthCore reports a payment password already set, that choice stands; otherwise
     * the security config's prompt setting may override it.
     */
    fun updatePaymentView(hasSetPaymentWordd: Boolean) {
        visibility = VISIBLE
        if (hasSetPaymentWordd){
            binding.ivFaceId.visibility = VISIBLE
            binding.btSetPaymentPwd.visibility = GONE
        }else{
            binding.ivFaceId.visibility = GONE
            binding.btSetPaymentPwd.visibility = VISIBLE
        }
        binding.llInputPassword.visibility = GONE
        binding.btConfirm.visibility = VISIBLE
        val userInfo = AuthCore.getUserInfo()
        if (userInfo != null && userInfo.securityAccount != null && userInfo.securityAccount!!.hasSetPaymentPassword) {
            return
        }

        val promptSettingWhenSign = ParticleNetwork.getSecurityAccountConfig().promptSettingWhenSign
        if (promptSettingWhenSign == SecurityAccountConfigPromptSetting.NONE.value) {
            binding.btSetPaymentPwd.visibility = GONE
            return
        }

        // In ONCE mode the counter is read, incremented and written back on every call. The first
        // call (0 becomes 1) shows the button, and every later call (1 becomes 2, and so on) hides
        // it.
        if (promptSettingWhenSign == SecurityAccountConfigPromptSetting.ONCE.value) {
            // Only the first prompt shows the set-payment-password button
            val num =
                PreferenceStore.getInstance("").sharedPreferences.getInt("${userInfo}_payment_count", 0)
            PreferenceStore.getInstance("").sharedPreferences.edit().putInt("${userInfo}_payment_count", 1 + num).apply()
            if (1 + num > 1) {
                binding.btSetPaymentPwd.visibility = GONE
            } else {
                binding.btSetPaymentPwd.visibility = VISIBLE
            }
            return
        }

        if (promptSettingWhenSign == SecurityAccountConfigPromptSetting.ALWAYS.value) {
            binding.btSetPaymentPwd.visibility = VISIBLE
            return
        }

        // FORCE hides confirm, leaving set-payment-password as the only action. A setting that
        // matches none of the four values keeps the state set above.
        if (promptSettingWhenSign == SecurityAccountConfigPromptSetting.FORCE.value) {
            binding.btSetPaymentPwd.visibility = VISIBLE
            binding.btConfirm.visibility = GONE
        }

    }

    fun setBtConfirmClickListener(listener: View.OnClickListener) {
        binding.btConfirm.setOnClickListener(listener)
    }

    fun setBtSetPaymentPwdOnClickListener(listener: View.OnClickListener) {
        binding.btSetPaymentPwd.setOnClickListener(listener)
    }

    fun setPasswordInputLayoutCallback(callback: PasswordInputLayoutCallback){
        binding.passwordInputLayout.setPasswordInputLayoutCallback(callback)
    }

    fun setSignDetailsOnClickCallBack(callBack: SignDetailsCallback) {
        signDetailsCallBack = callBack
    }

    /**
     * Only the title and content of the TransDetail are shown.
     */
    fun setTransDetail(transDetail: TransDetail) {
        binding.tvSignTitle.text = transDetail.title
        binding.tvSignContent.text = transDetail.content
    }

}
