/*
 * Opens http and https links in a Custom Tab sized to part of the screen, and falls back to a
 * plain ACTION_VIEW intent when no Custom Tabs browser is found. loadAuthURI picks one of three
 * paths from the loginPkg value and launches through the caller's ActivityResultLauncher, while
 * loadURI launches directly with no result. warmUp binds once to the first Custom Tabs browser and
 * keeps a client and session in object-wide fields. createCustomTab passes that session to every
 * tab, so an earlier warmUp lets later tabs use the prefetched session. Other schemes are ignored,
 * and exceptions are printed rather than thrown.
 */
package com.zendetor.base.browser.utils.auth

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.appcompat.R
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.zendetor.base.browser.ParticleNetworkBrowser
import com.zendetor.base.utils.getCustomTabsBrowsers
import com.zendetor.base.utils.getDefaultBrowser
import com.zendetor.core.Logger
import com.zendetor.core.ViewUtils

@Keep
object BrowserUtils {
    /**
     * Set when the service connection arrives and cleared on disconnect.
     */
    private var mClient: CustomTabsClient? = null
    /**
     * Created right after connecting and handed to every tab builder; null before that.
     */
    private var mSession: CustomTabsSession? = null
    /**
     * Holds the result of bindCustomTabsService, so it is true once a bind request has succeeded.
     */
    private var mBinding = false

