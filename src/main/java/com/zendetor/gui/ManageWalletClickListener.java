/*
 * Click callback on the settings screen that opens ManageWalletActivity with canEdit set to true,
 * using the settings activity itself as the context.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ManageWalletClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingActivity activity;

    public ManageWalletClickListener(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The activity serves as the Context, so startActivity needs no new-task flag.
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ManageWalletActivity.class);
        // The receiving screen must read this boolean under the exact key canEdit.
        intent.putExtra("canEdit", true);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
