/*
 * Click handler on the manage-wallet screen that clears the AA-mode value in the wallet view model
 * and then shows the add-wallet dialog.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
public final class ManageWalletDialogHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ManageWalletActivity activity;

    public ManageWalletDialogHandler(ManageWalletActivity manageWalletActivity) {
        super(1);
        this.activity = manageWalletActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Setting null before the dialog opens resets any earlier AA-mode value.
        this.activity.getWalletViewModel().aaModeLiveData.setValue(null);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // A new dialog is created on each click and attached to the activity's fragment manager
        // under a fixed tag.
        new AddWalletFragment().show(supportFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
