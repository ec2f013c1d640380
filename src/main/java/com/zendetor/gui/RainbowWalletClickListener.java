/*
 * Click handler on AddWalletChooseFragment that starts a wallet connection with the fixed preset
 * returned by MobileWCWallet.Companion.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class RainbowWalletClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletChooseFragment fragment;

    public RainbowWalletClickListener(AddWalletChooseFragment addWalletChooseFragment) {
        super(1);
        this.fragment = addWalletChooseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The static helper receives the fragment explicitly. The clicked View is checked for null
        // but otherwise unused.
        AddWalletChooseFragment.connectWallet(this.fragment, MobileWCWallet.Companion.getRainbow());
        return Unit.INSTANCE;
    }
}
