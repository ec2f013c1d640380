package com.zendetor.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.core.util.Consumer;

import java.util.Locale;

/**
 * Applies the SDK's language to the application's resources (ParticleNetwork.setLanguage).
 */
public final class LocaleUtils {
    private static final int MAX_POLLS = 20;

    private LocaleUtils() {
    }

    /** The first locale of a configuration. */
    public static Locale localeOf(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * Sets the locale as the default and on the application's resources, then reports to the
     * consumer whether the resources show it; the check is repeated (poll {@code index} onwards,
     * 16 ms apart) until they do or the polls run out.
     */
    @SuppressWarnings("deprecation")
    public static void setLocale(Locale locale, int index, Consumer<Boolean> consumer) {
        Resources resources = AppContext.getApp().getResources();
        Configuration configuration = resources.getConfiguration();
        if (index == 0) {
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            DisplayMetrics metrics = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, metrics);
        }
        if (locale.equals(localeOf(configuration))) {
            consumer.accept(true);
        } else if (index < MAX_POLLS) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> setLocale(locale, index + 1, consumer), 16);
        } else {
            consumer.accept(false);
        }
    }
}
