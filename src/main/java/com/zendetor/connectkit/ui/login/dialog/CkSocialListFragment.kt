/*
 * Shows a bottom sheet listing the social login providers from the connect kit config, with the
 * most recently used provider moved to the top. Tapping a row opens a login status dialog for
 * AuthCore, passing the chosen social type and an account-selection prompt. On success the account
 * goes to the shared callback manager and the host activity finishes. The back button only
 * dismisses this sheet.
 */
package com.zendetor.connectkit.ui.login.dialog

import auth.core.adapter.ConnectConfigSocialLogin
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
import com.zendetor.connectkit.databinding.CkFmWalletConnectListBinding
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.connectkit.ui.login.adapter.SupportLoginTypeItem
import com.zendetor.connectkit.ui.login.adapter.SupportLoginTypeVerticalAdapter
import com.zendetor.connectkit.ui.login.adapter.decoration.SpaceItemDecoration
import com.zendetor.connectkit.utils.recentSocial
import com.zendetor.connectkit.utils.setSafeOnClickListener

class CkSocialListFragment :
    BaseBottomSheetDialogFragment<CkFmWalletConnectListBinding>(layoutId = R.layout.ck_fm_wallet_connect_list) {

    var supportAuthTypeValues: List<SupportLoginType> = emptyList()
    val supportLoginTypeItemsPart = mutableListOf<SupportLoginTypeItem>()

    override fun initView() {
        super.initView()

        val connectConfig = ParticleConnectKit.getConfig()!!
        val adapter = SupportLoginTypeVerticalAdapter()

        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.recycler_view_item_spacing)
            )
        )
        binding.recyclerView.adapter = adapter

        connectConfig.socialProviders?.let {
            // Each configured provider name must equal a SupportLoginType constant name, because
            // valueOf throws for an unknown name and nothing here catches it.
            supportAuthTypeValues = it.map { item ->
                SupportLoginType.valueOf(item.name)
            }
        }

        // An empty or unknown stored value makes valueOf throw, which falls back to null, so no
        // row is marked as recent.
        val recentSocialType: SupportLoginType? = try {
            SupportLoginType.valueOf(recentSocial)
        } catch (e: Exception) {
            null
        }

        supportAuthTypeValues.forEach { item ->
            supportLoginTypeItemsPart.add(
                SupportLoginTypeItem(
                    item, isRecentConnected = item == recentSocialType
                )
            )
        }

        // Sorting descending on a Boolean puts true first, and the stable sort keeps config order
        // for the rest: with [Google, Apple, Email] and Apple as recent, the list becomes [Apple,
        // Google, Email].
        adapter.setList(supportLoginTypeItemsPart.sortedByDescending { it.isRecentConnected })

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item's type is turned back into a SocialLoginType by name, so both enums must
            // share constant names.
            CkLoginStatusFragment.newInstance(MobileWCWalletName.AuthCore.name,
                ConnectConfigSocialLogin(
                    SocialLoginType.valueOf(item.supportLoginType.name),
                    LoginPrompt.SelectAccount
                ),
                object : ConnectKitCallback {
                    override fun onConnected(walletName: String, account: Account) {
                        ConnectKitCallbackManager.onConnected(walletName, account)
                        // The safe call skips finishing when the fragment is no longer attached to
                        // an activity.
                        activity?.finish()
                    }

                    override fun onError(error: ConnectError) {

                    }
                }).show(childFragmentManager, "login")
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
