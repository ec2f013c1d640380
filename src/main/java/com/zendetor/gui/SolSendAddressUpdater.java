package com.zendetor.gui;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * Receives the network fee in fiat (FiatBalanceCoroutine, through recentLiveData) and shows it
 * in the fee row of the Solana send screen.
 */
public final class SolSendAddressUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSolSendFragment fragment;

    public SolSendAddressUpdater(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        // Only a cast, with no null check, so a null value goes straight to setText.
        String str = (String) obj;
        ((WalletSolSendBinding) this.fragment.getBinding()).tvFreeUsd.setText(str);
        return Unit.INSTANCE;
    }
}
