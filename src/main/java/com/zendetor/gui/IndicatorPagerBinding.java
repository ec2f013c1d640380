/*
 * Data binding for a layout holding an image, a MagicIndicator tab indicator and a ViewPager. It
 * exposes the three views as final fields and observes no fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MagicIndicator indicator;
    public final ViewPager viewPager;

    /**
     * The views are supplied by the concrete binding; the 0 passed up means no observable fields
     * are tracked.
     */
    public IndicatorPagerBinding(Object obj, View view, ImageView imageView, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.indicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
