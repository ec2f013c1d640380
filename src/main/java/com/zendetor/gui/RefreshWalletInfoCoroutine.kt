/*
 * After a short delay, reads the selected wallet from the database and updates the wallet header
 * of WalletMainFragment. With no selected wallet, it either fires the wallet-exit action or
 * finishes the host activity. Otherwise it shows the name and refreshes the address views, then
 * sets the header icon. Each stage catches and prints its own exceptions, and a failure in the
 * name stage returns before the icon stage runs.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.ResUtils
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import coil.transform.CircleCropTransformation
import com.zendetor.core.Pm
import coil.transform.Transformation
import com.zendetor.core.rO0
import com.zendetor.core.uM
import kotlinx.coroutines.delay

internal suspend fun WalletMainFragment.refreshWalletInfoCoroutine() {
    delay(100)
    val wallet = DBService.walletInfoDao.getSelectedWallet()
    try {
        if (wallet == null) {
            val data = viewModel
            // Only an explicit true takes the exit path. False, or null, falls through to
            // finishing the host activity.
            if (data.noWalletReturnToLogin == true) {
                try {
                    // Start the wallet-exit action in a new task
                    val intent = Intent()
                    intent.setAction("network.particle.action.allwallet_exit")
                    intent.setFlags(268435456)
                    requireContext().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns even when startActivity threw, so in that case the activity is not
                // finished either.
                return
            }
            requireActivity().finish()
            return
        }
        // In AA mode the header uses the wallet's aaName; otherwise it uses its plain name.
        val name = if (ParticleNetwork.isAAModeEnable()) {
            wallet.aaName
        } else {
            val activity = requireActivity()
            wallet.name
        }
        binding.tvName.setText(name)
        WalletMainFragment.refreshAddressViews(this, wallet)
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        if (ParticleNetwork.isAAModeEnable()) {
            // The provider's apiName is lowercased and prefixed with pn_ic_ to form the resource
            // name that ResUtils turns into the chain icon id.
            val apiName = ParticleNetwork.getAAService().getIAAProvider().apiName.lowercase()
            val q = binding.ivWalletIcon
            val chainIconId = ResUtils.getChainIconId("pn_ic_" + apiName)
            // Load the icon into the view with a circle-crop transformation
            val manager = Pm.q(q.getContext())
            val builder = uM(q.getContext())
            builder.c = chainIconId
            builder.e(q)
            builder.m_2 = rO0.I(arrayOf<Transformation>(CircleCropTransformation()).toList())
            val request = builder.a()
            manager.enqueue(request)
            binding.ivWalletIcon.setVisibility(View.VISIBLE)
        } else {
            // Outside AA mode, the configured walletIcon is shown when present, and the view is
            // hidden otherwise.
            if (ParticleWalletSetting.walletIcon != null) {
                val q = binding.ivWalletIcon
                val icon = ParticleWalletSetting.walletIcon
                val manager = Pm.q(q.getContext())
                val builder = uM(q.getContext())
                builder.c = icon
                builder.e(q)
                builder.m_2 = rO0.I(arrayOf<Transformation>(CircleCropTransformation()).toList())
                val request = builder.a()
                manager.enqueue(request)
                binding.ivWalletIcon.setVisibility(View.VISIBLE)
                // The early return skips the GONE call below, so the icon stays visible.
                return
            }
            binding.ivWalletIcon.setVisibility(View.GONE)
        }
    } catch (e2: Exception) {
        e2.printStackTrace()
    }
}
