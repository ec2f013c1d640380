/*
 * Token search screen. Each call to searchTokens drops the previous query's paged LiveData and
 * builds a new Pager from a remote mediator and paging source for the query. Results go to the
 * list adapter through WalletSearchPagingSubmitter. Text changes reach the search through
 * TokenSearchTextWatcher, registered in setObserver after resetSearchTokens. Every resume starts
 * two refresh jobs in the view model's scope. The result launcher closes this screen when a
 * launched activity returns RESULT_OK.
 */
package com.zendetor.gui.ui.token_search

import com.zendetor.gui.resetSearchTokens

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AddCustomTokenClickListener
import com.zendetor.gui.FunctionObserver13
import com.zendetor.gui.LoadStateHandler
import com.zendetor.gui.OpenHiddenTokenListener
import com.zendetor.gui.R
import com.zendetor.gui.SearchRemoteMediator
import com.zendetor.gui.SeparateAddressInitializer
import com.zendetor.gui.TokenHiddenStatusJob
import com.zendetor.gui.TokenListAdapter4
import com.zendetor.gui.TokenListBindingBase
import com.zendetor.gui.TokenPagingSourceFactory
import com.zendetor.gui.TokenSearchSuspiciousToggleClick
import com.zendetor.gui.TokenSearchTextWatcher
import com.zendetor.gui.updateTokenDisplayCoroutine
import com.zendetor.gui.WalletSearchPagingSubmitter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.ViewUtils
import kotlinx.coroutines.launch

class WalletSearchTokensActivity :
    BaseActivity<TokenListBindingBase>(R.layout.pn_activity_wallet_search_tokens) {
    internal val viewModel: SeparateAddressInitializer by viewModels()
    var firstLoad = true
    /**
     * Registered in setObserver; launching it before then throws, and a RESULT_OK result finishes
     * this activity.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    lateinit var searchTokensAdapter: TokenListAdapter4
    /**
     * Keeps the last query's LiveData so the next search can detach its observers.
     */
    private var searchLiveData: LiveData<*>? = null

    override fun initView() {
        searchTokensAdapter = TokenListAdapter4(viewModel)
        binding.recyclerView.adapter = searchTokensAdapter
        // The switch starts from the stored setting, so it matches what was saved last time.
        binding.ivHiddenSuspiciousToken.setSwitchState(ParticleWalletSetting.isHideSuspiciousToken)

    }

    @OptIn(ExperimentalPagingApi::class)
    fun searchTokens(name: String) {
        // Without this, the old query's pager would keep submitting pages into the same adapter
        // alongside the new one.
        searchLiveData?.removeObservers(this)
        val liveData = Pager<Int, SplTokenJoinTokenInfo>(
            config = PagingConfig(1000, enablePlaceholders = false),
            remoteMediator = SearchRemoteMediator(name),
            pagingSourceFactory = TokenPagingSourceFactory(name)
        ).liveData
        searchLiveData = liveData
        liveData.observe(
            this, FunctionObserver13(
                WalletSearchPagingSubmitter(
                    this
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Both jobs are launched on every resume and run at the same time in the view model's
        // scope, not tied to this activity.
        viewModel.viewModelScope.launch { TokenHiddenStatusJob().run() }
        viewModel.viewModelScope.launch { updateTokenDisplayCoroutine(viewModel) }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener { onBackClick(this, it) }


        // Uses searchTokensAdapter, so initView must have run before setListeners.
        searchTokensAdapter.addLoadStateListener(
            LoadStateHandler(this)
        )

        binding.ivClear.setOnClickListener { onClearClick(this, it) }

        binding.rlAddCustom.setSafeOnClickListener(AddCustomTokenClickListener(this))

        binding.rlHiddenToken.setSafeOnClickListener(
            OpenHiddenTokenListener(
                this
            )
        )
        binding.ivHiddenSuspiciousToken.setSafeOnClickListener(
            TokenSearchSuspiciousToggleClick(
                this
            )
        )

        // Focus changes recolour the search card's stroke through onFocusChanged.
        binding.etSearch.setOnFocusChangeListener { v, focus -> onFocusChanged(this, v, focus) }
    }

    override fun setObserver() {
        this@WalletSearchTokensActivity.resetSearchTokens()
        binding.etSearch.addTextChangedListener(
            TokenSearchTextWatcher(
                this
            )
        )

        // registerForActivityResult must be called before the activity reaches STARTED, so
        // setObserver has to run during creation.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { onActivityResult(this, it) }
    }

    internal companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun onClearClick(activity: WalletSearchTokensActivity, v: View) {
            // Setting empty text fires the text watcher just like typed input, and the keyboard is
            // then hidden.
            activity.binding.etSearch.setText("")
            ViewUtils.hideKeyboard(v.rootView)
        }

        @JvmStatic
        fun onBackClick(activity: WalletSearchTokensActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onFocusChanged(activity: WalletSearchTokensActivity, b: View, focus: Boolean) {
            if (focus) {
                // Only one attribute is requested, so DEFAULT_INDEX 0 reads pnAccent, with
                // transparent as the fallback if the theme lacks it; recycle frees the TypedArray.
                val attrs = activity.obtainStyledAttributes(
                    intArrayOf(ThemeAttrs.pnAccent)
                )
                activity.binding.searchCard.setStrokeColor(
                    attrs.getColor(DEFAULT_INDEX, Color.TRANSPARENT)
                )
                attrs.recycle()
            } else {
                activity.binding.searchCard.setStrokeColor(Color.TRANSPARENT)
            }
        }

        @JvmStatic
        fun onActivityResult(activity: WalletSearchTokensActivity, result: ActivityResult) {
            // Any other result code, such as a cancel, leaves the search screen open.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.finish()
            }
        }
    }
}
