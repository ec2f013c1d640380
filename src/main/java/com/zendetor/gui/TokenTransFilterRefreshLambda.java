/*
 * Callback that takes a String and plays the refresh animation on the filter fragment's refresh
 * layout. The string's content is not read.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenTransFilterRefreshLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenTransFilterFragment fragment;

    public TokenTransFilterRefreshLambda(WalletTokenTransFilterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object o) {
        // A non-String argument throws ClassCastException before the refresh is triggered.
        Intrinsics.checkNotNullParameter((String) o, "it");
        ((RefreshListBinding2) this.fragment.getBinding()).refreshLayout.autoRefreshAnimationOnly();
        return Unit.INSTANCE;
    }
}
