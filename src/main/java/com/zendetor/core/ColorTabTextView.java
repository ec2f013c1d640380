package com.zendetor.core;

import android.content.Context;
import android.util.AttributeSet;

public final class ColorTabTextView extends TabTitleView {
    public ColorTabTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDeselected(int i, int i2) {
    }

    /**
     * While a tab is entered, the text blends from normalColor to selectedColor by fraction f;
     * onLeave blends the opposite way.
     */
    @Override
    public final void onEnter(int i, int i2, float f, boolean z) {
        setTextColor(EcdsaAddressUtils.evaluateColor(f, this.normalColor, this.selectedColor));
    }

    @Override
    public final void onLeave(int i, int i2, float f, boolean z) {
        setTextColor(EcdsaAddressUtils.evaluateColor(f, this.selectedColor, this.normalColor));
    }

    @Override
    public final void onSelected(int i, int i2) {
    }
}
