/*
 * Progress callback for the Solana NFT send screen: it shows the binding's progress bar, sets its
 * value and hides it again once the value passes 99.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SendProgressUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailSendFragment fragment;

    public SendProgressUpdater(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The value must be a Number and is truncated to int, so 99.9 becomes 99 and the bar stays
        // shown.
        int intValue = ((Number) obj).intValue();
        SolWalletNftDetailSendFragment solWalletNftDetailSendFragment = this.fragment;
        // 0 is View.VISIBLE, so the bar is made visible only when it is invisible or gone.
        if (((NftSendBinding) solWalletNftDetailSendFragment.getBinding()).progress.getVisibility() != 0) {
            ((NftSendBinding) this.fragment.getBinding()).progress.setVisibility(View.VISIBLE);
        }
        ((NftSendBinding) this.fragment.getBinding()).progress.setProgress(intValue);
        // Example: 100 sets the progress and then hides the bar, while 99 leaves it shown.
        // INVISIBLE keeps the bar's layout space.
        if (intValue > 99) {
            ((NftSendBinding) this.fragment.getBinding()).progress.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
