/*
 * Feeds a MagicIndicator CommonNavigator with one bold title view per entry in tabTitles and a
 * line indicator, and links the tabs to a ViewPager. onTabClick moves the pager to the tab index
 * it is given. Title colors are read from theme attributes on each call, so they follow the
 * context's theme.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendetor.core.DensityUtil;
import com.zendetor.core.ListHashing;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zendetor.core.TabClickListener;
import com.zendetor.core.ThemeAttrs;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends CommonNavigatorAdapter {
    /**
     * Its length sets the tab count; the title at index i belongs to pager page i.
     */
    public final String[] tabTitles;
    public final ViewPager viewPager;

    public TabPagerAdapter(String[] tabTitles, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.tabTitles = tabTitles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return this.tabTitles.length;
    }



    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        TabTitleView tabTitleView = new TabTitleView(context);
        // i runs from 0 to getCount() minus 1, so this index stays within the array.
        tabTitleView.setText(this.tabTitles[i]);
        // Unselected titles use pnTextOnSecondary and the selected title uses pnTextOnPrimary,
        // both resolved from the context's theme.
        tabTitleView.setNormalColor(ListHashing.getThemeColor(context, new int[]{ThemeAttrs.pnTextOnSecondary}, "obtainStyledAttributes(...)", 0, 0));
        tabTitleView.setSelectedColor(ListHashing.getThemeColor(context, new int[]{ThemeAttrs.pnTextOnPrimary}, "obtainStyledAttributes(...)", 0, 0));
        tabTitleView.setTextSize(18.0f);
        // Style 1 is Typeface.BOLD, applied to the view's current typeface family.
        tabTitleView.setTypeface(tabTitleView.getTypeface(), 1);
        // The listener holds this adapter and the index i; the trailing 1 is passed unchanged.
        tabTitleView.setOnClickListener(new TabClickListener(this, i, 1));
        return tabTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // 20dp wide and 3dp tall, converted to pixels for the screen's density.
        linePagerIndicator.setLineWidth(DensityUtil.dpToPx(((float) 20)));
        linePagerIndicator.setLineHeight(DensityUtil.dpToPx((float) 3));
        linePagerIndicator.setMode(1);
        linePagerIndicator.setYOffset(DensityUtil.dpToPx(5.0f));
        // Alpha 0 hides the line, so only the title colors mark the selected tab.
        linePagerIndicator.setAlpha(0.0f);
        return linePagerIndicator;
    }

    public static final void onTabClick(TabPagerAdapter this$0, int i, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Moves the pager to the tapped tab's index, using the pager's default smooth scrolling.
        this$0.viewPager.setCurrentItem(i);
    }
}
