/*
 * Supplies the title tabs and the underline indicator for a pager navigator, one tab per title
 * string. Each tab gets an equal weight, and onTabClicked moves the view pager to a given
 * position.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zendetor.core.DensityUtil;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zendetor.core.ListHashing;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zendetor.core.TabClickListener;
import com.zendetor.core.ThemeAttrs;

public final class TabTitleAdapter extends CommonNavigatorAdapter {
    public final String[] tabTitles;
    public final ViewPager viewPager;

    public TabTitleAdapter(String[] strArr, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(strArr, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.tabTitles = strArr;
        this.viewPager = viewPager;
    }

    @Override
    public final int getCount() {
        // The title array's length fixes how many tab views the navigator asks for, with positions
        // from 0 to length minus one.
        return this.tabTitles.length;
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicatorOb = new LinePagerIndicator(context);
        // Sizes are given in dp and converted to pixels: the line is 20 dp wide, 3 dp tall and
        // offset 5 dp.
        linePagerIndicatorOb.setLineWidth(DensityUtil.dpToPx(20.0f));
        linePagerIndicatorOb.setLineHeight(DensityUtil.dpToPx(3.0f));
        linePagerIndicatorOb.setMode(1);
        linePagerIndicatorOb.setYOffset(DensityUtil.dpToPx(5.0f));
        // Alpha 0 hides the indicator line entirely, so only the title colors show which tab is
        // selected.
        linePagerIndicatorOb.setAlpha(0.0f);
        return linePagerIndicatorOb;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        TabTitleView tabTitleView = new TabTitleView(context);
        // position must lie within tabTitles, or the array access throws
        // ArrayIndexOutOfBoundsException.
        tabTitleView.setText(this.tabTitles[position]);
        // Normal and selected colors come from theme attributes, so they follow the active theme.
        tabTitleView.setNormalColor(ListHashing.obtainColor(context, new int[]{ThemeAttrs.pnTextOnSecondary}, "obtainStyledAttributes(...)", 0, 0));
        tabTitleView.setSelectedColor(ListHashing.obtainColor(context, new int[]{ThemeAttrs.pnTextOnPrimary}, "obtainStyledAttributes(...)", 0, 0));
        tabTitleView.setTextSize(18.0f);
        // Style 1 is bold, applied on top of the view's current typeface.
        tabTitleView.setTypeface(tabTitleView.getTypeface(), 1);
        tabTitleView.setOnClickListener(new TabClickListener(this, position, 0));
        return tabTitleView;
    }

    public static final void onTabClicked(TabTitleAdapter tabTitleAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(tabTitleAdapter, "this$0");
        // Moves the pager of the adapter passed in, which must not be null, to position i.
        tabTitleAdapter.viewPager.setCurrentItem(i);
    }

    @Override
    public final float getTitleWeight(Context context, int index) {
        // Every tab returns the same weight, so each gets an equal share when the navigator
        // spreads tabs by weight.
        return 1.0f;
    }
}
