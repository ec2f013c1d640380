/*
 * Click handler on the change-wallet-name screen that acts on the wallet held in its view model.
 * For wallets named exactly as the EVM or Solana connect names it shows a private-key deletion
 * confirmation whose confirm action is bound to the fragment; for any other wallet it calls the
 * fragment's disconnect directly.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.model.MobileWCWalletName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class WalletNameClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChangeWalletNameFragment2 fragment;

    public WalletNameClickHandler(ChangeWalletNameFragment2 changeWalletNameFragment2) {
        super(1);
        this.fragment = changeWalletNameFragment2;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The view model state must already hold a WalletInfo; a null value throws here.
        Object value = this.fragment.getViewModel$particle_wallet_release().stateHolder.getValue();
        Intrinsics.checkNotNull(value);
        WalletInfo walletInfo = (WalletInfo) value;
        String walletName = walletInfo.getWalletName();
        // Compares with the enum constants' names, so only those two exact stored names reach the
        // confirmation dialog.
        if (Intrinsics.areEqual(walletName, MobileWCWalletName.EVMConnect.name()) || Intrinsics.areEqual(walletName, MobileWCWalletName.SolanaConnect.name())) {
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            DeletePrivateKeyConfirmFragment deletePrivateKeyConfirmFragment = new DeletePrivateKeyConfirmFragment();
            // show() commits a fragment transaction that runs later, so assigning onConfirm right
            // after it still happens before the dialog is created.
            deletePrivateKeyConfirmFragment.show(childFragmentManager, "javaClass");
            deletePrivateKeyConfirmFragment.onConfirm = new ChangeWalletNameFragmentHolder(this.fragment);
        } else {
            ChangeWalletNameFragment2.disconnectWallet(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
