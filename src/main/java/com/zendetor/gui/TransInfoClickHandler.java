/*
 * Opens the transaction detail screen for a tapped transaction record in the token transfer filter
 * list, carrying the record in the launch Intent.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TransInfoClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenTransFilterFragment fragment;

    public TransInfoClickHandler(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        TransInfo transInfo = (TransInfo) obj;
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        Context context = this.fragment.getContext();
        // getContext is null while the fragment is not attached, and in that case the tap is
        // ignored instead of starting an activity.
        if (context != null) {
            int marker = WalletTokenTransDetailActivity.DEFAULT_INDEX;
            // The record travels under the extra name "key", so its type must fit one of Intent's
            // putExtra overloads.
            Intent putExtra = new Intent(context, WalletTokenTransDetailActivity.class).putExtra("key", transInfo);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            context.startActivity(putExtra);
        }
        return Unit.INSTANCE;
    }
}
