/*
 * Bridges a generic wallet-connection interface onto the AuthCore login and signing service, and
 * picks an EVM or a Solana path on each call. Most calls forward to AuthCore or to its evm or
 * solana member. They adapt the service's failure and success callbacks into the connection
 * library's callback types, turning each ErrorInfo into a ConnectError.Custom with the same code
 * and message. The connect paths and the accounts getter read shared state from AuthCore.userInfo
 * and ConnectManager.chainType, so accounts lists nothing useful until a connect has stored a
 * user. Operations the current chain cannot serve fail at once with UnSupportMethod or a custom
 * error and never reach the service.
 */
package auth.core.adapter

import android.text.TextUtils
import androidx.annotation.Keep
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectConfig
import com.alvalix.common.ConnectManager
import com.alvalix.common.DisconnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.IParticleConnectAdapter
import com.alvalix.common.RequestCallback
import com.alvalix.common.SignAllCallback
import com.alvalix.common.SignCallback
import com.alvalix.common.TransactionCallback
import com.alvalix.common.eip4361.Eip4361Message
import com.alvalix.common.eip4361.Web3jSignatureVerifier
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletReadyState
import com.alvalix.common.utils.AddressUtils
import com.alvalix.common.utils.ConnectScope
import com.google.gson.JsonElement
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.data.SyncUserInfoStatus
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignAllOutput
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.Result1Callback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.SupportLoginType
import com.zendetor.base.model.UserInfo
import com.zendetor.base.utils.Base58Utils
import com.zendetor.base.utils.HexUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo
import org.p2p.solanaj.core.ITransactionData
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base64Utils

/**
 * Implements both connection interfaces and keeps no mutable state of its own beyond fixed
 * metadata, so all session state lives in AuthCore. The Keep annotation stops code shrinking from
 * removing or renaming the class.
 */
@Keep
class AuthCoreAdapter : IConnectAdapter, IParticleConnectAdapter {
    /**
     * Wallet name taken from the AuthCore entry of MobileWCWalletName. It is copied, together with
     * url and icon, into every Account this adapter builds.
     */
    override val name: String = MobileWCWalletName.AuthCore.name
    override val icon: String = "https://static.particle.network/wallet-icons/Particle.png"
    override val url: String = "https://particle.network"
    /**
     * Chains this adapter serves. Only request checks this list; the signing methods branch on
     * ParticleNetwork.isEvmChain() instead.
     */
    override val supportChains: List<ChainType> = listOf(ChainType.EVM, ChainType.Solana)
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    /**
     * Runs AuthCore's change-master-password flow and relays its outcome to the Result1Callback.
     * The ErrorInfo is passed through as is rather than converted to ConnectError as the connect
     * paths do.
     */
    fun changeMasterPassword(resultCallback: Result1Callback) {
        AuthCore.changeMasterPassword(object :MasterPwdServiceCallback{
            override fun failure(errMsg: ErrorInfo) {
                resultCallback.failure(errMsg)
            }

            override fun success() {
                resultCallback.success()
            }
        })
    }

