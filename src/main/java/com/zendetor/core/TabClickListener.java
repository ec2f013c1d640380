/*
 * Each tab title gets one listener holding its adapter and position; a click hands both, with the
 * view, to the static click handler of the adapter type chosen by kind.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.TabPagerAdapter;
import com.zendetor.gui.TabPagerAdapter2;
import com.zendetor.gui.TabTitleAdapter;
import com.zendetor.gui.TabTitlesAdapter;

/**
 * Click listener of one tab title of the wallet's tab navigators. kind picks the adapter type:
 * 0 TabTitleAdapter, 1 TabPagerAdapter, 2 TabPagerAdapter2, 3 TabTitlesAdapter.
 */
public final class TabClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int index;
    public final int kind;

    public TabClickListener(Object adapter, int index, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0, 1 and 2 are matched explicitly; any other kind, 3 included, goes to
        // TabTitlesAdapter, and an adapter of the wrong type for its kind fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                TabTitleAdapter.onTabClicked((TabTitleAdapter) this.adapter, this.index, view);
                return;
            case 1:
                TabPagerAdapter.onTabClick((TabPagerAdapter) this.adapter, this.index, view);
                return;
            case 2:
                TabPagerAdapter2.selectTab((TabPagerAdapter2) this.adapter, this.index, view);
                return;
            default:
                TabTitlesAdapter.onTitleClick((TabTitlesAdapter) this.adapter, this.index, view);
        }
    }
}
