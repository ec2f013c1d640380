/*
 * Click handler on the EVM token detail screen that opens the TokenSend route, passing the
 * fragment's token address, an empty string and a zero BigInteger.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.WalletSendParams;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;

import java.math.BigInteger;

public final class TokenSendClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailEvmFragment fragment;

    public TokenSendClickListener(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(1);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // tokenAddress is a late-initialized property. If it is still null, an
        // UninitializedPropertyAccessException naming it is thrown, and the throw after it is
        // never reached.
        String tokenAddress = this.fragment.tokenAddress;
        if (tokenAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        // BigInteger.valueOf(0L) gives zero, so the null check below cannot fail.
        BigInteger bigInteger = BigInteger.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(bigInteger, "valueOf(...)");
        // The route is built and navigation starts at once. Nothing is returned to the fragment.
        PNRouter.build(RouterPath.TokenSend, new WalletSendParams(tokenAddress, "", bigInteger)).navigation();
        return Unit.INSTANCE;
    }
}
