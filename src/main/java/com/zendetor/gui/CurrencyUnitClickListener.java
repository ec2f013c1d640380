/*
 * Click handler for the settings screen that opens CurrencyUnitActivity, using the SettingActivity
 * it was built with as the launching context.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyUnitClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingActivity activity;

    public CurrencyUnitClickListener(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Only the null check touches the clicked View; the stored activity, not the view's
        // context, starts the new screen.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, CurrencyUnitActivity.class));
        return Unit.INSTANCE;
    }
}
