/*
 * Keeps no state of its own. Each of the three ViewPager callbacks passes its arguments unchanged
 * to the indicator, so the tabs track the same position, offset and scroll state the pager
 * reports. It takes effect once added to a pager, for example with addOnPageChangeListener.
 */
package com.zendetor.core;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Forwards a ViewPager's page events to a MagicIndicator, so its tabs follow the pages.
 */
public final class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MagicIndicator indicator;

    public IndicatorPageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Called repeatedly during a swipe; positionOffset runs from 0 toward 1 between position and
     * position + 1.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
