/*
 * MessageSigner that reports the wallet's EOA address and signs messages for it through a connect
 * adapter, passing the outcome to the given WebServiceCallback via SignCallbackAdapter3.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.alvalix.common.SignCallback;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WalletMessageSigner2 implements MessageSigner {
    @Override
    public final String eoaAddress() {
        return ParticleWallet.getEOAPublicAddress();
    }

    @Override
    public final void signMessage(String str, WebServiceCallback webServiceCallback, Long l) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(webServiceCallback, "callback");
        IConnectAdapter adapter = WalletConnectAdapterFactory.connectAdapterFor(
				ParticleWallet.INSTANCE, WalletUtils.INSTANCE);
        // With no adapter the method returns without calling the callback, so the caller gets
        // neither success nor failure.
        if (adapter != null) {
            String publicAddress = ParticleWallet.getEOAPublicAddress();
		    SignCallback callbackAdapter = new SignCallbackAdapter3(webServiceCallback);
            // The address is read fresh at signing time, so it matches what eoaAddress returns
            // now.
            adapter.signMessage(publicAddress, str, callbackAdapter, l);
        }
    }
}
