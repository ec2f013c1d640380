/*
 * Observer callback for an EVM NFT send fragment. When given true it sets the send button label to
 * the pn_send string; when given false it does nothing.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * Resets the send button text once the observed flag is true.
 */
public final class SendButtonTextUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
	public final EvmWalletNftDetailSendFragment fragment;

	public SendButtonTextUpdater(EvmWalletNftDetailSendFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object ok) {
		// A null value throws on unboxing, and a non-Boolean value throws ClassCastException.
		if ((Boolean) ok) {
			BaseBindingFragment host = this.fragment;
			((NftDetailSendBinding) host.getBinding()).tvSend.setText(this.fragment.getString(R.string.pn_send));
		}
		return Unit.INSTANCE;
	}
}
