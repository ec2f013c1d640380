package network.particle.auth.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigEmail
import auth.core.adapter.ConnectConfigSocialLogin
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectConfig
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.ixririo.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.vellenor.adapter.PhantomConnectAdapter
import com.wallet.connect.adapter.MetaMaskConnectAdapter
import com.wallet.connect.adapter.ParticleWalletConnectAdapter
import com.wallet.connect.adapter.RainbowConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.DAppMetadata
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.SocialLoginType
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.core.LoginCallbackHandler
import com.zendetor.core.MainActivityClickListener
import com.zendetor.core.openWalletRetryTask
import com.zendetor.core.openWalletTask
import com.zendetor.core.walletSetupCoroutine
import com.zendetor.erc4337.ParticleNetworkAA.initAAMode
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import kotlinx.coroutines.launch
import network.particle.auth.R
import network.particle.auth.databinding.PnActivityMainBinding
import network.particle.chains.ChainInfo

/**
 * The demo app's start screen. It starts the SDK the way a host app does (ParticleConnect with its
 * adapters, which starts ParticleNetwork, then ParticleWallet) and offers the ways in: the
 * connect-kit sheet, email and social login directly, the login list (email, phone, social logins,
 * wallet apps, WalletConnect, Phantom, private key), and opening the wallet.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: PnActivityMainBinding

    /**
     * Starts PrivateKeyLoginActivity; its result goes to [handleActivityResult].
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSdk()
        // What core.DelegatingCallback kind 21 does; that class is not built (see the README).
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(this, it)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.pn_activity_main)
        binding.rlLoginWithConnectKit.setOnClickListener(MainActivityClickListener(this, 0))
        binding.rlLoginWithEmail.setOnClickListener(MainActivityClickListener(this, 1))
        binding.cardItemFx.setOnClickListener(MainActivityClickListener(this, 2))
        for (social in listOf(binding.ivGoogle, binding.ivApple, binding.ivFacebook, binding.ivTwitter)) {
            social.setOnClickListener(MainActivityClickListener(this, 3))
        }
        binding.ivOther.setOnClickListener(MainActivityClickListener(this, 4))
    }

    private fun initSdk() {
        val dAppData = DAppMetadata(
            getString(R.string.pn_walletconnect_project_id),
            getString(R.string.pn_app_name),
            "https://static.walletsdk.example/demo/icon.png",
            "https://demo.walletsdk.example",
            getString(R.string.pn_welcome),
            "particlewallet://",
        )
        ParticleConnect.init(application, Env.DEV, ChainInfo.ethereum, dAppData) {
            listOf(
                AuthCoreAdapter(),
                EVMConnectAdapter(),
                SolanaConnectAdapter(),
                PhantomConnectAdapter(),
                MetaMaskConnectAdapter(),
                RainbowConnectAdapter(),
                ParticleWalletConnectAdapter(),
                WalletConnectAdapter(),
            )
        }
        // AA (ERC-4337) registered as a host app does; the user turns it on in the wallet's settings.
        ParticleNetwork.initAAMode()
        ParticleWallet.init(application)
        // The chain picker offers the test networks too (its mainnet/testnet switch).
        ParticleWallet.setShowTestNetworkSetting(true)
        ParticleWallet.particleWalletConnectInit(
            dAppData.walletConnectProjectId, dAppData.name, dAppData.url, dAppData.description, dAppData.icon, dAppData.redirect
        )
    }

    /**
     * Logs in through AuthCore (email, phone or a social account) and opens the wallet.
     */
    fun loginWithPn(config: ConnectConfig) {
        val adapter = ParticleConnect.getAdapters().first { it is AuthCoreAdapter }
        adapter.connect(config, object : ConnectCallback {
            override fun onConnected(account: Account) {
                lifecycleScope.launch { openWalletTask(account, adapter, this@MainActivity) }
            }

            override fun onError(error: ConnectError) {
                showError(error)
            }
        })
    }

    /**
     * Connects a wallet app (MetaMask, Rainbow, ...) through its WalletConnect adapter.
     */
    fun connectEvmWallet(wallet: MobileWCWallet) {
        connectWallet(wallet.name)
    }

    /**
     * The wallet's WalletConnect dialog: it connects the WalletConnect adapter and shows the pairing
     * URI as a QR code to scan; the account a wallet connects is opened.
     */
    fun walletConnect() {
        val tab = WalletConnectTabFragment()
        tab.setConnectCallback(object : WallectConnectTabCallback {
            override fun onConnect(account: Account, wallectName: String) {
                val adapter = ParticleConnect.getAdapters().first { it.name == wallectName }
                lifecycleScope.launch { openWalletRetryTask(account, adapter, this@MainActivity) }
            }

            override fun onConnectError(error: ConnectError) {
                showError(error)
            }
        })
        tab.show(supportFragmentManager, "WalletConnectTabFragment")
    }

    fun connectPhantom() {
        connectWallet(MobileWCWalletName.Phantom.name)
    }

    /**
     * Connects the registered adapter of that name and opens the wallet with the connected account.
     */
    private fun connectWallet(adapterName: String) {
        val adapter: IConnectAdapter? = ParticleConnect.getAdapters().firstOrNull { it.name == adapterName }
        if (adapter == null) {
            Toast.makeText(this, getString(R.string.pn_failed) + ": " + adapterName, Toast.LENGTH_SHORT).show()
            return
        }
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) {
                lifecycleScope.launch { openWalletRetryTask(account, adapter, this@MainActivity) }
            }

            override fun onError(error: ConnectError) {
                showError(error)
            }
        })
    }

    /**
     * Opens the wallet screen of the wallet set in ParticleWallet.
     */
    fun openWallet() {
        PNRouter.navigatorWallet()
    }

    /**
     * The connect-kit sheet (email, phone, social, wallets); the account it connects is opened
     * in the wallet under the name of the wallet (adapter) used.
     */
    fun loginWithConnectKit() {
        ParticleConnectKit.connect(null, object : ConnectKitCallback {
            override fun onConnected(walletName: String, account: Account) {
                lifecycleScope.launch { walletSetupCoroutine(account, walletName, this@MainActivity) }
            }

            override fun onError(error: ConnectError) {
                showError(error)
            }
        })
    }

    private fun showError(error: ConnectError) {
        runOnUiThread {
            Toast.makeText(this, getString(R.string.pn_failed) + ": " + error.message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * A wallet imported by PrivateKeyLoginActivity: the import has already made it the current
         * wallet with its chain, so it is opened.
         */
        @JvmStatic
        fun handleActivityResult(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            result.data?.getParcelableExtra<WalletInfo>("PRIVATE_KEY_LOGIN_CHAIN_WALLET") ?: return
            activity.openWallet()
        }

        /** The connect-kit sheet. */
        @JvmStatic
        fun onFirstButtonClick(activity: MainActivity, view: View) {
            activity.loginWithConnectKit()
        }

        /** Email login. */
        @JvmStatic
        fun onSecondButtonClick(activity: MainActivity, view: View) {
            activity.loginWithPn(ConnectConfigEmail("", ""))
        }

        /** Opens the wallet. */
        @JvmStatic
        fun onThirdButtonClick(activity: MainActivity, view: View) {
            activity.openWallet()
        }

        /** Social login with the account of the tapped icon. */
        @JvmStatic
        fun onFourthButtonClick(activity: MainActivity, view: View) {
            val type = when (view.id) {
                R.id.ivGoogle -> SocialLoginType.GOOGLE
                R.id.ivApple -> SocialLoginType.APPLE
                R.id.ivFacebook -> SocialLoginType.FACEBOOK
                else -> SocialLoginType.TWITTER
            }
            activity.loginWithPn(ConnectConfigSocialLogin(type, LoginPrompt.SelectAccount))
        }

        /**
         * The login list: email, phone, social logins, wallet apps, WalletConnect, Phantom and the
         * private-key login (through [launcherResult]).
         */
        @JvmStatic
        fun onOtherButtonClick(activity: MainActivity, view: View) {
            PNRouter.navigatorLoginList(activity.supportFragmentManager, LoginCallbackHandler(activity))
        }
    }
}
