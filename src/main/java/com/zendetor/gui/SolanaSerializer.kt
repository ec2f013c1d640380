/*
 * Suspend calls that ask the Solana API to serialize a SOL transfer or a token transfer, returning
 * only the response's result.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork

object SolanaSerializer {
    suspend fun serializeSolTransaction(req: SerializeSOLTransReq) =
        ParticleNetwork.solana.serializeTransaction(req).result

    suspend fun serializeTokenTransaction(req: SerializeTokenTransReq) =
        ParticleNetwork.solana.serializeTransaction(req).result

}
