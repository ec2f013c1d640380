/*
 * Click callback that passes its host fragment and the Trust wallet entry from MobileWCWallet's
 * companion to AddWalletChooseFragment.connectWallet.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * Click handler that connects the Trust mobile WalletConnect wallet.
 */
public final class TrustWalletClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AddWalletChooseFragment host;

	public TrustWalletClickAction(AddWalletChooseFragment fragment) {
		super(1);
		host = fragment;
	}

	@Override
	public final Unit invoke(Object view) {
		// Throws if the clicked view is null; the view is not used beyond this check.
		Intrinsics.checkNotNullParameter((View) view, "it");
		AddWalletChooseFragment.connectWallet(host, MobileWCWallet.Companion.getTrust());
		return Unit.INSTANCE;
	}
}
