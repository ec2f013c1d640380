/*
 * Singleton entry point that opens the connect UI with a shared ConnectKitConfig, seeded at init
 * with every connect option, social provider and wallet enabled and all four layout flags false.
 * connect() may replace that config, registers the callback, checks that the SDK is initialized,
 * then starts ConnectKitLoginActivity.
 */
package com.zendetor.connectkit

import android.content.Intent
import androidx.annotation.Keep
import androidx.appcompat.R
import androidx.core.app.ActivityOptionsCompat
import com.alvalix.common.ConnectKitCallback
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.GsonUtils
import com.zendetor.connectkit.ui.login.ConnectKitLoginActivity
import com.zendetor.core.Logger

@Keep
object ParticleConnectKit {

    var config: ConnectKitConfig? = null
        /**
         * Renaming the JVM getter to config() avoids a signature clash with the explicit
         * getConfig() below.
         */
        @JvmName("config") get
        private set

    fun getConfig(): ConnectKitConfig? = config

    init {
        config = ConnectKitConfig(
            ConnectOption.values().toList(),
            AdditionalLayoutOptions(false, false, false, false),
            EnableSocialProvider.values().toList(),
            EnableWallet.values().map { EnableWalletProvider(it, EnableWalletLabel.NONE) },
        )
    }

    @JvmStatic
    fun connect(config: ConnectKitConfig? = null, connectCallback: ConnectKitCallback){
        // A null argument keeps the previous config rather than resetting it to the defaults.
        config?.let {
            this@ParticleConnectKit.config = config
        }

        Logger.log("ParticleConnectKit", "config:${config.let { GsonUtils.toJson(it) }}")

        ConnectKitCallbackManager.setCallback(connectCallback)

        with(ParticleNetwork) {
            assertSdkInitialize()
            val context = context
            val intent = ConnectKitLoginActivity.createIntent(context)
            // ParticleNetwork.context need not be an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(
                intent,
                ActivityOptionsCompat.makeCustomAnimation(
                    this.context,
                    R.anim.abc_fade_in,
                    R.anim.abc_fade_out
                ).toBundle()
            )
        }
    }
}
