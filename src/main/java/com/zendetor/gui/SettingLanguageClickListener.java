/*
 * Click handler for the settings screen that opens the language screen, using the settings
 * activity itself as the context.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.language.LanguageActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SettingLanguageClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingActivity activity;

    public SettingLanguageClickListener(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Only the type of the clicked view is checked; the view itself is not used after that.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The activity serves as the Context, so the new screen starts in the activity's own task.
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The explicit intent names LanguageActivity directly and carries no extras.
        context.startActivity(new Intent(context, LanguageActivity.class));
        return Unit.INSTANCE;
    }
}
