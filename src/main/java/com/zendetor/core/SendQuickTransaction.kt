package com.zendetor.core

import com.zendetor.auth.EVMWallet
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeMode

/**
 * 通过 biconomyService 快速发送交易
 * @param request 交易请求
 * @param feeMode 付费模式
 * @param callback 请求结果回调
 */
suspend fun EVMWallet.sendQuickTransaction(
    request: String,
    feeMode: FeeMode,
    callback: AuthCoreSignCallback<SignOutput>
) {
    // Wraps this wallet and the caller's callback in adapters before handing both to
    // biconomyService.
    getBiconomyService().quickSendTransaction(
        request,
        feeMode,
        SendWalletCallback(this),
        SendResultCallback(callback)
    )
}
