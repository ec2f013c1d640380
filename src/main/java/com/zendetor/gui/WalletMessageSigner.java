/*
 * Message signer backed by the wallet's EOA. It reports the EOA public address and signs messages
 * through the connect adapter found for the wallet, wrapping the callback in a
 * SignCallbackAdapter2. When no adapter is found, signMessage returns without signing and without
 * calling the callback.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WalletMessageSigner implements MessageSigner {
    @Override // com.zendetor.base.iaa.MessageSigner
    public final String eoaAddress() {
        return ParticleWallet.getEOAPublicAddress();
    }

    @Override // com.zendetor.base.iaa.MessageSigner
    public final void signMessage(String message, WebServiceCallback callback, Long l10) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ParticleWallet particleWallet = ParticleWallet.INSTANCE;
        IConnectAdapter connectAdapterFor = WalletConnectAdapterFactory.connectAdapterFor(particleWallet, WalletUtils.INSTANCE);
        if (connectAdapterFor != null) {
            // The same EOA address reported by eoaAddress signs the message, and l10 is forwarded
            // unchanged.
            connectAdapterFor.signMessage(ParticleWallet.getEOAPublicAddress(), message, new SignCallbackAdapter2(callback), l10);
        }
    }
}
