/*
 * Reloads the stored user's security account from the user API and saves it. It then signs
 * directly when a payment password is set. Otherwise it records the signed type on SignActivity
 * and calls signPayload with null.
 */
package com.zendetor.core

import com.zendetor.auth.data.SignedType
import com.zendetor.auth.ui.sign.SignActivity

suspend fun signFlow(
    payload: String,
    signedType: SignedType,
    message: String
) {
    // The !! throws when no user data is stored.
    EvmChainConstants.mUserData = UserInfoStorage.getUserData()!!
    EvmChainConstants.mUserData.securityAccount =
        UserApiService.api.getUserInfo(EvmChainConstants.mUserData.uuid)
            .securityAccount
    UserInfoStorage.saveUserData(EvmChainConstants.mUserData)
    if (EvmChainConstants.mUserData.hasSetPaymentPassword()) {
        EvmChainConstants.sign(payload, signedType, message)
    } else {
        SignActivity.type = signedType
        EvmChainConstants.signPayload(payload, null)
    }
}
