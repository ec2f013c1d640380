package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Lambda;
import com.zendetor.core.Unit;

/**
 * Click handler that starts a wallet connection with the named mobile wallet.
 */
public final class BitgetWalletClickListener extends Lambda implements Function1 {
    public final AddWalletChooseFragment owner;

    public BitgetWalletClickListener(AddWalletChooseFragment addWalletChooseFragment) {
        super(1);
        this.owner = addWalletChooseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AddWalletChooseFragment.connectWallet(this.owner, MobileWCWallet.Companion.getBitget());
        return Unit.INSTANCE;
    }
}
