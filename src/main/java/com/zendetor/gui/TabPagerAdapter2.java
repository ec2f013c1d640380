/*
 * Builds the tab strip for a MagicIndicator CommonNavigator from an array of titles tied to a
 * ViewPager. Each title becomes a bold, single-line, centered ColorTabTextView, with normal and
 * selected colors taken from the activity theme. Every tab gets an equal share of the width, and
 * the line indicator is created fully transparent. Clicks on a title go to a TabClickListener
 * given this adapter and the tab's position, and selectTab moves the pager to a given position.
 */
package com.zendetor.gui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendetor.core.ColorTabTextView;
import com.zendetor.core.DensityUtil;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zendetor.core.MapCapacity;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zendetor.core.TabClickListener;
import com.zendetor.core.ThemeAttrs;

public final class TabPagerAdapter2 extends CommonNavigatorAdapter {
    public final Activity activity;
    public final String[] tabTitles;
    public final ViewPager viewPager;

    public TabPagerAdapter2(Activity activity, String[] strArr, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(strArr, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.activity = activity;
        this.tabTitles = strArr;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // There is one tab per title, so an empty array gives no tabs.
        return this.tabTitles.length;
    }

    @Override
    public float getTitleWeight(Context context, int i) {
        // The same weight at every position splits the width evenly; for example, three tabs get a
        // third each.
        return 1.0f;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setLineWidth(DensityUtil.dp(20.0f));
        linePagerIndicator.setLineHeight(DensityUtil.dp(3.0f));
        linePagerIndicator.setMode(1);
        linePagerIndicator.setYOffset(DensityUtil.dp(0.0f));
        // Alpha 0 hides the indicator line even though its size and offset are set.
        linePagerIndicator.setAlpha(0.0f);
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTabTextView colorTabTextView = new ColorTabTextView(context, null);
        // 17 is Gravity.CENTER, which centers the text both horizontally and vertically.
        colorTabTextView.setGravity(17);
        // The same 10 dp goes on the left and right, with no vertical padding.
        int dpToPx = MapCapacity.dpToPx(context, 10.0d);
        colorTabTextView.setPadding(dpToPx, 0, dpToPx, 0);
        colorTabTextView.setSingleLine();
        colorTabTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The position must be below getCount, or this index throws.
        colorTabTextView.setText(this.tabTitles[i]);
        Activity activity = this.activity;
        int[] iArr = {ThemeAttrs.pnTextOnSecondary};
        Intrinsics.checkNotNullParameter(activity, "context");
        // Reads pnTextOnSecondary from the activity's theme. getColor falls back to 0, which is
        // fully transparent, if the attribute is unset, and the array is recycled only after the
        // read.
        TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(iArr);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        colorTabTextView.setNormalColor(obtainStyledAttributes.getColor(0, 0));
        obtainStyledAttributes.recycle();
        Activity activity2 = this.activity;
        int[] iArr2 = {ThemeAttrs.pnTextOnPrimary};
        Intrinsics.checkNotNullParameter(activity2, "context");
        TypedArray obtainStyledAttributes2 = activity2.obtainStyledAttributes(iArr2);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes2, "obtainStyledAttributes(...)");
        colorTabTextView.setSelectedColor(obtainStyledAttributes2.getColor(0, 0));
        obtainStyledAttributes2.recycle();
        colorTabTextView.setTextSize(16.0f);
        // Style 1 is Typeface.BOLD, applied on top of the current typeface.
        colorTabTextView.setTypeface(colorTabTextView.getTypeface(), 1);
        colorTabTextView.setOnClickListener(new TabClickListener(this, i, 2));
        return colorTabTextView;
    }

    /**
     * The method is static, so the adapter is passed in explicitly.
     */
    public static final void selectTab(TabPagerAdapter2 tabPagerAdapter2, int i, View view) {
        Intrinsics.checkNotNullParameter(tabPagerAdapter2, "this$0");
        tabPagerAdapter2.viewPager.setCurrentItem(i);
    }
}
