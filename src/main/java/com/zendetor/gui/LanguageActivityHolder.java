/*
 * Holds one final reference to a LanguageActivity, set in the constructor and exposed through a
 * public field.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.language.LanguageActivity;

public final class LanguageActivityHolder {
    public final LanguageActivity activity;

    public LanguageActivityHolder(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
