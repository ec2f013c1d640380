/*
 * Click handler for a settings screen: when invoked with the clicked view, it starts
 * AppearenceActivity from the SettingActivity it was built with, then returns Unit.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class AppearanceClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingActivity activity;

    public AppearanceClickLambda(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View, because the cast throws for any other type and the
        // check rejects null, although the view itself is not used after that.
        View it = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Context context = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, AppearenceActivity.class));
        return Unit.INSTANCE;
    }
}
