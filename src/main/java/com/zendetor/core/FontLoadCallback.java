package com.zendetor.core;

import android.graphics.Typeface;

/** Not declared in the first commit; written from its users (FontRetrievalCallback), with only what they use. */
public interface FontLoadCallback {
    void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously);

    void onFontFailed(int reason);
}
