package com.zendetor.base

import androidx.annotation.Keep
import java.util.Locale

/**
 * The languages the SDK's screens can show: [value] is the name shown in the language list,
 * [locale] the locale applied when the language is chosen.
 */
@Keep
enum class LanguageEnum(val value: String, val locale: Locale) {
    EN("English", Locale.ENGLISH),
    ZH_HANS("简体中文", Locale.SIMPLIFIED_CHINESE),
    ZH_HANT("繁體中文", Locale.TRADITIONAL_CHINESE),
    JA("日本語", Locale.JAPANESE),
    KO("한국어", Locale.KOREAN);
}
