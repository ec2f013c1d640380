/*
 * Callback for a View in the settings screen that opens a fixed privacy-policy page through
 * BrowserUtils.loadURI, using the settings activity as the context.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.setting.SettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class PrivacyPolicyLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SettingActivity activity;

    public PrivacyPolicyLambda(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View; nothing else about it is used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        SettingActivity settingActivity = this.activity;
        // The address is a constant, so every invoke opens the same page whatever the chain or
        // settings.
        Uri parse = Uri.parse("https://docs.sdk-vendor.example/resources/terms-and-conditions/privacy-policy");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(settingActivity, parse);
        return Unit.INSTANCE;
    }
}
