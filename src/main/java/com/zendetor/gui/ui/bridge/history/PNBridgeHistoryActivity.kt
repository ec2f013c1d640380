/*
 * Lists a chain's bridge history. initData reads the chain id, shows a loading dialog and runs
 * BridgeHistoryLoadJob with this activity, whose showList and showEmpty switch between the list
 * and the empty-state view. Tapping a row opens the detail screen with that row's item.
 */
package com.zendetor.gui.ui.bridge.history

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.gui.BridgeHistoryAdapter
import com.zendetor.gui.BridgeHistoryLoadJob
import com.zendetor.gui.ContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.view.LoadingDialog

import kotlinx.coroutines.launch

class PNBridgeHistoryActivity : BaseActivity<ContainerBinding>(R.layout.pn_activity_bridge_history) {

    internal val adapter = BridgeHistoryAdapter()

    override fun initData() {
        super.initData()
        // Falls back to chain id 1 when the intent carries none.
        val chainId = intent.getLongExtra("chainId", 1)
        LoadingDialog.show(this)
        // lifecycleScope cancels the load when the activity is destroyed.
        lifecycleScope.launch { BridgeHistoryLoadJob(chainId, this@PNBridgeHistoryActivity).run() }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setOnClickListener {
            finish()
        }
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) as BridgeHistory
            val intent = Intent(this, PNBridgeHistoryDetailActivity::class.java)
            intent.putExtra("historyItem", item)
            startActivity(intent)
        }
    }


    fun showList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noRecordCenter.root.visibility = View.GONE
    }

    fun showEmpty() {
        binding.recyclerView.visibility = View.GONE
        binding.noRecordCenter.root.visibility = View.VISIBLE

        // The empty-state text is set here on each call.
        binding.noRecordCenter.setTitle(getString(R.string.pn_no_record))
        binding.noRecordCenter.setSubtitle(getString(R.string.pn_bridge_history_empty_tips))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
