/*
 * Builds a tab strip for a ViewPager, with one bold title view per entry of the titles array and a
 * line indicator. Each title gets a TabClickListener built from this adapter and the title's
 * index. onTitleClick moves the pager to a given index, so each title's position must match its
 * page position.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendetor.core.ColorRes;
import com.zendetor.core.DensityUtil;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zendetor.core.ListHashing;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zendetor.core.TabClickListener;
import com.zendetor.core.ThemeAttrs;

public final class TabTitlesAdapter extends CommonNavigatorAdapter {
    @Override
    public final int getCount() {
        // Title positions run from 0 to length minus one; getTitleView indexes the array directly,
        // so a larger position throws.
        return this.tabTitles.length;
    }

    @Override
    public final float getTitleWeight(Context context, int i) {
        return 1.0f;
    }

    public TabTitlesAdapter(String[] strArr, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(strArr, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.tabTitles = strArr;
        this.viewPager = viewPager;
    }

    public final String[] tabTitles;
    public final ViewPager viewPager;

    @Override
    public final IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        TabTitleView tabTitleView = new TabTitleView(context);
        tabTitleView.setText(this.tabTitles[i]);
        // The normal color comes from the theme attribute pnTextOnSecondary, while the selected
        // color is a fixed color resource.
        tabTitleView.setNormalColor(ListHashing.obtainColor(context, new int[]{ThemeAttrs.pnTextOnSecondary}, "obtainStyledAttributes(...)", 0, 0));
        tabTitleView.setSelectedColor(context.getColor(ColorRes.pn_black));
        tabTitleView.setTextSize(18.0f);
        // Style 1 is Typeface.BOLD, applied on top of the current typeface.
        tabTitleView.setTypeface(tabTitleView.getTypeface(), 1);
        tabTitleView.setOnClickListener(new TabClickListener(this, i, 3));
        return tabTitleView;
    }

    // Click handler for a tab title: switches the pager to that tab
    public static final void onTitleClick(TabTitlesAdapter tabTitlesAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(tabTitlesAdapter, "this$0");
        tabTitlesAdapter.viewPager.setCurrentItem(i);
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Sizes are given in dp and converted to pixels: the line is 20 dp wide and 3 dp high,
        // with a 5 dp vertical offset.
        linePagerIndicator.setLineWidth(DensityUtil.dp(20.0f));
        linePagerIndicator.setLineHeight(DensityUtil.dp(3.0f));
        linePagerIndicator.setMode(1);
        linePagerIndicator.setYOffset(DensityUtil.dp(5.0f));
        // Alpha 0 makes the indicator invisible, although it is still created.
        linePagerIndicator.setAlpha(0.0f);
        return linePagerIndicator;
    }
}
