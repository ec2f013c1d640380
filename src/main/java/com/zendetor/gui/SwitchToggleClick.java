/*
 * Click handler that flips a chain list between mainnet and testnet. A checked switch shows
 * mainnet chains and becomes unchecked; an unchecked switch shows testnet chains and becomes
 * checked.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SwitchToggleClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChainChangeFragment fragment;

    public SwitchToggleClick(ChainChangeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The current state is read before the list and the switch change, so each click moves to
        // the opposite list.
        if (((ChainChangeBinding) fragment.getBinding()).switchView.checked) {
            fragment.showMainnetChains();
            ((ChainChangeBinding) fragment.getBinding()).switchView.setSwitchState(false);
        } else {
            fragment.showTestnetChains();
            ((ChainChangeBinding) fragment.getBinding()).switchView.setSwitchState(true);
        }
        return Unit.INSTANCE;
    }
}
