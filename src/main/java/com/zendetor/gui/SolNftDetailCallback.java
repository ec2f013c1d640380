/*
 * One-argument callback bound to a SolWalletNftDetailFragment; invoking it does nothing to the
 * fragment and just returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SolNftDetailCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailFragment fragment;

    public SolNftDetailCallback(SolWalletNftDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // The boolean result is ignored.
    @Override
    public final Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
