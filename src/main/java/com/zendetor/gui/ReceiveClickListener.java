/*
 * Handles a click on the token detail screen by opening a ReceiveFragment dialog for the
 * fragment's tokenAddress. It wraps the address in ReceiveData, stores it in the dialog's
 * arguments under "DATA_KEY" and shows the dialog on the activity's support fragment manager with
 * the tag "javaClass".
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.receive.ReceiveData;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class ReceiveClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailSolFragment fragment;

    public ReceiveClickListener(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.fragment = walletTokenDetailSolFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The clicked view arrives as Object; casting it throws ClassCastException if it is not a
        // View.
        NullChecks.checkNotNullParameter((View) obj, "it");
        // Uses the activity's fragment manager, so the dialog is managed by the activity rather
        // than by this fragment.
        FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
        NullChecks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String str = this.fragment.tokenAddress;
        // If tokenAddress was never set, NullChecks reports it as an uninitialized property. The
        // throw null after it makes sure execution never continues with a null address.
        if (str == null) {
            NullChecks.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        ReceiveData receiveData = new ReceiveData(str);
        ReceiveFragment receiveFragment = new ReceiveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_KEY", receiveData);
        // Passing data through arguments keeps it available when the framework recreates the
        // dialog.
        receiveFragment.setArguments(bundle);
        receiveFragment.show(supportFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
