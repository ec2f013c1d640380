/*
 * Shows the detail screen for one EVM token. It takes the token address from the activity-scoped
 * view model's params, falling back to Constants.NATIVE, then runs a load coroutine whose
 * completion sets up the transaction tabs. Click listeners cover buy, bridge, send, receive, swap
 * and an options button, and the view model's liveData drives screen updates. Companion helpers
 * fetch the token for the wallet and store it in two local tables, and they enable or dim, and
 * show or hide, the buy, swap and bridge buttons based on chain support and wallet switches.
 */
package com.zendetor.gui.ui.token_detail.evm

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.isSupportedBridge
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.FragmentTabsAdapter
import com.zendetor.gui.FragmentWalletTokenDetailEvmBinding
import com.zendetor.gui.loadTokenImage
import com.zendetor.gui.NavigatorBridgeLambda
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ReceiveClickHandler
import com.zendetor.gui.TokenDetailBuyClickListener
import com.zendetor.gui.TokenDetailClickListener
import com.zendetor.gui.TokenDetailLoadCoroutine
import com.zendetor.gui.TokenDetailSwapClickListener
import com.zendetor.gui.TokenDetailTabsSetup
import com.zendetor.gui.TokenDetailUpdater
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.TokenSendClickListener
import com.zendetor.gui.TokenTransFilterTitles
import com.zendetor.gui.utils.Constants
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.math.pow

