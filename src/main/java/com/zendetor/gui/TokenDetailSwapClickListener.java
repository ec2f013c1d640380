/*
 * Click handler on the EVM token detail screen that opens the swap flow with the shown token
 * preselected. It builds the intent via SwapIntents.createSwapIntent from a SwapConfig.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zendetor.gui.ui.swap.SwapConfig;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TokenDetailSwapClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailEvmFragment fragment;

    public TokenDetailSwapClickListener(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(1);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment requireContext = this.fragment;
        Context context = requireContext.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // tokenAddress must be set before the click; otherwise an uninitialized-property exception
        // names it and no activity starts.
        String selectTokenAddress = this.fragment.tokenAddress;
        if (selectTokenAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        // Only the first SwapConfig field carries the token address; the other two are passed as
        // empty strings.
        requireContext.startActivity(SwapIntents.createSwapIntent(context, new SwapConfig(selectTokenAddress, "", "")));
        return Unit.INSTANCE;
    }
}
