/*
 * Callback taking a Boolean result that finishes the activity hosting the held send fragment,
 * whether the value is true or false.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftSendFinishAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SolWalletNftDetailSendFragment $fragment;

    public NftSendFinishAction(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.$fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // requireActivity throws if the fragment is no longer attached, so this must run while it
        // is.
        this.$fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
