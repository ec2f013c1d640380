/*
 * Turns the social providers in ParticleConnectKit.config into login items and shows them in a
 * grid or a vertical list. initView runs initSupportAuthTypeValues, which moves the recently used
 * provider to the front, builds the items and picks the layout manager and adapter. setListeners
 * then wires both adapters. Tapping a normal item opens CkLoginStatusFragment for that provider.
 * On success it forwards the account to ConnectKitCallbackManager and finishes the host activity.
 * In the grid, an item with isExpanded set opens CkSocialListFragment instead.
 */
package com.zendetor.connectkit.ui.login.view

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.core.adapter.ConnectConfigSocialLogin
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.SocialLoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.connectkit.ConnectKitCallbackManager
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmSocialLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.login.adapter.SupportLoginTypeAdapter
import com.zendetor.connectkit.ui.login.adapter.SupportLoginTypeItem
import com.zendetor.connectkit.ui.login.adapter.SupportLoginTypeVerticalAdapter
import com.zendetor.connectkit.ui.login.adapter.decoration.SpaceItemDecoration
import com.zendetor.connectkit.ui.login.dialog.CkLoginStatusFragment
import com.zendetor.connectkit.ui.login.dialog.CkSocialListFragment
import com.zendetor.connectkit.utils.recentSocial
import com.zendetor.core.Logger3

