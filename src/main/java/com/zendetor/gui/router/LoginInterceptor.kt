/*
 * Interceptor that lets routing continue only when a wallet is logged in, and otherwise interrupts
 * with a "not login" error.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep
import com.zendetor.gui.ContinueResult
import com.zendetor.gui.InterruptResult
import com.zendetor.gui.ParticleWallet

@Keep
class LoginInterceptor : Interceptor {
    override fun process(metadata: RouterMeta): InterceptorResult {
        // The same metadata is passed on unchanged when it continues, and nothing is changed when
        // it interrupts.
        if (ParticleWallet.isWalletLogin()) {
            return ContinueResult(metadata)
        }
        return InterruptResult(Throwable("not login"))
    }

    override fun priority(): Int {
        return 1000
    }
}
