/*
 * Click handler in SettingActivity that opens the fixed terms-of-use page through BrowserUtils.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.setting.SettingActivity;

public final class SettingTermsOfUseClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingActivity activity;

    public SettingTermsOfUseClick(SettingActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    @Override
    public final Unit invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        SettingActivity activity2 = this.activity;
        // The address is a constant in the code, and Uri.parse builds the Uri without validating
        // the text.
        Uri parse = Uri.parse("https://docs.wallet.example/resources/terms-and-conditions/terms-of-use");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        // The activity and the parsed Uri are both handed to BrowserUtils, and the handler returns
        // once the call is made.
        browserUtils.loadURI(activity2, parse);
        return Unit.INSTANCE;
    }
}
