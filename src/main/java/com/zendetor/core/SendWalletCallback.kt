/*
 * Adapts the auth EVM wallet to MessageSigner: the address comes from the wallet and signing goes
 * through personalSign.
 */
package com.zendetor.core

import com.zendetor.auth.EVMWallet
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner

/** The auth EVM wallet as the AA service's signer: messages are signed through the sign screen. */
class SendWalletCallback(private val wallet: EVMWallet) : MessageSigner {
    /**
     * Throws NullPointerException when the wallet has no address.
     */
    override fun eoaAddress(): String = wallet.getAddress()!!

    override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?) {
        // Relays the wallet's success or failure unchanged to the AA service's callback.
        wallet.personalSign(message, object : AuthCoreSignCallback<SignOutput> {
            override fun success(output: SignOutput) = callback.success(output)
            override fun failure(errMsg: ErrorInfo) = callback.failure(errMsg)
        })
    }
}
