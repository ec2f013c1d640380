/*
 * Screen with one switch for hiding suspicious NFTs. The switch starts from
 * ParticleWalletSetting.isHideSuspiciousNFT, taps go to NftHideSuspiciousToggleHandler bound to
 * this activity, and the icon closes the screen.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle

import androidx.activity.viewModels

import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftHideSuspiciousToggleHandler
import com.zendetor.gui.PnSwitchBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting

class WalletNftManageActivity :
    BaseActivity<PnSwitchBinding>(R.layout.pn_activity_wallet_nft_manage) {

    private val viewModel: NftDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored setting is read only here, in onCreate, and the switch is not re-synced in
        // later lifecycle callbacks.
        binding.toggleSwitch.setSwitchState(ParticleWalletSetting.isHideSuspiciousNFT)
    }

    override fun setListeners() {
        binding.toggleSwitch.setSafeOnClickListener(NftHideSuspiciousToggleHandler(this))
        binding.icon.setOnClickListener {
            finish()
        }
    }

    override fun initView() {

    }

    companion object {
        const val defaultValue = 0
    }
}