class WalletTokenDetailEvmFragment :
    BaseBindingFragment<FragmentWalletTokenDetailEvmBinding>(R.layout.pn_fragment_wallet_token_detail_evm),
    ViewPager.OnPageChangeListener {

    /**
     * This stays null until the first onResume, so the first resume only records the chain and
     * never finishes the activity.
     */
    private var chainId: Long? = null

    /**
     * Set in initView and read later by fetchAndStoreToken, which must not run before initView.
     */
    lateinit var tokenAddress: String

    val viewModel by activityViewModels<TokenRecordsViewModel>()

    /**
     * The initializer runs only on first access, and later reads reuse the same value.
     */
    val lazyMain = lazy(TokenTransFilterTitles(this))

    lateinit var pageAdapter: FragmentTabsAdapter

    override fun initView() {
        // Missing params, a null address or an empty address all select the native token. For
        // example, a tokenAddress of "" yields Constants.NATIVE.
        tokenAddress = viewModel.params?.let {
            if (!TextUtils.isEmpty(it.tokenAddress)) it.tokenAddress
            else null
        } ?: Constants.NATIVE

        // The completion handler runs once the load coroutine ends, whether it finished, failed or
        // was cancelled, so tab setup happens after the load.
        lifecycleScope.launch { TokenDetailLoadCoroutine(this@WalletTokenDetailEvmFragment).run() }
            .invokeOnCompletion(TokenDetailTabsSetup(this))
    }

    override fun onResume() {
        super.onResume()
        // Leave the detail page when the chain was switched meanwhile.
        chainId?.let { id ->
            if (id != ParticleNetwork.getChainInfo().id) {
                requireActivity().finish()
            }
        }
        // The current id is saved after the comparison, so the next resume compares against the
        // chain seen now.
        chainId = ParticleNetwork.getChainInfo().id
    }

    override fun setListeners() {
        binding.btnBuy.setSafeOnClickListener(TokenDetailBuyClickListener(this))

        binding.btnBack.setOnClickListener { requireActivity().finish() }

        // The bridge handler is a shared instance that does not need this fragment.
        binding.btnBridge.setSafeOnClickListener(NavigatorBridgeLambda.INSTANCE)

        binding.btnSend.setSafeOnClickListener(TokenSendClickListener(this))

        binding.btnReceive.setSafeOnClickListener(ReceiveClickHandler(this))

        binding.btnSwap.setSafeOnClickListener(TokenDetailSwapClickListener(this))

        binding.ivOpt.setSafeOnClickListener(TokenDetailClickListener(this))
    }

    override fun setObserver() {
        // Observes with the fragment itself as lifecycle owner rather than the view lifecycle.
        viewModel.liveData.observe(this, TokenDetailUpdater(this))

        lifecycleScope.launch { this@WalletTokenDetailEvmFragment.loadTokenImage() }
    }

    /**
     * These three callbacks are required by ViewPager.OnPageChangeListener and do nothing here.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    companion object {
        // Stores the token and the wallet's balance of it in the local database.
        @JvmStatic
        suspend fun fetchAndStoreToken(fragment: WalletTokenDetailEvmFragment) {
            // Only this one address is requested. If the result is null, nothing is stored.
            val customToken = ParticleNetwork.evm
                .getTokensByTokenAddresses(
                    ParticleWallet.getWalletAddress(),
                    listOf(fragment.tokenAddress)
                ).result
            customToken?.let {
                // Only the first returned token is used, and an empty list stores nothing.
                it.firstOrNull()?.let { token ->
                    DBService.splTokenDao.insert(
                        SplToken(
                            ParticleNetwork.getChainName(),
                            ParticleNetwork.getChainId(),
                            token.address,
                            token.symbol,
                            token.decimals,
                            token.name,
                            token.image,
                            1
                        )
                    )
                    // The last argument is 10 raised to the token's decimals as a BigInteger. For
                    // example, 6 decimals gives 1000000 and 18 gives 1000000000000000000.
                    DBService.tokenInfoDao.insert(
                        TokenInfo(
                            ParticleWallet.getWalletAddress(),
                            ParticleNetwork.getChainName(),
                            ParticleNetwork.getChainId(),
                            token.address,
                            token.symbol,
                            token.amount.toBigInteger(),
                            token.decimals,
                            1,
                            System.currentTimeMillis(),
                            BigDecimal.valueOf(10.0.pow(token.decimals)).toBigInteger()
                        )
                    )
                }
            }
        }

        /**
         * Buy is enabled only on mainnet chains that support buying. On any other chain the button
         * stays visible but disabled at 40% opacity, for example on a testnet.
         */
        fun updateBuyButton(fragment: WalletTokenDetailEvmFragment) {
            val enable =  (ParticleNetwork.getChainInfo().isMainnet  &&  ParticleNetwork.getChainInfo().isSupportedBuy())
            fragment.binding.btnBuy.isEnabled = enable
            if (enable) {
                fragment.binding.btnBuy.alpha = 1f
            } else {
                fragment.binding.btnBuy.alpha = 0.4f
            }

            // The wallet's pay switch hides the whole container, whatever the enable state above.
            if (ParticleWallet.getPayDisabled()) {
                fragment.binding.buyContainer.visibility = View.GONE
            } else {
                fragment.binding.buyContainer.visibility = View.VISIBLE
            }
        }

        fun updateSwapButton(fragment: WalletTokenDetailEvmFragment) {

            // Swap is enabled when the chain supports either native swap or DApp swap.
            val enable = ParticleNetwork.getChainInfo().isSupportedSwap() || ParticleNetwork.getChainInfo().isSupportedDAppSwap()
            fragment.binding.btnSwap.isEnabled = enable
            if (enable) {
                fragment.binding.btnSwap.alpha = 1f
            } else {
                fragment.binding.btnSwap.alpha = 0.4f
            }

            // The swap switch hides the container even when swap is supported.
            if (ParticleWallet.getSwapDisabled()) {
                fragment.binding.swapContainer.visibility = View.GONE
            } else {
                fragment.binding.swapContainer.visibility = View.VISIBLE
            }
        }

        fun updateBridgeButton(fragment: WalletTokenDetailEvmFragment) {
            // Bridge enablement depends only on chain support, with no mainnet check.
            val enable = ParticleNetwork.getChainInfo().isSupportedBridge()
            fragment.binding.btnBridge.isEnabled = enable
            if (enable) {
                fragment.binding.btnBridge.alpha = 1f
            } else {
                fragment.binding.btnBridge.alpha = 0.4f
            }

            // The bridge switch hides the container regardless of chain support.
            if (ParticleWallet.getBridgeDisabled()) {
                fragment.binding.bridgeContainer.visibility = View.GONE
            } else {
                fragment.binding.bridgeContainer.visibility = View.VISIBLE
            }
        }

        const val INITIAL_INDEX = 0
    }
}