class CkSocialLoginFragment : BaseFragment<CkFmSocialLoginBinding>(
    R.layout.ck_fm_social_login
) {
    /**
     * Elapsed-realtime of the last accepted grid tap; only the grid adapter's listener reads it,
     * the vertical list has no debounce.
     */
    private var lastTimeClicked: Long = 0
    var supportAuthTypeValues: List<SupportLoginType> = listOf()

    val supportLoginAdapter = SupportLoginTypeAdapter()
    val supportLoginVerticalAdapter = SupportLoginTypeVerticalAdapter()
    /**
     * Filled by appending in initSupportAuthTypeValues, so running that method twice would
     * duplicate every item.
     */
    val supportLoginTypeItemsPart = mutableListOf<SupportLoginTypeItem>()

    override fun initView() {
        super.initView()
        initSupportAuthTypeValues()
    }

    override fun setListeners() {
        super.setListeners()

        supportLoginAdapter.setOnItemClickListener { adapter, view, position ->
            // 处理点击事件
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) return@setOnItemClickListener
            // The time is stored only when a tap is accepted, so with taps at 0, 900 and 1500 ms
            // the second is dropped and the third goes through.
            lastTimeClicked = SystemClock.elapsedRealtime()
            horAdapterItemClick(position, adapter)
        }
        supportLoginVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            onVerticalItemClick(this, adapter, view, position)
        }
    }


    private fun horAdapterItemClick(position: Int, adapter: BaseQuickAdapter<*, *>) {
        Logger3.log("onItemClick", position)
        // The cast assumes the adapter holds SupportLoginTypeItem entries.
        val socialLoginTypeItem = adapter.getItem(position) as SupportLoginTypeItem

        // 如果是 null,说明是普通登录项,否则是扩展按钮
        if (socialLoginTypeItem.isExpanded == null) {
            val supportType = socialLoginTypeItem.supportLoginType
            // SocialLoginType.valueOf throws IllegalArgumentException if no SocialLoginType
            // constant matches the SupportLoginType's name.
            CkLoginStatusFragment.newInstance(
                MobileWCWalletName.AuthCore.name,
                ConnectConfigSocialLogin(
                    SocialLoginType.valueOf(supportType.name),
                    LoginPrompt.SelectAccount,
                ),
                object : ConnectKitCallback {
                    override fun onConnected(walletName: String, account: Account) {
                        // 处理 onConnected 事件
                        ConnectKitCallbackManager.onConnected(walletName, account)
                        // The callback manager is notified before the activity is finished, so the
                        // result is delivered first.
                        activity?.finish()
                    }

                    override fun onError(error: ConnectError) {
                    }

                }
            ).show(childFragmentManager, "login")
        } else {
            // 扩展按钮点击事件
            CkSocialListFragment().show(childFragmentManager, "socialList")
        }

    }

    private fun initSupportAuthTypeValues() {

        var maxTypeRecent: SupportLoginType? = null
        try {

            // valueOf throws when recentSocial is not a SupportLoginType name; the catch swallows
            // it, leaving maxTypeRecent null so no item is marked recent.
            maxTypeRecent = SupportLoginType.valueOf(recentSocial)
        } catch (e: Exception) {

        }
        // Sorting on a Boolean puts true first and is stable, so providers [A, B, C] with recent C
        // become [C, A, B]. If config or socialProviders is null, the list stays empty.
        ParticleConnectKit.config?.socialProviders?.let {
            supportAuthTypeValues =
                it.sortedByDescending { maxTypeRecent?.name == it.name }
                    .map { SupportLoginType.valueOf(it.name) }
        }

        // singleSocial counts connectOptions, not social providers, so many providers can still
        // take the uncapped single path.
        val connectOptions = ParticleConnectKit.config?.connectOptions

        // 是否只有一个连接选项
        val singleSocial = (connectOptions?.size ?: 0) == 1

        val totalCount = supportAuthTypeValues.size
        // On the single path every provider becomes an item. Otherwise at most five are kept.
        supportAuthTypeValues.forEachIndexed { index, value ->
            if (singleSocial) {
                supportLoginTypeItemsPart.add(
                    SupportLoginTypeItem(
                        value, isRecentConnected = maxTypeRecent == value
                    )
                )
            } else {

                // With more than five providers, index 4 becomes the expand button and later ones
                // are dropped. For example, 7 providers give four normal items plus one expander.
                // With exactly 5, all five are normal.
                if (totalCount > 5 && index == 4) {
                    // 第 5 个位置作为扩展按钮
                    supportLoginTypeItemsPart.add(
                        SupportLoginTypeItem(value, true, maxTypeRecent == value)
                    )
                } else if (index < 5) {
                    supportLoginTypeItemsPart.add(
                        SupportLoginTypeItem(value, isRecentConnected = maxTypeRecent == value)
                    )
                }
            }
        }

        // Grid columns are min(totalCount, 5), so 4 providers give 4 columns. Three or fewer
        // providers, or a single connect option, fall to the vertical list.
        if (totalCount > 3 && !singleSocial) {
            binding.recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                if (totalCount > 5) 5 else totalCount
            )
            // 将 isExpanded 不为 null 的放前面，其他的按 isRecentConnected 倒序排列
            val isExpandList = supportLoginTypeItemsPart.filter { it.isExpanded != null }
            // The expand item goes first, and the rest are reordered so the recent one leads.
            val notExpandList =
                supportLoginTypeItemsPart.filter { it.isExpanded == null }
                    .sortedByDescending { it.isRecentConnected }

            // 合并
            val newList = isExpandList + notExpandList

            supportLoginAdapter.setList(newList)
            binding.recyclerView.adapter = supportLoginAdapter
        } else {
            val itemSpacing = resources.getDimensionPixelSize(R.dimen.recycler_view_item_spacing)
            // The decoration is added on every call, so repeated setup would stack spacing.
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(itemSpacing))
            // The recent provider is moved to the top.
            supportLoginVerticalAdapter.setList(supportLoginTypeItemsPart.sortedByDescending { it.isRecentConnected })
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = supportLoginVerticalAdapter
        }
    }
}

/**
 * Same login flow as a normal grid tap, but without the 1000 ms debounce or expand-item handling.
 * It uses the passed fragment's childFragmentManager and activity.
 */
private fun onVerticalItemClick(
    socialLoginFragment: CkSocialLoginFragment,
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
) {

    Logger3.log("onItemClick", position)
    val type = adapter.getItem(position) as SupportLoginTypeItem
    val supportType = type.supportLoginType
    CkLoginStatusFragment.newInstance(
        MobileWCWalletName.AuthCore.name,
        ConnectConfigSocialLogin(
            SocialLoginType.valueOf(supportType.name),
            LoginPrompt.SelectAccount,
        ),
        object : ConnectKitCallback {
            override fun onConnected(walletName: String, account: Account) {
                // 处理 onConnected 事件
                ConnectKitCallbackManager.onConnected(walletName, account)
                socialLoginFragment.activity?.finish()
            }

            override fun onError(error: ConnectError) {
            }

        }
    ).show(socialLoginFragment.childFragmentManager, "login")
}
