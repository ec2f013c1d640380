/*
 * Hosts DAppBrowserFragment full screen, passing it the URL intent extra with the title bar kept
 * visible and placing it in rootLayout. Teardown destroys the fragment's WebView before the base
 * onDestroy runs.
 */
package com.zendetor.gui.ui.browser

import android.os.Bundle
import android.view.ViewGroup
import com.zendetor.gui.R
import com.zendetor.gui.RelativeLayoutBinding3
import com.zendetor.gui.base.activity.BaseActivity

class DAppBrowserActivity : BaseActivity<RelativeLayoutBinding3>(R.layout.pn_activity_deep_browser) {

    companion object {
        /**
         * Shared by all instances through the companion, set in onStart and cleared in onStop, so
         * the most recent transition decides the value.
         */
        var isForeground = false // 是否在前台
    }

    var browserFragment: DAppBrowserFragment? = null


    override fun initView() {
        super.initView()
        // 从 intent 中获取 key-value 数据
        val url = intent.getStringExtra("URL")
        browserFragment = DAppBrowserFragment()
        val args = Bundle()
        args.putString("URL", url)
        args.putBoolean("hiddenTitle", false)
        browserFragment?.arguments = args

        // 设置 Fragment 到界面中
        supportFragmentManager.beginTransaction()
            .replace(binding.rootLayout.id, browserFragment!!)
            .commit()
    }

    override fun onDestroy() {
        browserFragment?.let {
            try {
                // The WebView is detached from its parent before being cleared and destroyed, and
                // any exception is only printed so super.onDestroy still runs.
                it.binding.browser?.let { nc ->
                    val parent: ViewGroup = nc.parent as ViewGroup
                    parent.removeView(nc)
                    nc.removeAllViews()
                    nc.destroy()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }


}
