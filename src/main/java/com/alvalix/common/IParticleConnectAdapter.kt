/*
 * Declares the wallet operations a connect adapter must supply: reading the current user, opening
 * the account and security page, signing plain messages and typed data for an address, and
 * switching chains. Results arrive through callbacks.
 */
package com.alvalix.common

import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import com.zendetor.mpc.data.ServerException
import network.particle.chains.ChainInfo

interface IParticleConnectAdapter {
    fun getUserInfo(): UserInfo?
    fun openAccountAndSecurity(openCallback: WebServiceCallback<WebOutput>? = null)

    /**
     * Both signing methods declare ServerException, so Java callers must handle it.
     */
    @Throws(ServerException::class)
    fun signMessageUnique(publicAddress: String, message: String, callback: SignCallback)

    @Throws(ServerException::class)
    fun signTypedDataUnique(publicAddress: String, data: String, callback: SignCallback)
    fun switchChain(chain: ChainInfo, callback: ResultCallback)
}
