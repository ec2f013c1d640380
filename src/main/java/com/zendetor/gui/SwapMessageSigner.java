/*
 * Signs messages for the swap screen through a connect adapter chosen for the current wallet, and
 * reports the wallet's EOA public address as the signer.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SwapMessageSigner implements MessageSigner {
    public final SwapActivity this$0;

    public SwapMessageSigner(SwapActivity swapActivity) {
        this.this$0 = swapActivity;
    }

    @Override
    public final String eoaAddress() {
        return ParticleWallet.getEOAPublicAddress();
    }

    @Override
    public final void signMessage(String message, WebServiceCallback callback, Long chainId) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        WalletUtils walletUtils = WalletUtils.INSTANCE;
        IConnectAdapter connectAdapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet.INSTANCE, walletUtils);
        // The adapter is stored on the activity before the null check, so the activity holds null
        // when none is found.
        this.this$0.setConnectAdapter(connectAdapter);
        // With no adapter, nothing is signed and the callback is never invoked.
        if (connectAdapter != null) {
            connectAdapter.signMessage(ParticleWallet.getEOAPublicAddress(), message, new SignCallbackAdapter(callback), chainId);
        }
    }
}
