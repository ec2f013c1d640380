/*
 * Relays the outcome of a ResourcesCompat font load into a shared TextAppearanceState and then to
 * a FontLoadCallback. Both paths mark the state resolved before the callback runs, so the callback
 * always sees the updated state.
 */
package com.zendetor.core;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceState appearance;
    public final FontLoadCallback callback;

    public FontRetrievalCallback(TextAppearanceState loader, FontLoadCallback callback) {
        this.appearance = loader;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        TextAppearanceState fontRequestParams = this.appearance;
        // A failure keeps whatever font was stored before but still counts as resolved.
        fontRequestParams.fontResolved = true;
        this.callback.onFontFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface fontFace) {
        TextAppearanceState fontRequestParams = this.appearance;
        // The retrieved typeface is re-created with the stored text style, and that styled font is
        // both stored and passed to the callback along with false.
        fontRequestParams.font = Typeface.create(fontFace, fontRequestParams.textStyle);
        fontRequestParams.fontResolved = true;
        Typeface tf = fontRequestParams.font;
        this.callback.onFontLoaded(tf, false);
    }
}
