/*
 * A one-argument progress callback for the Solana NFT detail screen. It receives an integer
 * percentage, updates that screen's progress bar, and hides the bar once loading goes above 99.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftProgressHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailFragment fragment;

    public NftProgressHandler(SolWalletNftDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Number, and its int value is used directly as the bar's progress.
        int intValue = ((Number) obj).intValue();
        // 0 is View.VISIBLE, so the bar is shown only when it is currently hidden.
        if (((SolNftDetailBinding) this.fragment.getBinding()).progress.getVisibility() != 0) {
            ((SolNftDetailBinding) this.fragment.getBinding()).progress.setVisibility(View.VISIBLE);
        }
        ((SolNftDetailBinding) this.fragment.getBinding()).progress.setProgress(intValue);
        // A value of 100 first sets the bar to 100 and then hides it, while 99 leaves it visible.
        // INVISIBLE keeps the bar's layout space.
        if (intValue > 99) {
            ((SolNftDetailBinding) this.fragment.getBinding()).progress.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