    /**
     * Picks a login path from the runtime type of config. Null starts the email login with every
     * SupportLoginType, and ConnectConfigJWT passes only its token. Phone and email configs either
     * submit a code or start a login of that type, and ConnectConfigSocialLogin uses the given
     * login type. Each success handler ignores the UserInfo it receives, reads AuthCore.userInfo
     * again and reports the first wallet whose chainName equals ConnectManager.chainType.value.
     * ConnectManager.chainType must therefore be set before connect and must match one of the
     * user's wallets.
     */
    override fun <T : ConnectConfig?> connect(config: T, callback: ConnectCallback) {
        // With no config, the email login starts with an empty address, LoginPrompt.None and a
        // null page config.
        if (config == null) {
            AuthCore.connect(LoginType.EMAIL, "", SupportLoginType.values().toList(), LoginPrompt.None, null,object :
                AuthCoreServiceCallback<UserInfo> {
                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }

                override fun success(output: UserInfo) {
                    val addr = AuthCore.userInfo!!.wallets.first { wallet-> wallet.chainName==ConnectManager.chainType.value }
                    callback.onConnected(Account(addr.publicAddress, name, url, null, listOf(icon)))
                }
            })
            // Each branch returns after starting its AuthCore.connect, so at most one login is
            // started per call.
            return
        }
        // Only config.jwt is read from a JWT config.
        if (config is ConnectConfigJWT) {
            AuthCore.connect(config.jwt, object : AuthCoreServiceCallback<UserInfo> {
                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }
                override fun success(output: UserInfo) {
                    val addr = AuthCore.userInfo!!.wallets.first { wallet-> wallet.chainName==ConnectManager.chainType.value }
                    callback.onConnected(Account(addr.publicAddress, name, url, null, listOf(icon)))
                }
            })
            return
        }
        if (config is ConnectConfigPhone) {
            // TextUtils.isEmpty counts both null and "" as empty, so phone and code must both be
            // present to log in with a LoginReq. For example, a phone "555" with an empty code
            // falls to the LoginType.PHONE branch below, which still receives the phone.
            if (!TextUtils.isEmpty(config.phone) && !TextUtils.isEmpty(config.code)) {
                AuthCore.connect(
                    LoginReq(
                        phone = config.phone,
                        code = config.code
                    ), object : AuthCoreServiceCallback<UserInfo> {
                        override fun failure(errMsg: ErrorInfo) {
                            callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                        }

                        override fun success(output: UserInfo) {
                            val addr = AuthCore.userInfo!!.wallets.first { wallet-> wallet.chainName==ConnectManager.chainType.value }
                            callback.onConnected(Account(addr.publicAddress, name, url, null, listOf(icon)))
                        }
                    })
            } else {
                // Without a complete phone-and-code pair, the phone login runs with the config's
                // login types, prompt and page config; the phone may be empty here.
                AuthCore.connect(LoginType.PHONE, config.phone, config.supportLoginTypes, config.prompt, config.loginPageConfig,
                    object : AuthCoreServiceCallback<UserInfo> {
                        override fun failure(errMsg: ErrorInfo) {
                            callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                        }

                        override fun success(output: UserInfo) {
                            val addr = AuthCore.userInfo!!.wallets.first { wallet-> wallet.chainName==ConnectManager.chainType.value }
                            callback.onConnected(Account(addr.publicAddress, name, url, null, listOf(icon)))
                        }
                    })
            }
            return
        }
        if (config is ConnectConfigEmail) {
            // Same split as the phone case: a non-empty email and code send a LoginReq, otherwise
            // the EMAIL login runs with the config's options.
            if (!TextUtils.isEmpty(config.email) && !TextUtils.isEmpty(config.code)) {
                AuthCore.connect(
                    LoginReq(
                        email = config.email,
                        code = config.code
                    ), object : AuthCoreServiceCallback<UserInfo> {
                        override fun failure(errMsg: ErrorInfo) {
                            callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                        }

                        override fun success(output: UserInfo) {
                            val addr = AuthCore.userInfo!!.wallets.first { wallet-> wallet.chainName==ConnectManager.chainType.value }
                            callback.onConnected(Account(addr.publicAddress, name, url, null, listOf(icon)))
                        }
                    })
            } else {
                AuthCore.connect(LoginType.EMAIL, config.email, config.supportLoginTypes, config.prompt, config.loginPageConfig,
                    object : AuthCoreServiceCallback<UserInfo> {
                        override fun failure(errMsg: ErrorInfo) {
                            callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                        }

                        override fun success(output: UserInfo) {
                            val addr = AuthCore.userInfo!!.wallets.first { wallet-> wallet.chainName==ConnectManager.chainType.value }
                            callback.onConnected(Account(addr.publicAddress, name, url, null, listOf(icon)))
                        }
                    })
            }
            return
        }
        if (config is ConnectConfigSocialLogin) {
            // Only loginType and prompt are passed for social logins.
            AuthCore.connect(config.loginType, config.prompt, object : AuthCoreServiceCallback<UserInfo> {
                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }

                override fun success(output: UserInfo) {
                    val addr = AuthCore.userInfo!!.wallets.first { wallet-> wallet.chainName==ConnectManager.chainType.value }
                    callback.onConnected(Account(addr.publicAddress, name, url, null, listOf(icon)))
                }
            })
            return
        }
    }

    /**
     * The address is not consulted; the result only says whether AuthCore reports a session.
     */
    override fun connected(publicAddress:String): Boolean {
        return AuthCore.isConnected()
    }

    /**
     * Ends the AuthCore session whatever publicAddress is, and maps the outcome to onDisconnected
     * or to onError.
     */
    override fun disconnect(publicAddress:String, callback: DisconnectCallback) {
        AuthCore.disconnect(object :AuthCoreServiceCallback<Unit>{
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: Unit) {
                callback.onDisconnected()
            }
        })
    }

    /**
     * Recomputed on every read from AuthCore.userInfo. It returns an Account for each wallet whose
     * chainName equals the current ConnectManager.chainType.value, or an empty list when no user
     * is stored. Changing the chain type therefore changes the result without reconnecting.
     */
    override val accounts: List<Account> get() {
        return AuthCore.userInfo?.wallets?.filter { it.chainName == ConnectManager.chainType.value }?.map {
            Account(
                it.publicAddress,
                name,
                url,
                null,
                listOf(icon)
            )
        } ?: emptyList()
    }

    /**
     * Returns AuthCore's stored user directly, the same object that connect and accounts read.
     */
    override fun getUserInfo(): UserInfo? {
        return AuthCore.userInfo
    }

    /**
     * Same check as connected(publicAddress), without an address argument.
     */
    fun isConnected(): Boolean {
        return AuthCore.isConnected()
    }

    /**
     * Encodes the EIP-4361 message as Base58 when ConnectManager.chainType is Solana and as hex
     * otherwise, then hands it to signMessage. signMessage in turn picks its EVM or Solana branch
     * from ParticleNetwork.isEvmChain().
     */
    override fun login(publicAddress:String, message: Eip4361Message, callback: SignCallback) {
        signMessage(
            publicAddress,
            if (ConnectManager.chainType == ChainType.Solana) message.toBase58() else message.toHex(),
            callback
        )
    }

    /**
     * Opens the account and security page with the context from ParticleNetwork; callback may be
     * null and is forwarded as given.
     */
    override fun openAccountAndSecurity(callback: WebServiceCallback<WebOutput>?) {
        AuthCore.openAccountAndSecurity(ParticleNetwork.getContext(), callback)
    }

    /**
     * Builds a fresh handler bound to one request's callback. It is keyed by
     * CoroutineExceptionHandler, so launch finds it in the context, and a failure in one request
     * reaches only that request's caller.
     */
    private fun coroutineExceptionHandler(callback: RequestCallback) = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        // An exception in request's coroutine, such as a network failure or a result that is not
        // a JsonElement, is reported through the request's RequestCallback.onError.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            callback.onError(ConnectError.System(exception))
        }
    }

    /**
     * Sends a raw JSON-RPC call. The chain check runs first and fails synchronously with
     * UnSupportChain when ConnectManager.chainType is neither EVM nor Solana. Otherwise the call
     * goes to AuthCore.solana unless ParticleNetwork reports an EVM chain, and params, possibly
     * null, are passed on unchanged. Both callbacks run inside the coroutine on the IO dispatcher,
     * not on the caller's thread.
     */
    override fun request(publicAddress:String, method: String, params: List<Any>?, callback: RequestCallback) {
        if (!supportChains.contains(ConnectManager.chainType)) {
            callback.onError(ConnectError.UnSupportChain())
            return
        }
        ConnectScope.launch(Dispatchers.IO + coroutineExceptionHandler(callback)) {
            val res = if (!ParticleNetwork.isEvmChain()) AuthCore.solana.request(
                JsonRpcRequest(
                    method,
                    params
                )
            ) else AuthCore.evm.request(
                JsonRpcRequest(
                    method,
                    params
                )
            )
            // The JSON-RPC result is cast to JsonElement; a primitive is read as a string and an
            // object or array is passed on as its JSON text.
            val result = res.result as JsonElement
            // The primitive branch avoids JSON quoting. A string result 0x1 arrives as 0x1,
            // whereas toString() would add surrounding quotes; an object such as {"a":1} arrives
            // as that text.
            callback.onRequestCallback(if (result.isJsonPrimitive) result.asString else result.toString())
        }
    }

    /**
     * Forwards the code request to AuthCore with the caller's callback unchanged.
     */
    fun sendCode(req: CodeReq, callback: Result1Callback) {
        AuthCore.sendCode(req, callback)
    }

    /**
     * Runs AuthCore's set-master-password flow, forwarding setPwdSkipStep1 (default false), and
     * relays the result the same way changeMasterPassword does.
     */
    fun setMasterPassword(resultCallback: Result1Callback, setPwdSkipStep1: Boolean = false) {
        AuthCore.setMasterPassword(object : MasterPwdServiceCallback {
            override fun failure(errMsg: ErrorInfo) {
                resultCallback.failure(errMsg)
            }

            override fun success() {
                resultCallback.success()
            }
        }, setPwdSkipStep1)
    }

    /**
     * Transaction objects are not signed in bulk here; every call reports UnSupportMethod.
     */
    override fun signAllTransactions(
        publicAddress:String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        callback.onError(ConnectError.UnSupportMethod())
    }

    /**
     * Solana only: the encoded transactions are copied into a list and signed in a single AuthCore
     * call, and SignAllOutput.signatures is passed to onSigned. EVM chains get UnSupportMethod.
     */
    override fun signAllTransactions(
        publicAddress:String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long?
    ) {
        if (ParticleNetwork.isEvmChain()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        AuthCore.solana.signAllTransactions(transactions.toList(), object : AuthCoreSignCallback<SignAllOutput> {
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: SignAllOutput) {
                callback.onSigned(output.signatures)
            }
        })
    }

    /**
     * EVM only: the object is cast to EVMTransaction, so passing any other ITransactionData type
     * throws at the cast. On Solana the call fails with the custom code shown, whose message
     * points callers to the string overload.
     */
    override fun signAndSendTransaction(
        publicAddress:String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        if (!ParticleNetwork.isEvmChain()) {
            callback.onError(
                ConnectError.Custom(
                    10000,
                    "This method is only supported on EVM chain, use transaction Base58 string instead."
                )
            )
            return
        }
        AuthCore.evm.sendTransaction(transaction as EVMTransaction, object : AuthCoreSignCallback<SignOutput> {
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: SignOutput) {
                callback.onTransaction(output.signature)
            }
        })
    }

    override fun signAndSendTransaction(
        publicAddress:String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        if (ParticleNetwork.isEvmChain()) {
            // On EVM chains the transaction is hex-encoded JSON
            val transactionData = String(HexUtils.decode(HexUtils.removePrefix(transaction)), Charsets.UTF_8)
            // Worked example: "0x7b7d" loses its prefix, decodes to the bytes 7b 7d and reads as
            // the text {}. createTransactionWithJson parses that text, and the EVMTransaction
            // overload above then sends the result.
            signAndSendTransaction(publicAddress, EVMTransactionUtil.createTransactionWithJson(transactionData), callback)
            return
        }
        // On Solana the string goes to AuthCore unchanged, with no hex decoding.
        AuthCore.solana.signAndSendTransaction(transaction, object : AuthCoreSignCallback<SignOutput> {
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: SignOutput) {
                callback.onTransaction(output.signature)
            }
        })
    }

    /**
     * EVM only; unlike the overload above, the string goes straight to
     * AuthCore.evm.sendTransaction together with feeMode and is not hex-decoded here. Solana
     * chains get UnSupportMethod.
     */
    override fun signAndSendTransaction(
        publicAddress:String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        if (!ParticleNetwork.isEvmChain()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        AuthCore.evm.sendTransaction(transaction, object : AuthCoreSignCallback<SignOutput> {
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: SignOutput) {
                callback.onTransaction(output.signature)
            }
        }, feeMode)
    }

    /**
     * Routes by ParticleNetwork.isEvmChain(): Solana uses signMessage and EVM uses personalSign.
     * Both success handlers require SignOutput.signature to be non-null, and chainId is not used.
     */
    override fun signMessage(publicAddress:String, message: String, callback: SignCallback, chainId: Long?) {
        if (!ParticleNetwork.isEvmChain()) {
            AuthCore.solana.signMessage(message, object : AuthCoreSignCallback<SignOutput> {
                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }

                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }
            })
        } else {
            AuthCore.evm.personalSign(message, object : AuthCoreSignCallback<SignOutput> {
                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }

                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }
            })
        }
    }

    /**
     * EVM uses personalSignUnique. Solana has no unique variant here and makes the same
     * signMessage call as signMessage, so on Solana the two methods behave alike.
     */
    override fun signMessageUnique(publicAddress:String, message: String, callback: SignCallback) {
        if (ParticleNetwork.isEvmChain()) {
            AuthCore.evm.personalSignUnique(message, object : AuthCoreSignCallback<SignOutput> {
                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }

                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }
            })
        } else {
            AuthCore.solana.signMessage(message, object : AuthCoreSignCallback<SignOutput> {
                override fun failure(errMsg: ErrorInfo) {
                    callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                }

                override fun success(output: SignOutput) {
                    callback.onSigned(output.signature!!)
                }
            })
        }
    }

    /**
     * Transaction objects are not signed here; every call reports UnSupportMethod.
     */
    override fun signTransaction(
        publicAddress:String,
        transaction: ITransactionData,
        callback: SignCallback,
        chainId: Long?
    ) {
        callback.onError(ConnectError.UnSupportMethod())
    }

    /**
     * Solana only: signs the encoded transaction through AuthCore.solana.signTransaction and
     * passes on its signature. EVM chains get UnSupportMethod.
     */
    override fun signTransaction(publicAddress:String, transaction: String, callback: SignCallback, chainId: Long?) {
        if (ParticleNetwork.isEvmChain()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        AuthCore.solana.signTransaction(transaction, object : AuthCoreSignCallback<SignOutput> {
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: SignOutput) {
                callback.onSigned(output.signature!!)
            }
        })
    }

    /**
     * EVM only: the typed data string goes to AuthCore.evm.signTypedData and chainId is ignored.
     * Solana chains get UnSupportMethod.
     */
    override fun signTypedData(publicAddress:String, data: String, callback: SignCallback, chainId: Long?) {
        if (!ParticleNetwork.isEvmChain()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        AuthCore.evm.signTypedData(data, object : AuthCoreSignCallback<SignOutput> {
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: SignOutput) {
                callback.onSigned(output.signature!!)
            }
        })
    }

    /**
     * Same chain gate as signTypedData, but uses the unique typed-data call.
     */
    override fun signTypedDataUnique(publicAddress:String, data: String, callback: SignCallback) {
        if (!ParticleNetwork.isEvmChain()) {
            callback.onError(ConnectError.UnSupportMethod())
            return
        }
        AuthCore.evm.signTypedDataUnique(data, object : AuthCoreSignCallback<SignOutput> {
            override fun failure(errMsg: ErrorInfo) {
                callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
            }

            override fun success(output: SignOutput) {
                callback.onSigned(output.signature!!)
            }
        })
    }

    /**
     * Delegates the chain change to AuthCore, which reports through the given callback. Nothing in
     * this method updates ConnectManager.chainType, which connect and accounts read.
     */
    override fun switchChain(chain: ChainInfo, callback: ResultCallback) {
        AuthCore.switchChain(chain, callback)
    }

    /**
     * Suspends until AuthCore finishes syncing the stored user and returns its status, so it can
     * only be called from a coroutine.
     */
    suspend fun syncUserInfo(): SyncUserInfoStatus {
        return AuthCore.syncUserInfo()
    }

    /**
     * Chooses the check from the address form. An EVM address is verified by
     * Web3jSignatureVerifier; any other address is decoded from Base58 as an Ed25519 public key.
     * On that path signedMessage must be Base64, and it is checked against the UTF-8 bytes of
     * originalMessage.
     */
    override fun verify(publicAddress:String, signedMessage: String, originalMessage: String): Boolean {
        if (AddressUtils.isEVMAddress(publicAddress))
            return Web3jSignatureVerifier.verifySignature(publicAddress, signedMessage, originalMessage)
        val veri = TweetNaclFast.Signature(Base58Utils.decode(publicAddress),byteArrayOf())
        return veri.detached_verify(originalMessage.toByteArray(),Base64Utils.decode(signedMessage))
    }

    /**
     * Convenience overload; the empty address does not matter because connected(publicAddress)
     * ignores its argument.
     */
    fun connected(): Boolean {
        return connected("")
    }

    /**
     * Convenience overload; disconnect(publicAddress, callback) ignores the address, so passing an
     * empty one changes nothing.
     */
    fun disconnect(callback: DisconnectCallback) {
        disconnect("", callback)
    }
}
