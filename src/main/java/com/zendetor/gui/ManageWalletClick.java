/*
 * Click handler in the dApp browser fragment that starts ManageWalletActivity from the fragment's
 * host activity and passes a canEdit extra.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.ui.browser.DAppBrowserFragment;
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ManageWalletClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DAppBrowserFragment $fragment;

    public ManageWalletClick(DAppBrowserFragment dAppBrowserFragment) {
        super(1);
        this.$fragment = dAppBrowserFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null or non-View argument throws here before anything is started.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment fragment = this.$fragment;
        boolean defaultCanEdit = ManageWalletActivity.Companion.getCanEdit();
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // launch happens only while the fragment has a host.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Intent intent = new Intent(activity, ManageWalletActivity.class);
        intent.putExtra("canEdit", false);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
