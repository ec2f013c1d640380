/*
 * Click callback on the token detail screen that opens the token send route. The parameters carry
 * the fragment's token address, an empty second field and a zero amount.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.WalletSendParams;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.math.BigInteger;

public final class TokenSendClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailSolFragment fragment;

    public TokenSendClickHandler(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.fragment = walletTokenDetailSolFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String tokenAddress = this.fragment.tokenAddress;
        // tokenAddress must be set before the click. Otherwise Kotlin's uninitialized-property
        // exception is thrown and no navigation happens.
        if (tokenAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        // valueOf(0) yields BigInteger.ZERO, so the send parameters always start at zero.
        BigInteger amount = BigInteger.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(amount, "valueOf(...)");
        WalletSendParams walletSendParams = new WalletSendParams(tokenAddress, "", amount);
        PNRouter.build(RouterPath.TokenSend, walletSendParams).navigation();
        return Unit.INSTANCE;
    }
}
