/*
 * Pager tab title whose text color follows scroll progress: while a tab is entered or left, each
 * scroll step recolors it from the fraction f. The selected and deselected callbacks do nothing,
 * so only onEnter and onLeave change the color.
 */
package com.zendetor.core;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class ColorTabTextView extends SimplePagerTitleView {
    public ColorTabTextView(Context context, AttributeSet attributeSet) {
        super(context);
    }

    @Override
    public final void onDeselected(int i, int i2) {
    }

    @Override
    public final void onEnter(int i, int i2, float f, boolean z) {
        // On enter, the fraction is passed with the normal color as the start color and the
        // selected color as the end color.
        setTextColor(EcdsaAddressUtils.evaluateColor(f, getNormalColor(), getSelectedColor()));
    }

    @Override
    public final void onLeave(int i, int i2, float f, boolean z) {
        // On leave, the colors are swapped, so the selected color is the start color and the
        // normal color is the end color.
        setTextColor(EcdsaAddressUtils.evaluateColor(f, getSelectedColor(), getNormalColor()));
    }

    @Override
    public final void onSelected(int i, int i2) {
    }
}
