/*
 * Screen for importing a wallet from a wallet name and a private key, choosing between an EVM and
 * a Solana wallet. initView picks the chain family, in this order: the intent's supportChainType
 * extra, then ParticleWallet.supportChainType, then the current chain, with AA mode overriding all
 * of them to EVM. The isEvm flag this leaves behind selects which connect adapter the adapter
 * property returns, and it is updated again when the chain picker returns a result. The login
 * button is enabled only while both text fields are non-blank. A keyboard listener hides the
 * bottom area while the soft keyboard is open and calls showBottom when it closes.
 */
package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.ILocalAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ChainSelectClickHandler
import com.zendetor.gui.ImportPrivateKeyClickListener
import com.zendetor.gui.ImportWalletBinding2
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.importPrivateKey
import com.zendetor.gui.showPrivateKeyLoginAfterDelay
import com.zendetor.gui.PrivateKeyTextWatcher
import com.zendetor.gui.PrivateKeyTextWatcher2
import com.zendetor.gui.PrivateKeyWalletNameLoader
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.resolveAddress
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.ImageLoaderProvider
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.LogHelper
import com.zendetor.core.SoftInputHelper
import com.zendetor.core.ThemeAttrs
import com.ixririo.adapter.SolanaConnectAdapter
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

@Keep
class PrivateKeyLoginActivity : BaseActivity<ImportWalletBinding2>(R.layout.pn_activity_private_key_login) {

    /**
     * Filled only from the intent extra in initView; null means no extra was passed, so the global
     * ParticleWallet setting decides instead.
     */
    var supportChainType: SupportChainType? = null

    /**
     * Assigned only in setObserver; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * Captured in initView and read only to choose EVM or Solana when neither the intent nor
     * ParticleWallet forces a type.
     */
    lateinit var currChainInfo: ChainInfo
    /**
     * Defaults to EVM; it drives the adapter getter, and the result callback rewrites it.
     */
    var isEvm = true
    /**
     * Set to true when the keyboard appears and otherwise only logged.
     */
    var isShow = true

    fun hiddenBottom() {
        binding.btLogin.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
    }

    /**
     * Re-evaluated on every access, so a later change to isEvm switches the adapter; first throws
     * NoSuchElementException if no adapter of the needed type is registered.
     */
    val adapter: ILocalAdapter
        get() {
            if (isEvm) {
                return ParticleConnect.getAdapters().first { it is EVMConnectAdapter } as ILocalAdapter
            } else {
                return ParticleConnect.getAdapters()
                    .first { it is SolanaConnectAdapter } as ILocalAdapter
            }
        }

    private fun hideArrow() {
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift.
        binding.ivArrow.visibility = View.INVISIBLE
    }

    /**
     * The catch covers only exceptions thrown while showing the dialog or launching the coroutine;
     * anything importPrivateKey throws surfaces inside the coroutine instead.
     */
    fun importWallet(secret: String) {
        try {
            LoadingDialog.show(this)
            lifecycleScope.launch { importPrivateKey(secret, this@PrivateKeyLoginActivity) }
        } catch (t: Exception) {
            t.printStackTrace()
            ToastyUtil.showError(t.message ?: t.toString())
        }
    }

    fun initLoginBtnStatus() {
        val nameStatus = binding.etWalletName.text!!.trim().isNotEmpty()
        // pkStatus already includes nameStatus, so the button needs both fields non-blank after
        // trimming; e.g. a name of "  " leaves it disabled at alpha 0.4.
        val pkStatus = nameStatus && binding.etPrivateKey.text!!.trim().isNotEmpty()
        binding.btLogin.isEnabled = nameStatus && pkStatus
        binding.btLogin.alpha = if (nameStatus && pkStatus) 1f else 0.4f
    }

    fun showBottom() {
        // Runs in lifecycleScope, so the delayed work is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { showPrivateKeyLoginAfterDelay(this@PrivateKeyLoginActivity) }
    }

