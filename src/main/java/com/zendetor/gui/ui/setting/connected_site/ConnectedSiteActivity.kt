/*
 * Lists the sites connected to the current wallet. initView checks whether the wallet is a
 * Particle wallet. If it is, the activity resolves the address whose sessions to load and loads
 * them in a lifecycle-bound coroutine. Otherwise it goes straight to the empty state.
 * updateEmptyState switches between the list and the empty-record layout according to a count.
 */
package com.zendetor.gui.ui.setting.connected_site

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ConnectedSiteAdapter
import com.zendetor.gui.ConnectedSiteHolder
import com.zendetor.gui.loadConnectedSessions
import com.zendetor.gui.ContentListBinding
import com.zendetor.gui.EmptyRecordBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.isParticleWallet
import com.zendetor.gui.resolveAddress
import kotlinx.coroutines.launch
import java.util.Locale

internal class ConnectedSiteActivity : BaseActivity<ContentListBinding>(R.layout.pn_activity_connected_site) {
    val siteAdapter = ConnectedSiteAdapter()

    companion object {
        const val defaultCount = 0
    }

    override fun setListeners() {
        binding.arrowIcon.setOnClickListener { onBackClick() }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = siteAdapter
        // fetchSmartAddress dereferences the wallet with !!, so here it is only reached after this
        // check passes.
        if (ParticleWallet.wallet.isParticleWallet()) {
            fetchSmartAddress()
            siteAdapter.clickListener = ConnectedSiteHolder(this)
        } else {
            updateEmptyState(0)
        }
    }

    private fun onBackClick() {
        finish()
    }

    fun fetchSmartAddress() {
        // In AA mode the AA service maps the wallet address to its smart address. Otherwise the
        // wallet address itself is used, uppercased.
        val smartAddr = if (ParticleNetwork.isAAModeEnable()) {
            ParticleNetwork.getAAService()
                .getSmartAddress(ParticleWallet.wallet!!.resolveAddress())
        } else {
            // Locale.ROOT keeps the uppercasing independent of the device language.
            ParticleWallet.wallet!!.resolveAddress().uppercase(Locale.ROOT)
        }

        // The coroutine is cancelled if the activity is destroyed before the sessions finish
        // loading.
        lifecycleScope.launch { loadConnectedSessions(this@ConnectedSiteActivity, smartAddr) }
    }

    /**
     * A positive count shows the list. Zero or any negative count hides it and shows the empty
     * layout with a fixed title. The empty layout's extra view uses INVISIBLE, so it still keeps
     * its space in the layout.
     */
    fun updateEmptyState(count: Int) {
        if (count > 0) {
            binding.includedBinding.root.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.includedBinding.root.visibility = View.VISIBLE
            binding.includedBinding.titleView.text = getString(R.string.pn_connect_sites_empyt)
            (binding.includedBinding as EmptyRecordBinding).mboundView1.visibility = View.INVISIBLE
        }
    }
}
