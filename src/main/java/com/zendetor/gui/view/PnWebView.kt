/*
 * A WebView that, once refreshStateListener is set, drives the hosting browser fragment's
 * pull-to-refresh. Each touch-down disables refresh, and each over-scroll enables it only when the
 * vertical scroll was clamped at an edge.
 */
package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.zendetor.gui.BrowserBindingBase
import com.zendetor.gui.DAppBrowserHelper
import com.zendetor.gui.Tagged

class PnWebView : WebView {
    /**
     * A null context throws here through the !! before the WebView is built.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context!!, attrs, defStyleAttr, defStyleRes)

    /**
     * Both overrides cast this to DAppBrowserHelper and its fragment binding to
     * BrowserBindingBase, so any other types throw ClassCastException.
     */
    var refreshStateListener: Tagged? = null
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        refreshStateListener?.let {
            ((it as DAppBrowserHelper).fragment.binding as BrowserBindingBase).refreshLayout.setEnableRefresh(clampedY)
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        refreshStateListener?.let {
            if (event.action == MotionEvent.ACTION_DOWN) {
                ((it as DAppBrowserHelper).fragment.binding as BrowserBindingBase).refreshLayout.setEnableRefresh(false)
            }
        }
        return super.onTouchEvent(event)
    }


}
