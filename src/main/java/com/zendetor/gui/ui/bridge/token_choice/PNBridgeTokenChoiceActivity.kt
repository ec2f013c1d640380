/*
 * Runs the token picker screen for a bridge. It reads a chain id and a showAllToken flag from the
 * launching intent, shows a loading dialog, then starts one of two loaders on lifecycleScope.
 * Typed search text goes to BridgeTokenSearchWatcher. A back press while the soft keyboard is up
 * closes the keyboard first instead of closing the screen.
 */
package com.zendetor.gui.ui.bridge.token_choice

import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.gui.BridgeTokenAdapter
import com.zendetor.gui.BridgeTokenAdapter2
import com.zendetor.gui.BridgeTokenChoiceDelayedInit
import com.zendetor.gui.BridgeTokenLoader
import com.zendetor.gui.BridgeTokenSearchWatcher
import com.zendetor.gui.FinishActivityLambda
import com.zendetor.gui.R
import com.zendetor.gui.SearchLayoutBinding
import com.zendetor.gui.TokenChoiceLoader
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.SoftInputUtils
import kotlinx.coroutines.launch

class PNBridgeTokenChoiceActivity : BaseActivity<SearchLayoutBinding>(R.layout.pn_activity_bridge_token_choice) {

    // 参数
    var chainId: Long = 0L
    var showAllToken: Boolean = false

    /**
     * None of the token list fields or adapters is assigned anywhere in this class.
     */
    var tokens: List<TokenInfoJoinSplTokenRates> = emptyList()

    lateinit var tokenListAdapter: BridgeTokenAdapter
    var filteredTokens: List<BridgeSupportedToken> = emptyList()
    lateinit var searchAdapter: BridgeTokenAdapter2

    companion object {
        const val DEFAULT_INDEX = 0

        // 不检查软键盘，直接关闭页面
        @JvmStatic
        fun finishDirectly(activity: PNBridgeTokenChoiceActivity) {
            activity.superFinish()
        }
    }

    private fun superFinish() {
        super.finish()
    }

    override fun finish() {
        // With the keyboard showing, this call only hides it and launches
        // BridgeTokenChoiceDelayedInit, so the screen stays open until a later finish finds a
        // keyboard height of 0.
        if (SoftInputUtils.getKeyboardHeight(window) > 0) { //如果软键盘是弹出状态，点击返回应该先关闭键盘， 而不是退出页面
            SoftInputUtils.hideSoftInput(this@PNBridgeTokenChoiceActivity.window)
            lifecycleScope.launch { BridgeTokenChoiceDelayedInit(this@PNBridgeTokenChoiceActivity).run() }
        } else {
            super.finish()
        }
    }

    override fun initData() {
        super.initData()
        chainId = intent.getLongExtra("chainId", 0)
        showAllToken = intent.getBooleanExtra("showAllToken", false)
        LoadingDialog.show(this@PNBridgeTokenChoiceActivity, FinishActivityLambda(this))
        // A false showAllToken starts BridgeTokenLoader and a true one starts TokenChoiceLoader,
        // so each initData runs exactly one of them.
        if (!showAllToken) {
            lifecycleScope.launch { BridgeTokenLoader(this@PNBridgeTokenChoiceActivity).load() }
        } else {
            lifecycleScope.launch { TokenChoiceLoader(this@PNBridgeTokenChoiceActivity).load() }
        }

    }

    override fun setListeners() {
        super.setListeners()
        binding.backIcon.setOnClickListener { lambda ->
            finish()
        }
        binding.searchInput.addTextChangedListener(BridgeTokenSearchWatcher(this))
        binding.endIcon.setOnClickListener { clickView ->
            binding.searchInput.setText("")
            SoftInputUtils.hideSoftInput(clickView.rootView)
        }
    }

}
