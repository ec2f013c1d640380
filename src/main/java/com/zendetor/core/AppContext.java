package com.zendetor.core;

import android.app.Application;
import android.content.Context;

/**
 * The application the SDK runs in, set once by {@code init} (ParticleNetwork.init); until then the
 * current application is looked up from the activity thread.
 */
public final class AppContext {
    public static Application context;

    private AppContext() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static Application getApp() {
        if (context == null) {
            try {
                context = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("AppContext is not initialized", e);
            }
        }
        return context;
    }

    public static Application get() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }
}
