/*
 * Click callback that opens the wallet rename dialog as a child of the captured fragment, so that
 * fragment's child fragment manager manages the dialog instead of the activity's manager.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ChildDialogClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChangeWalletNameFragment2 fragment;
    public ChildDialogClickListener(ChangeWalletNameFragment2 changeWalletNameFragment2) {
        super(1);
        this.fragment = changeWalletNameFragment2;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // A fresh dialog is created on each click and shown under the tag "javaClass".
        new ChangeWalletNameFragment().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
