/*
 * Click handler that opens a new AddWalletChooseFragment sheet inside the given AddWalletFragment.
 * It uses that fragment's child fragment manager, so the sheet belongs to the fragment and not to
 * the activity.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ChildSheetClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletFragment fragment;

    public ChildSheetClick(AddWalletFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View; a null or a non-View fails here, before any sheet
        // is shown.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // A fresh instance is created on every click and shown with the tag "javaClass".
        new AddWalletChooseFragment().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
