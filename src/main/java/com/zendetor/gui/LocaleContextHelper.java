package com.zendetor.gui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class LocaleContextHelper {
    /**
     * Returns a context whose resources resolve against language. The locale is written into a
     * copy of the configuration read from context's resources before the configuration context is
     * built from it.
     */
    public static ContextWrapper wrapWithLocale(Context context, Locale language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(language);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
