/*
 * Builds the settings screen, where each row opens a further setting through its own click
 * handler. initView runs once and hides rows according to fixed wallet settings and to whether any
 * registered AA service supports a listed chain. onResume re-reads the currency, language and
 * appearance labels, and sets the visibility of the connected-site, security and master-password
 * rows from the current wallet and chain. Because onResume runs every time the screen returns to
 * the foreground, those labels and rows pick up changes made while the activity was paused. Two
 * coroutines launched in onResume do further wallet-dependent updates, and both are cancelled with
 * the activity's lifecycle.
 */
package com.zendetor.gui.ui.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.AddressBookClickAction
import com.zendetor.gui.AppearanceClickLambda
import com.zendetor.gui.CurrencyUnitClickListener
import com.zendetor.gui.DiscordLinkClickListener
import com.zendetor.gui.ManageWalletClickListener
import com.zendetor.gui.MasterPasswordClickLambda
import com.zendetor.gui.OpenConnectedSiteClick
import com.zendetor.gui.OpenExperimentalClickListener
import com.zendetor.gui.OpenSecurityAction
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PrivacyPolicyLambda
import com.zendetor.gui.R
import com.zendetor.gui.SettingBinding
import com.zendetor.gui.SettingLanguageClickListener
import com.zendetor.gui.SettingTermsOfUseClick
import com.zendetor.gui.SettingWalletRefresher
import com.zendetor.gui.WalletVisibilityUpdater
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.isParticleWallet
import kotlinx.coroutines.launch

internal class SettingActivity : BaseActivity<SettingBinding>(R.layout.pn_activity_setting) {

    override fun initView() {
        binding.tvVersion.text = "V 2.0.9"
        if (ParticleWalletSetting.isManageWalletHidden) {
            binding.rlCurrWallet.visibility = View.GONE
        } else {
            binding.rlCurrWallet.visibility = View.VISIBLE
        }
        if (ParticleWalletSetting.hideLanguage) {
            binding.rlLanguage.visibility = View.GONE
        } else {
            binding.rlLanguage.visibility = View.VISIBLE
        }
        if (ParticleWalletSetting.hideAppearance) {
            binding.rlAppearance.visibility = View.GONE
        } else {
            binding.rlAppearance.visibility = View.VISIBLE
        }

        // The experimental row needs at least one registered AA service and a current chain that
        // is not Solana. For example, a service whose supportedChainIds are [1, 137] shows the row
        // if any entry in supportChainInfos has id 1 or 137.
        if (ParticleNetwork.getRegisterAAServices().values.toList().isNotEmpty() && !ParticleNetwork.getChainInfo().isSolanaChain()) {
            val services = ParticleNetwork.getRegisterAAServices().values.toList()
            var isShow = false
            for (service in services) {
                // The chain ids are read again for every chain. A match ends this inner loop, and
                // the check just below then ends the outer loop.
                for (chain in ParticleWallet.supportChainInfos) {
                    val chainIds = service.getIAAProvider().supportedChainIds
                    if (chainIds.contains(chain.id)) {
                        isShow = true
                        break
                    }
                }
                // The inner break exits only the chain loop, so this second break is needed to
                // stop scanning the remaining services.
                if (isShow) break
            }

            if (isShow) {
                binding.rlExperimental.visibility = View.VISIBLE
            } else {
                binding.rlExperimental.visibility = View.GONE
            }
        } else {
            binding.rlExperimental.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvFiatCoin.text = ParticleNetwork.fiatCoin.toString()
        binding.tvLanguage.text = ParticleNetwork.language.value

        // ThemeEnum values other than LIGHT and DARK all fall through to the follow-system label.
        binding.tvAppearance.text = when (ParticleNetwork.appearence) {
            ThemeEnum.LIGHT -> {
                getString(R.string.pn_appearence_light)
            }
            ThemeEnum.DARK -> {
                getString(R.string.pn_appearence_dark)
            }
            else -> {
                getString(R.string.pn_appearence_follow_system)
            }
        }

        // The connected-site row appears only when all three hold: WalletConnect is supported, the
        // current chain is EVM, and the current wallet passes isParticleWallet.
        if (ParticleWallet.isSupportWalletConnect() && ParticleNetwork.getChainInfo().isEvmChain()
            && ParticleWallet.wallet.isParticleWallet()
        ) {
            binding.rlConnectedSite.visibility = View.VISIBLE
        } else {
            binding.rlConnectedSite.visibility = View.GONE
        }

        // This runs inside lifecycleScope, so the update completes after onResume returns and is
        // cancelled if the activity is destroyed.
        lifecycleScope.launch {
            WalletVisibilityUpdater(this@SettingActivity).update()
        }
        if (ParticleWallet.wallet.isParticleWallet()) {
            binding.rlSecurity.visibility = View.VISIBLE
        } else {
            binding.rlSecurity.visibility = View.GONE
        }
        // The safe call makes a null wallet give null, which never equals the AuthCore name, so
        // the master-password card is hidden.
        if (ParticleWallet.wallet?.walletName == MobileWCWalletName.AuthCore.name) {
            binding.mcvMasterPassword.visibility = View.VISIBLE
        } else {
            binding.mcvMasterPassword.visibility = View.GONE
        }
        lifecycleScope.launch {
            SettingWalletRefresher(this@SettingActivity).refresh()
        }

    }
    override fun setListeners() {
        // Unlike the other rows, back uses a plain click listener, and it simply finishes the
        // activity.
        binding.ivBack.setOnClickListener { onBackClicked(this, it) }
        binding.rlAddressBook.setSafeOnClickListener(AddressBookClickAction.INSTANCE)
        binding.rlCurrency.setSafeOnClickListener(CurrencyUnitClickListener(this))
        binding.rlCurrWallet.setSafeOnClickListener(ManageWalletClickListener(this))
        binding.rlConnectedSite.setSafeOnClickListener(OpenConnectedSiteClick(this))
        binding.rlLanguage.setSafeOnClickListener(SettingLanguageClickListener(this))
        binding.rlAppearance.setSafeOnClickListener(AppearanceClickLambda(this))
        binding.rlSecurity.setSafeOnClickListener(OpenSecurityAction(this))
        binding.mcvMasterPassword.setSafeOnClickListener(MasterPasswordClickLambda(this))
        binding.mcvContactUs.setSafeOnClickListener(DiscordLinkClickListener(this))
        binding.rlExperimental.setSafeOnClickListener(OpenExperimentalClickListener(this))
        binding.rlPrivacy.setSafeOnClickListener(PrivacyPolicyLambda(this))
        binding.rlTerms.setSafeOnClickListener(SettingTermsOfUseClick(this))
    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: SettingActivity, v: View) {
            activity.finish()
        }
    }
}
