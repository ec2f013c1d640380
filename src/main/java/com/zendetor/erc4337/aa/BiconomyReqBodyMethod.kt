/*
 * Pairs each request kind with its JSON-RPC method name. value is a var, so it can be reassigned
 * at runtime.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep

@Keep
enum class BiconomyReqBodyMethod(var value: String) {
    particleBiconomyGetSmartAccount("particle_aa_getSmartAccount"),
    particleAAGetFeeQuotes("particle_aa_getFeeQuotes"),
    particleAAcreateUserOp("particle_aa_createUserOp"),
    particleAASendUserOp("particle_aa_sendUserOp")
}
