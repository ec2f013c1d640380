/*
 * Click-handler function that requires a non-null View argument. It then starts the
 * experimental-settings activity from the held settings activity with an explicit intent that
 * carries no extras.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class OpenExperimentalClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

     public final SettingActivity activity;

     public OpenExperimentalClickListener(SettingActivity activity) {
          super(1);
         this.activity = activity;
     }

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        SettingActivity context = activity;
        // The activity itself serves as the context, so the start stays in the activity's own task
        // without a new-task flag.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ExperimentalActivity.class);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