    private fun bindCustomTabService(context: Context, uri: Uri) {
        // mClient is set only when the asynchronous connection arrives; mBinding keeps calls made
        // before then from binding again.
        if (mClient != null || mBinding) return
        val packageNames = context.getCustomTabsBrowsers()
        if (packageNames.isEmpty()) return
        // Only the first Custom Tabs browser is bound. An empty list returns before mBinding
        // changes, so a later call can try again.
        val packageName = packageNames[0]
        mBinding = CustomTabsClient.bindCustomTabsService(context.applicationContext, packageName, object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                mClient = client
                // warmup(0) and mayLaunchUrl let the browser prepare and prefetch uri before any
                // tab opens.
                mClient!!.warmup(0)
                mSession = mClient!!.newSession(CustomTabsCallback())
                mSession?.mayLaunchUrl(uri, null, null)

            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Tabs built after a disconnect get no session.
                mClient = null
                mSession = null
            }
        })

    }

    /**
     * Builds a partial-height tab with the title shown, the close button at the start, a slide-in
     * from the bottom and a slide-out to the bottom. mSession may be null, and then the tab has no
     * session.
     */
    private fun createCustomTab(activity: Activity, height: Int): CustomTabsIntent {

        return CustomTabsIntent.Builder(mSession)
            .setInitialActivityHeightPx(height)
            .setShowTitle(true)
            .setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_START)
            .setStartAnimations(activity, R.anim.abc_slide_in_bottom, 0)
            .setExitAnimations(activity, 0, R.anim.abc_slide_out_bottom)
            .build()
    }

    /**
     * Opens uri in the caller-named package through launcher. If that throws, it retries the same
     * package when that package is a Custom Tabs browser, otherwise the first such browser,
     * otherwise a plain view intent with request code 1.
     */
    private fun loadUrlCustomTabPkg(activity: Activity, launcher: ActivityResultLauncher<Intent>, uri: Uri, loginPkg: String) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                //实在获取不到高度 设置个默认高度
                val screenHeight = ViewUtils.screenHeightPx()
                // For example, 2400 px times 0.9 gives 2160.0, which toInt truncates. A screen
                // height of 0 or less uses 1800 px instead.
                val realHeight: Number = if (screenHeight > 0) {
                    (screenHeight * ParticleNetworkBrowser.percent)
                } else {
                    1800
                }
                try {
                    createCustomTab(activity, realHeight.toInt()).apply {
                        //用户指定packageName打开
                        intent.setPackage(loginPkg)
                        intent.data = uri
                        launcher.launch(intent)
                    }
                } catch (e: Exception) {
                    //check packageName valid
                    val browserList = activity.getCustomTabsBrowsers()
                    // The retry on a listed package runs only once. Any exception from it reaches
                    // the outer catch and is only printed.
                    if (browserList.contains(loginPkg)) {
                        createCustomTab(activity, realHeight.toInt()).apply {
                            //用户指定packageName打开
                            intent.setPackage(loginPkg)
                            intent.data = uri
                            launcher.launch(intent)
                        }
                    } else {
                        if (browserList.isNotEmpty()) {
                            createCustomTab(activity, realHeight.toInt()).apply {
                                intent.setPackage(browserList[0])
                                intent.data = uri
                                launcher.launch(intent)
                            }
                        } else {
                            // With no Custom Tabs browser, any activity that can view the link
                            // handles it through startActivityForResult, not through the launcher.
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            activity.startActivityForResult(intent, 1)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bypasses Custom Tabs. Only http and https links reach the plain view intent.
     */
    private fun loadUrlNoCustomTab(activity: Activity, uri: Uri) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivityForResult(intent, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prefers the default browser when it supports Custom Tabs, then the first Custom Tabs
     * browser, then a plain view intent. A failed launch here is not retried.
     */
    private fun loadUrlUnSet(activity: Activity, launcher: ActivityResultLauncher<Intent>, uri: Uri) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                val packageName = activity.getDefaultBrowser()

                val browserList = activity.getCustomTabsBrowsers()
                //实在获取不到高度 设置个默认高度
                val screenHeight = ViewUtils.screenHeightPx()
                val realHeight: Number = if (screenHeight > 0) {
                    (screenHeight * ParticleNetworkBrowser.percent)
                } else {
                    1800
                }
                if (browserList.contains(packageName)) {
                    //use default browser
                    createCustomTab(activity, realHeight.toInt()).apply {
                        intent.setPackage(packageName)
                        intent.data = uri
                        launcher.launch(intent)
                    }
                } else {
                    //use just can use customTab Browser,may not selected
                    if (browserList.isNotEmpty()) {
                        createCustomTab(activity, realHeight.toInt()).apply {
                            intent.setPackage(browserList[0])
                            intent.data = uri
                            launcher.launch(intent)
                        }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        activity.startActivityForResult(intent, 1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * loginPkg is either one of the markers "unset" or "no_customTab", or a package name. Any
     * other string, including an empty one, is treated as a package.
     */
    fun loadAuthURI(activity: Activity, launcherResult: ActivityResultLauncher<Intent>, uri: Uri, loginPkg: String) {
        if (loginPkg == "unset") {
            loadUrlUnSet(activity, launcherResult, uri)
        } else if (loginPkg == "no_customTab") {
            loadUrlNoCustomTab(activity, uri)
        } else {
            loadUrlCustomTabPkg(activity, launcherResult, uri, loginPkg)
        }
    }

    /**
     * Chooses a browser as loadUrlUnSet does but opens it with launchUrl, so no result comes back
     * to a launcher.
     */
    fun loadURI(activity: Activity, uri: Uri) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                val packageName = activity.getDefaultBrowser()
                val browserList = activity.getCustomTabsBrowsers()
                Logger.log("Browsers", packageName, browserList)
                // Here percent is not applied, so the tab uses the full screen height, or 1800 px
                // when that height is not positive.
                val screenHeight = ViewUtils.screenHeightPx().let { if (it > 0) it else 1800 }
                if (browserList.contains(packageName)) {
                    //use default browser
                    val tab = createCustomTab(activity, screenHeight)
                    tab.intent.setPackage(packageName)
                    tab.launchUrl(activity, uri)
                } else {
                    //use just can use customTab Browser,may not selected
                    if (browserList.isNotEmpty()) {
                        val tab = createCustomTab(activity, screenHeight)
                        tab.intent.setPackage(browserList[0])
                        tab.launchUrl(activity, uri)
                    } else {
                        // The plain view fallback uses startActivity, not a request code, and adds
                        // FLAG_ACTIVITY_NEW_TASK.
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Call before opening a link to bind and prefetch uri. It does nothing once a client exists or
     * a bind has been requested.
     */
    fun warmUp(context: Context, uri: Uri) {
        bindCustomTabService(context, uri)
    }


}
