package com.zendetor.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The auth part's private preferences file (the stored payment password hashes). */
public final class PrefsHolder {
    public static final String NAME = "particle_auth_secure";
    public static final SharedPreferences sharedPreferences =
            AppContext.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);

    private PrefsHolder() {
    }

    public static String get(String key) {
        return sharedPreferences.getString(key, null);
    }
}
