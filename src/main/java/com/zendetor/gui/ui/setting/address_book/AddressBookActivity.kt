/*
 * Hosts a two-tab address book: a ViewPager holds one fragment per tab, and a MagicIndicator tab
 * strip is kept in step with it. Before any view handles a touch, the activity records where every
 * touch begins in AddressBookFragment's shared lastTouchPoint. initView stores a boolean intent
 * extra in an activity-scoped ToggleStateHolder. It then builds the adapter and navigator from the
 * same tabTitles array, so tab labels and pages line up by index.
 */
package com.zendetor.gui.ui.setting.address_book

import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AddressBookCloseListener
import com.zendetor.gui.FragmentTabsAdapter
import com.zendetor.gui.IndicatorPagerBinding
import com.zendetor.gui.R
import com.zendetor.gui.TabPagerAdapter2
import com.zendetor.gui.ToggleStateHolder
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment
import com.zendetor.core.IndicatorPageChangeListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

internal class AddressBookActivity : BaseActivity<IndicatorPagerBinding>(R.layout.pn_activity_address_book),
    ViewPager.OnPageChangeListener {
    private lateinit var pagerAdapter: FragmentTabsAdapter
    private val viewModel by viewModels<ToggleStateHolder>()
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val tabTitles by lazy { arrayOf(getString(R.string.pn_private_address), getString(R.string.pn_wallet)) }
    /**
     * On ACTION_DOWN the raw screen coordinates are written into the shared point before the event
     * is passed on, so later handlers can read where the current gesture started. Coordinates are
     * truncated to Int, so (120.7, 45.2) is stored as (120, 45).
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val toUpdate = AddressBookFragment.lastTouchPoint
            toUpdate.x = ev.rawX.toInt()
            toUpdate.y = ev.rawY.toInt()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        // The extra is keyed by RouterPath.AddressBook.toString(); when the caller omits it, the
        // value falls back to false.
        viewModel.enabled = intent.getBooleanExtra(RouterPath.AddressBook.toString(), false)
        pagerAdapter = FragmentTabsAdapter(supportFragmentManager)
        // The order of addFragment calls must match tabTitles: index 0 is the private-address page
        // and index 1 the wallet page.
        pagerAdapter.addFragment(AddressBookFragment(), tabTitles[0])
        pagerAdapter.addFragment(AddressBookWalletFragment(), tabTitles[1])

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // Resolves pnBackgroundColor from the current theme, falling back to 0 (transparent) if
        // the attribute is missing. The TypedArray is recycled right after the color is read.
        val color = obtainStyledAttributes(intArrayOf(R.attr.pnBackgroundColor)).let { a -> a.getColor(0, 0).also { a.recycle() } }
        binding.indicator.setBackgroundColor(color)

        val commonNavigator = CommonNavigator(baseContext)
        // With 0.25f, the selected tab scrolls to about a quarter of the way across the strip
        // instead of the centre.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = TabPagerAdapter2(this, tabTitles, binding.viewPager)
        binding.indicator.navigator = commonNavigator
        val indicator = binding.indicator
        // This second page listener drives the indicator; the activity's own OnPageChangeListener
        // callbacks below do nothing.
        binding.viewPager.addOnPageChangeListener(IndicatorPageChangeListener(indicator))
    }

    override fun setObserver() {}

    override fun setListeners() {
        binding.imageView.setSafeOnClickListener(AddressBookCloseListener(this))
    }

    /**
     * The three empty page callbacks exist only to satisfy ViewPager.OnPageChangeListener.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
