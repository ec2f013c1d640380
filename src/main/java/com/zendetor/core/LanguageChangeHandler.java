package com.zendetor.core;

import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;

/**
 * What follows a language change (ParticleNetwork.setLanguage): nothing while the SDK starts
 * ({@code isInit}); the app is started again from its launcher activity when asked to relaunch or
 * when the new locale did not take; otherwise screens opened from now on show the new language.
 */
public final class LanguageChangeHandler implements Consumer<Boolean> {
    private final boolean isRelaunch;
    private final boolean isInit;

    public LanguageChangeHandler(boolean isRelaunch, boolean isInit) {
        this.isRelaunch = isRelaunch;
        this.isInit = isInit;
    }

    @Override
    public void accept(Boolean success) {
        if (isInit) {
            return;
        }
        if (isRelaunch || !success) {
            Context context = AppContext.getApp();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }
}
