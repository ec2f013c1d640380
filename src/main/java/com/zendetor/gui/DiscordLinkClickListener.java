/*
 * Click handler for the settings screen that opens a fixed invite link by starting an implicit
 * view intent from the activity.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DiscordLinkClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SettingActivity activity;

    public DiscordLinkClickListener(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Intent intent = new Intent();
        // ACTION_VIEW with an https URI lets the system choose an app that handles the link, such
        // as a browser. startActivity throws ActivityNotFoundException if no app can handle it.
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://discord.example/invite"));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