    override fun initView() {
        super.initView()

        // Must be set before the fallback branch below reads isEvmChain.
        currChainInfo = ParticleNetwork.chainInfo

        // The extra must be a SupportChainType, otherwise the cast throws ClassCastException.
        intent.getSerializableExtra("supportChainType")?.let {
            supportChainType = it as SupportChainType
        }

        // An explicit EVM or SOL type locks the choice: the arrow is hidden and the network row
        // disabled, while any other value defaults to EVM and leaves the row usable.
        if (supportChainType != null) {
            when (supportChainType) {
                SupportChainType.EVM -> {
                    selectEvm()
                    hideArrow()
                    isEvm = true
                    binding.rlChooseNetwork.isEnabled = false
                }

                SupportChainType.SOL -> {
                    selectSol()
                    hideArrow()
                    isEvm = false
                    binding.rlChooseNetwork.isEnabled = false
                }

                else -> {
                    selectEvm()
                    isEvm = true
                }
            }
        } else {
            // With no intent extra, the global setting locks the chain in the same way, and only
            // its remaining values follow the current chain's isEvmChain.
            when (ParticleWallet.supportChainType) {
                SupportChainType.EVM -> {
                    selectEvm()
                    hideArrow()
                    isEvm = true
                    binding.rlChooseNetwork.isEnabled = false
                }

                SupportChainType.SOL -> {

                    selectSol()
                    hideArrow()
                    isEvm = false
                    binding.rlChooseNetwork.isEnabled = false
                }

                else -> {
                    if (currChainInfo.isEvmChain) {
                        selectEvm()
                        isEvm = true
                    } else {
                        selectSol()
                        isEvm = false
                    }
                }
            }
        }
        //AA
        if (ParticleNetwork.isAAModeEnable()) {
            isEvm = true
            hideArrow()
            binding.rlChooseNetwork.isEnabled = false
            selectEvm()
            isEvm = true
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerListener call in setObserver.
        SoftInputHelper.unregisterListener(window)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the wallet name is reloaded each time the user returns to this
        // screen.
        lifecycleScope.launch { PrivateKeyWalletNameLoader(this@PrivateKeyLoginActivity).load() }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setOnClickListener { finish() }
        binding.rlChooseNetwork.setSafeOnClickListener(ChainSelectClickHandler(this))
        binding.btLogin.setSafeOnClickListener(ImportPrivateKeyClickListener(this))
        binding.etWalletName.addTextChangedListener(PrivateKeyTextWatcher(this))
        binding.etPrivateKey.addTextChangedListener(PrivateKeyTextWatcher2(this))

        // Sets the starting state before any typing happens; with both fields empty the button
        // starts disabled.
        initLoginBtnStatus()
        binding.etPrivateKey.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Resolves the theme's pnAccent color and recycles the TypedArray after reading
                // it; the stroke stays transparent if the attribute is missing.
                binding.cardPrivateKey.setStrokeColor(this.obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent)).let { val c = it.getColor(0, Color.TRANSPARENT); it.recycle(); c })
            } else {
                binding.cardPrivateKey.setStrokeColor(Color.TRANSPARENT)
            }
        }
        binding.etWalletName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.cardWalletName.setStrokeColor(this.obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent)).let { val c = it.getColor(0, Color.TRANSPARENT); it.recycle(); c })
            } else {
                binding.cardWalletName.setStrokeColor(Color.TRANSPARENT)
            }
        }
    }

    override fun setObserver() {
        super.setObserver()
        this.launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK is handled; data!! requires a returned intent, and a missing
                // extra reads as false, which selects Solana.
                if (it.resultCode == RESULT_OK) {
                    isEvm = it.data!!.getBooleanExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", false)
                    if (isEvm) {
                        selectEvm()
                    } else {
                        selectSol()
                    }
                }
            }
        SoftInputHelper.registerListener(window) { keyboardHeight ->
            LogHelper.log("KeyboardUtils", "isShow:$isShow")
            // A height of 0 means the keyboard is closed, so the bottom area is restored; any
            // other height hides it.
            if (keyboardHeight == 0) {
                showBottom()
            } else {
                isShow = true
                hiddenBottom()
            }
        }
    }

    /**
     * Changes only the icon and label; callers set isEvm themselves.
     */
    private fun selectEvm() {
        val imageLoader = ImageLoaderProvider.get(binding.ivChainIcon.context)
        val request = ImageRequestBuilder(binding.ivChainIcon.context).apply {
            data = ChainInfo.ethereum.icon
            target(binding.ivChainIcon)
        }.build()
        imageLoader.enqueue(request)
        binding.tvChainName.text = getString(R.string.pn_eth_wallet)
    }

    private fun selectSol() {
        val imageLoader = ImageLoaderProvider.get(binding.ivChainIcon.context)
        val request = ImageRequestBuilder(binding.ivChainIcon.context).apply {
            data = ChainInfo.solana.icon
            target(binding.ivChainIcon)
        }.build()
        imageLoader.enqueue(request)
        binding.tvChainName.text = getString(R.string.pn_solana_wallet)
    }


    // Only runs in AA mode
    suspend fun syncSmartAddress(eoaAddress: String) {
        if (!ParticleNetwork.isAAModeEnable()) return
        // Keeps only stored wallets whose resolved address is a hex string and passes those
        // addresses on; whatever getAllProvidersSmartAccounts returns is not used here.
        val dbAddress = DBService.walletInfoDao.getAllWallets().filter {
            it.resolveAddress().isHexStr()
        }.map { it.resolveAddress() }
        ParticleNetwork.getAAService().getAllProvidersSmartAccounts(dbAddress)
    }

    @Keep
    companion object {
        /**
         * Without the extra, initView falls back to ParticleWallet.supportChainType.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, PrivateKeyLoginActivity::class.java)
        }

        fun newIntent(activity: Activity, supportChainType: SupportChainType): Intent {
            return Intent(activity, PrivateKeyLoginActivity::class.java).apply {
                // The key must match the one initView reads.
                putExtra("supportChainType", supportChainType)
            }
        }
    }
}
