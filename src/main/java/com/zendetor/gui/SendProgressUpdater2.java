/*
 * Progress callback on the NFT send screen. It drives the binding's progress view from integer
 * values: shown while loading, and hidden once the value passes 99.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SendProgressUpdater2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public SendProgressUpdater2(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Any Number is accepted and cut down to an int.
        int intValue = ((Number) obj).intValue();
        BaseBindingFragment baseBindingFragment = this.fragment;
        // Zero is View.VISIBLE, so the view is made visible again only when it is hidden.
        if (((NftDetailSendBinding) baseBindingFragment.getBinding()).progress.getVisibility() != 0) {
            ((NftDetailSendBinding) this.fragment.getBinding()).progress.setVisibility(View.VISIBLE);
        }
        ((NftDetailSendBinding) this.fragment.getBinding()).progress.setProgress(intValue);
        // For example, 99 stays visible and 100 hides the bar. INVISIBLE keeps the bar's layout
        // space, so nothing around it moves.
        if (intValue > 99) {
            ((NftDetailSendBinding) this.fragment.getBinding()).progress.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
