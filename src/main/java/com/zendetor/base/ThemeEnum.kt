package com.zendetor.base

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate

/**
 * The App Appearance enum
 * To get the raw value of the theme, use [value] property,
 */
@Keep
enum class ThemeEnum(val value: String, val mode: Int) {
    /**
     * value is the raw string used in web URLs, and mode goes to
     * AppCompatDelegate.setDefaultNightMode.
     */
    SYSTEM("auto", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM), LIGHT(
        "light",
        AppCompatDelegate.MODE_NIGHT_NO
    ),
    DARK("dark", AppCompatDelegate.MODE_NIGHT_YES);
}
