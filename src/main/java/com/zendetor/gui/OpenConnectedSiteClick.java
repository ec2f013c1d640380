/*
 * Click callback on the settings screen that opens ConnectedSiteActivity with an explicit Intent
 * started from the SettingActivity.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenConnectedSiteClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingActivity activity;

    public OpenConnectedSiteClick(final SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The clicked view is only null-checked; a null argument throws before any navigation.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // An activity context lets startActivity run without FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, ConnectedSiteActivity.class));
        return Unit.INSTANCE;
    }
}
