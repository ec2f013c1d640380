package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import com.zendetor.core.aH0;
import com.zendetor.core.eH;
import com.zendetor.core.nX;
import com.zendetor.core.x3;

public final class WalletConnectClickListener extends nX implements eH {
    public final AddWalletChooseFragment host;

    public WalletConnectClickListener(AddWalletChooseFragment addWalletChooseFragment) {
        super(1);
        this.host = addWalletChooseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        x3.l((View) obj, "it");
        // Always connects the wallet returned by getImToken, whichever view was clicked.
        AddWalletChooseFragment.connectWallet(this.host, MobileWCWallet.Companion.getImToken());
        return aH0.a;
    }
}
