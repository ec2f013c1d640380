package com.zendetor.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/** The system screen where the user grants the app's denied permissions. */
public final class PermissionIntents {
    private PermissionIntents() {
    }

    public static Intent settingsIntent(Context context, List<String> deniedPermissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.getPackageName(), null));
    }
}
