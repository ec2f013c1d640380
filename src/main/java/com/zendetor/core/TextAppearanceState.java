package com.zendetor.core;

import android.graphics.Typeface;

/** Not declared in the first commit; written from its users (FontRetrievalCallback), with only what they use. */
public final class TextAppearanceState {
    public boolean fontResolved;
    public Typeface font;
    public int textStyle;
}
