/*
 * Supplies a ViewPager with fragments in the order they were added, keeping only the current page
 * resumed.
 */
package com.zendetor.connectkit.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pages of the fragments added, in order.
 */
class FragmentPagerAdapter<F : Fragment>(fm: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<F>()

    fun addFragment(fragment: F) {
        fragments.add(fragment)
        // Updates the page count the pager sees after each add.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
