/*
 * Lets the swap confirmation dialog sign messages with the current wallet. It reports the EOA
 * address from ParticleWallet. For each signMessage call it obtains a connect adapter from
 * WalletConnectAdapterFactory, stores it on the dialog, and forwards the message with the EOA
 * address and a wrapped callback.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ParticleMessageSigner implements MessageSigner {
    public final SwapConfirmDialog holder;

    public ParticleMessageSigner(SwapConfirmDialog swapConfirmDialog) {
        this.holder = swapConfirmDialog;
    }

    @Override // com.zendetor.base.iaa.MessageSigner
    public final String eoaAddress() {
        return ParticleWallet.getEOAPublicAddress();
    }

    @Override // com.zendetor.base.iaa.MessageSigner
    public final void signMessage(String str, WebServiceCallback webServiceCallback, Long l) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(webServiceCallback, "callback");
        SwapConfirmDialog swapConfirmDialog = this.holder;
        ParticleWallet particleWallet = ParticleWallet.INSTANCE;
        WalletUtils utils = WalletUtils.INSTANCE;
        IConnectAdapter iConnectAdapter = WalletConnectAdapterFactory.connectAdapterFor(particleWallet, utils);
        swapConfirmDialog.setConnectAdapter(iConnectAdapter);
        // If no adapter is found, nothing is signed and the callback is never called.
        if (iConnectAdapter != null) {
            // The optional Long is passed through unchanged; WebSignCallbackAdapter wraps the web
            // callback into the adapter's SignCallback type.
            iConnectAdapter.signMessage(ParticleWallet.getEOAPublicAddress(), str, new WebSignCallbackAdapter(webServiceCallback), l);
        }
    }
}
