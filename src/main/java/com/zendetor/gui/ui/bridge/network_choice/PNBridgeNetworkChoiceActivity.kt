/*
 * Lists the chains that support bridging, letting the user pick one and returning its id to the
 * caller. In AA mode the list is narrowed to the chains the AA provider supports. The entry
 * matching selectedChainId is flagged as selected, and the one matching hiddenChainId is removed.
 * A tap finishes with RESULT_OK and the chain id under "SEARCH_ITEM_RESULT".
 */
package com.zendetor.gui.ui.bridge.network_choice

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.getSupportedBridgeChains
import com.zendetor.gui.ChainSelectAdapter
import com.zendetor.gui.R
import com.zendetor.gui.WalletListBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.bridge.data.NetWorkItemData
import network.particle.chains.ChainInfo

class PNBridgeNetworkChoiceActivity :
    BaseActivity<WalletListBinding>(R.layout.pn_activity_bridge_network_choice) {

    companion object {
        const val defaultSelection: Int = 0
    }

    var selectedChainId: Long? = null
    var hiddenChainId: Long? = null

    override fun initData() {
        super.initData()
        // A missing extra becomes -1, so both fields hold a value after initData, and -1 matches
        // no entry unless some chain has that id.
        selectedChainId = intent.getLongExtra("selectedChainId", -1)
        hiddenChainId = intent.getLongExtra("hiddenChainId", -1)

        val adapter = ChainSelectAdapter()
        var bridgeChains = ChainInfo.getSupportedBridgeChains()
        if (ParticleNetwork.isAAModeEnable()) {
            val chainIdInChains = ParticleNetwork.getAAService().getIAAProvider().supportedChainIds
            bridgeChains = bridgeChains.filter {
                chainIdInChains.contains(it.id)
            }
        }
        val items = bridgeChains.mapIndexed { _, network ->
            NetWorkItemData(
                network,
                network.id == selectedChainId,
                network.id == hiddenChainId,
            )
        }.filter { !it.isHidden }
        adapter.setList(items)
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener(this::onNetworkSelected)
    }

    fun onNetworkSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This throws if the adapter returns null for the position.
        val item = adapter.getItem(position) as NetWorkItemData?
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_ITEM_RESULT", item!!.chainInfo.id)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun setListeners() {
        super.setListeners()
        // Closing through the back button calls finish without setResult, so the caller receives a
        // cancelled result and no chain id.
        binding.backButton.setOnClickListener(::onCloseClick)
    }

    fun onCloseClick(view: View) {
        finish()
    }


}
