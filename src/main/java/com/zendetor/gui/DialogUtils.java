/*
 * Shows a SwapTipsDialog whose title and content reach it through its argument Bundle under
 * KEY_TITLE and KEY_CONTENT.
 */
package com.zendetor.gui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogUtils {
    public static void showInfoDialog(FragmentManager fm, String title, String content) {
        // A null argument throws here, before any dialog is created.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        SwapTipsDialog swapTipsDialog = new SwapTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", title);
        bundle.putString("KEY_CONTENT", content);
        swapTipsDialog.setArguments(bundle);
        swapTipsDialog.show(fm, "javaClass");
    }
}
