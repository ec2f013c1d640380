/*
 * Experimental settings with a switch for AA mode and, while that mode is on, a list of registered
 * AA services to choose from. initView reads the mode from ParticleNetwork into aaModeEnabled and
 * calls refreshSmartAccounts. That method syncs the switch and rebuilds the list, marking the
 * service currently in use. The switch is handled by ExperimentalClickHandler and item taps run
 * selectSmartAccount in a coroutine. Because refreshSmartAccounts reads aaModeEnabled and
 * pendingToast, those fields must be set before it is called. When pendingToast is set, a refresh
 * in AA mode ends with a success toast naming the active service and chain.
 */
package com.zendetor.gui.ui.setting.experimental

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.ExperimentalClickHandler
import com.zendetor.gui.R
import com.zendetor.gui.selectSmartAccount
import com.zendetor.gui.SmartAccountAdapter
import com.zendetor.gui.SwitchListBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.setting.experimental.adapter.SmartAccountItem
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

internal class ExperimentalActivity : BaseActivity<SwitchListBinding>(R.layout.pn_activity_experimental) {
    /**
     * Local copy of the AA mode that drives the switch and the list; it is refreshed from
     * ParticleNetwork only in initView.
     */
    var aaModeEnabled = false
    /**
     * Read only in refreshSmartAccounts, and only when AA mode is on.
     */
    var pendingToast = false
    val smartAccountAdapter = SmartAccountAdapter()
    /**
     * Copied once when the activity is constructed, so services registered afterwards appear only
     * after the activity is recreated.
     */
    val registeredServices = ParticleNetwork.getRegisterAAServices().values.toList()
    var smartAccountItems: List<SmartAccountItem>? = null

    override fun setListeners() {
        super.setListeners()
        binding.imageView.setOnClickListener { onBackClick() }
        val switchView = binding.switchView
        switchView.setSafeOnClickListener(ExperimentalClickHandler(this))
        smartAccountAdapter.setOnItemClickListener(::onSmartAccountItemClick)
    }

    override fun initView() {
        super.initView()
        aaModeEnabled = ParticleNetwork.isAAModeEnable()
        refreshSmartAccounts()
    }

    private fun onBackClick() {
        finish()
    }

    private fun onSmartAccountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // i is the row position in the list that refreshSmartAccounts last gave to the adapter.
        lifecycleScope.launch { this@ExperimentalActivity.selectSmartAccount(i) }
    }

    fun refreshSmartAccounts() {
        // The switch is set from the field before branching, so it matches the list shown below
        // it.
        binding.switchView.setSwitchState(aaModeEnabled)
        if (aaModeEnabled) {
            binding.recyclerView.visibility = View.VISIBLE
            val currentAAService = ParticleNetwork.getAAService()
            val allServices = registeredServices
            val mappedItems = ArrayList<SmartAccountItem>(allServices.size)
            for (service in allServices) {
                val serviceProvider = service.getIAAProvider()
                // Read again on each pass, so every service is compared against the AA service
                // that is in use at that moment.
                val currentProvider = currentAAService.getIAAProvider()
                // An item is marked when it belongs to the AA service currently in use
                val isCurrent = ((currentProvider.apiName + currentProvider.version) ==
                        (serviceProvider.apiName + serviceProvider.version))
                mappedItems.add(SmartAccountItem(isCurrent, true, service))
            }
            smartAccountItems = mappedItems.toMutableList()
            
            // Keeps only the items whose canSelect is true; those are the rows shown and clicked.
            val filtered = ArrayList<SmartAccountItem>()
            for (item in smartAccountItems!!) {
                if (item.canSelect) filtered.add(item)
            }
            smartAccountItems = filtered.toMutableList()
            
            smartAccountAdapter.setList(smartAccountItems)
            // The adapter is attached again on every refresh.
            binding.recyclerView.adapter = smartAccountAdapter
            
            // The toast runs after the list is updated, so it comes once the new selection is
            // visible.
            if (pendingToast) {
                showSwitchSuccessToast()
            }
        } else {
            // Turning AA mode off hides the list but leaves smartAccountItems unchanged.
            binding.recyclerView.visibility = View.GONE
        }
    }

    fun showSwitchSuccessToast() {
        // Read at call time, so after a switch the message names the new service and the current
        // chain.
        val serviceName = ParticleNetwork.getAAService().getIAAProvider().uiDisplayName
        val chainName = ParticleNetwork.getChainInfo().fullname
        val message = getString(R.string.pn_aa_switch_network, serviceName, chainName)
        ToastyUtil.showSuccess(message)
    }
}
