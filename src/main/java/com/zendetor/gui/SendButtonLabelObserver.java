/*
 * Observes a Boolean and, when it is true, resets the send button label on the Sol NFT send
 * fragment to pn_send; a false value leaves the button's current text unchanged.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SendButtonLabelObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailSendFragment fragment;

    public SendButtonLabelObserver(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ((NftSendBinding) this.fragment.getBinding()).btnSend.setText(this.fragment.getString(R.string.pn_send));
        }
        return Unit.INSTANCE;
    }
}
