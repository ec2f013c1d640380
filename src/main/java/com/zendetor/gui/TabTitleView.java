package com.zendetor.gui;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the wallet's tab strips: text in the normal colour, or the selected colour while
 * its page is shown.
 */
public class TabTitleView extends SimplePagerTitleView {
    public TabTitleView(Context context) {
        super(context);
    }
}
