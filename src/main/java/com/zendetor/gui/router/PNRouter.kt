/*
 * Keeps a registry that maps route paths to activity classes, and an interceptor list kept in
 * sorted order. The init block runs once, the first time the object is used. It adds
 * LoginInterceptor and registers six routes, so the internal getters see them before any caller
 * can. build wraps a path, with or without Parcelable params, in a RouterNavigation, which reads
 * the class and interceptors back through those getters. The navigator methods do not use the
 * registry or the interceptors: they start activities straight from ParticleNetwork.context or
 * hand off to ParticleWallet and LoginOptFragment.
 */
package com.zendetor.gui.router

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.InterceptorPriorityComparator
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.SwapIntents
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.ui.login.LoginTypeCallBack
import com.zendetor.gui.ui.nft_detail.WalletNftDetailActivity
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.swap.SwapConfig
import com.zendetor.gui.ui.token_detail.WalletTokenDetailActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity
import kotlin.jvm.JvmStatic

@Keep
object PNRouter {

    /**
     * Each path maps to one class; register is private, so only the init block fills this.
     */
    private var dict = mutableMapOf<RouterPath, Class<*>>()
    private var interceptors = mutableListOf<Interceptor>()
    private var launcherResult: ActivityResultLauncher<Intent>? = null

    /**
     * addInterceptor runs before the registrations, so the login check is already in place for the
     * first route that is built.
     */
    init {
        addInterceptor(LoginInterceptor())
        register(RouterPath.Wallet, WalletMainActivity::class.java)
        register(RouterPath.TokenSend, WalletSendActivity::class.java)
        register(RouterPath.TokenReceive, WalletReceiverActivity::class.java)
        register(RouterPath.TokenTransactionRecords, WalletTokenDetailActivity::class.java)
        register(RouterPath.NftDetails, WalletNftDetailActivity::class.java)
        register(RouterPath.AddressBook, AddressBookActivity::class.java)
    }

    @JvmStatic
    fun addInterceptor(interceptor: Interceptor) {
        // Sorting only starts once there are two entries. The first add leaves a single item, and
        // the second add sorts both with InterceptorPriorityComparator, so later RouterNavigation
        // reads see them in order.
        interceptors.add(interceptor)
        if (interceptors.size > 1) {
            interceptors.sortWith(InterceptorPriorityComparator())
        }
    }

    private fun register(
        path: RouterPath,
        cls: Class<*>
    ) {
        // Registering RouterPath.Wallet a second time would throw here instead of quietly
        // replacing WalletMainActivity.
        if (dict.containsKey(path)) {
            throw IllegalArgumentException("router path can not repeated registration")
        }
        dict[path] = cls
    }

    internal fun getRouterClass(path: RouterPath): Class<*> {
        // Paths outside the six registered in init throw, so the non-null assertion below cannot
        // fail.
        if (!dict.containsKey(path)) {
            throw IllegalArgumentException("router path not registered")
        }
        return dict[path]!!
    }

    internal fun getRouterInterceptors(): MutableList<Interceptor> {
        // Returns the live list, so a change made through it also changes the router's own
        // interceptors.
        return interceptors
    }

    @JvmStatic
    fun build(path: RouterPath): RouterNavigation {
        return RouterNavigation(path)
    }

    @JvmStatic
    fun build(
        path: RouterPath,
        params: Parcelable
    ): RouterNavigation {
        return RouterNavigation(path, params)
    }

    @JvmStatic
    fun navigatorBuy(
        activity: Activity,
        walletAddress: String? = null,
        chainName: String? = null,
        cryptoCoin: String? = null,
        fiatCoin: String? = null,
        fiatAmt: Int? = null
    ) {
        ParticleWallet.navigatorBuy(activity, walletAddress, chainName, cryptoCoin, fiatCoin, fiatAmt)
    }

    @JvmStatic
    @Keep
    fun openBuy(activity: Activity) {
        ParticleWallet.openBuy(activity)
    }

    /**
     * These launch methods set FLAG_ACTIVITY_NEW_TASK so the start still works when the shared
     * context is not an Activity, because Android requires that flag outside an Activity.
     */
    fun navigatorWallet(noWalletReturnToLogin: Boolean = false) {
        Intent(ParticleNetwork.context, WalletMainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // WalletMainActivity reads this extra under the exact key "isNoWalletReturnToLogin";
            // the default here is false.
            putExtra("isNoWalletReturnToLogin", noWalletReturnToLogin)
        }.run {
            ParticleNetwork.context.startActivity(this)
        }
    }

    fun navigatorReceive() {
        Intent(ParticleNetwork.context, WalletReceiverActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run {
            ParticleNetwork.context.startActivity(this)
        }
    }

    fun navigatorSend() {
        Intent(ParticleNetwork.context, WalletSendActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run {
            ParticleNetwork.context.startActivity(this)
        }
    }

    fun navigatorSwap(swapConfig: SwapConfig? = null) {
        // A null config is passed on to SwapIntents as it is.
        SwapIntents.createSwapIntent(ParticleNetwork.context, swapConfig).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run {
            ParticleNetwork.context.startActivity(this)
        }
    }

    fun navigatorDappBrowser(url: String = "") {
        // An empty url is passed on to ParticleWallet as it is.
        ParticleWallet.navigatorDAppBrowser(url)
    }

    fun navigatorBridge() {
        Intent(ParticleNetwork.context, PNBridgeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run {
            ParticleNetwork.context.startActivity(this)
        }
    }

    fun navigatorLoginList(supportFragmentManager: FragmentManager, callback: LoginTypeCallBack) {
        // The callback is attached to the fragment returned by show.
        LoginOptFragment.show(supportFragmentManager).setCallBack(callback)
    }

}
