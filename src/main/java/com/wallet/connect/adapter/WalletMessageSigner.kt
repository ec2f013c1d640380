/*
 * Implements MessageSigner for the connected wallet. eoaAddress returns the fixed publicAddress.
 * signMessage asks the adapter to sign as that address and wraps the caller's WebServiceCallback
 * in SignMessageCallback, so the adapter's result is translated back to SignOutput or ErrorInfo.
 */
package com.wallet.connect.adapter

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner

class WalletMessageSigner(
    private val adapter: BaseWalletConnectAdapter,
    private val publicAddress: String
) : MessageSigner {
    override fun eoaAddress(): String {
        return publicAddress
    }

    override fun signMessage(
        message: String,
        webServiceCallback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        adapter.signMessage(
            publicAddress,
            message,
            SignMessageCallback(webServiceCallback)
        )
    }
}
