package com.zendetor.auth

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.data.MasterPwdType
import com.zendetor.auth.data.SyncUserInfoStatus
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.WalletEncryptedType
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.auth.ui.account.CloudflareActivity
import com.zendetor.auth.ui.account.WebPath
import com.zendetor.auth.ui.login.AuthCoreLoginActivity
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginPageConfig
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.SocialLoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.base.model.UserInfo
import com.zendetor.core.ConnectCallback
import com.zendetor.core.LoginHolder
import com.zendetor.core.MasterPwdCallbackHolder
import com.zendetor.core.PrefsHolder
import com.zendetor.core.ServiceCallbacks
import com.zendetor.core.UserApiService
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.VerifyCallback
import com.zendetor.core.WalletKeyManager
import com.zendetor.core.thirdpartyLogin
import com.zendetor.mpc.data.ServerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

/**
 * The entry point of the auth module: log in (email or phone code, social, JWT), the user's
 * wallets, master and payment passwords, and the account screens. Results are reported on the
 * main thread through the callbacks passed in.
 */
@Keep
object AuthCore {

    /** The pending send-code request's callback; the Cloudflare check reports through it. */
    @JvmField
    var sendCodeCallback: Result1Callback? = null
    private var pendingCodeReq: CodeReq? = null

    val evm: EVMWallet = EVMWallet()
    val solana: SolanaWallet = SolanaWallet()

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val userInfo: UserInfo?
        @JvmName("userInfo") get() = UserInfoStorage.getUserData()?.getInfo()

    fun getUserInfo(): UserInfo = userInfo ?: throw IllegalStateException("wallet not connected")

    val chainInfo: ChainInfo
        @JvmName("chainInfo") get() = ParticleNetwork.getChainInfo()

    fun getChainInfo(): ChainInfo = chainInfo

    fun isConnected(): Boolean = UserInfoStorage.getUserData() != null

    fun hasMasterPassword(): Boolean = UserInfoStorage.getUserData()?.hasSetMasterPassword() ?: false

    private fun errorOf(e: Throwable): ErrorInfo =
        if (e is ServerException) ErrorInfo(e.message, e.code) else ErrorInfo(e.message ?: "an error occurred", 10000)

    private fun start(context: Context, cls: Class<*>, fill: Intent.() -> Unit = {}) {
        context.startActivity(Intent(context, cls).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fill()
        })
    }

    // ------------------------------------------------------------------ log in

    /** Opens the login screen with the given type, prefilled account and offered login types. */
    fun connect(
        loginType: LoginType,
        account: String,
        supportLoginTypes: List<SupportLoginType>,
        prompt: LoginPrompt?,
        loginPageConfig: LoginPageConfig?,
        callback: AuthCoreServiceCallback<UserInfo>
    ) {
        LoginHolder.loginType = loginType
        LoginHolder.account = account
        LoginHolder.supportAuthTypeValues = supportLoginTypes
        LoginHolder.loginInfo = prompt
        LoginHolder.loginPageConfig = loginPageConfig
        LoginHolder.callback = callback
        start(ParticleNetwork.getContext(), AuthCoreLoginActivity::class.java)
    }

    fun connect(jwt: String, callback: AuthCoreServiceCallback<UserInfo>) {
        scope.launch {
            try {
                connectImpl(UserApiService.loginWithJwt(jwt), callback)
            } catch (e: Exception) {
                callback.failure(errorOf(e))
            }
        }
    }

    /** Logs in with an email or phone code (a code sent earlier by [sendCode]). */
    internal fun connect(req: LoginReq, callback: AuthCoreServiceCallback<UserInfo>) {
        scope.launch {
            try {
                connectImpl(UserApiService.login(req), callback)
            } catch (e: Exception) {
                callback.failure(errorOf(e))
            }
        }
    }

    internal fun connect(req: LoginReq, callback: VerifyCallback) {
        connect(req, object : AuthCoreServiceCallback<UserInfo> {
            override fun success(output: UserInfo) = callback.success()
            override fun failure(errMsg: ErrorInfo) = callback.failure(errMsg)
        })
    }

    /** Social login through the OAuth web screen. */
    fun connect(type: SocialLoginType, prompt: LoginPrompt?, callback: AuthCoreServiceCallback<UserInfo>) {
        scope.launch { thirdpartyLogin(type, prompt, callback) }
    }

    fun connect(type: SocialLoginType, prompt: LoginPrompt?, callback: ConnectCallback) {
        connect(type, prompt, object : AuthCoreServiceCallback<UserInfo> {
            override fun success(output: UserInfo) = callback.success()
            override fun failure(errMsg: ErrorInfo) = callback.failure(errMsg)
        })
    }

    /**
     * Finishes a login: creates the wallet of the current chain when it has none yet, or asks for
     * the master password when the wallets are locked with one this device doesn't hold.
     */
    internal fun connectImpl(userData: UserData, callback: AuthCoreServiceCallback<UserInfo>) {
        scope.launch {
            try {
                val locked = userData.hasSetMasterPassword() && userData.wallets.any {
                    it.encryptedType == WalletEncryptedType.MASTER_PASSWORD.value && !it.needCreate()
                } && PrefsHolder.get(userData.uuid + "LocalKey").isNullOrEmpty()
                if (locked) {
                    userData.setMasterPwdNeedRestore(true)
                    UserInfoStorage.saveUserData(userData)
                    recoverWallet(object : MasterPwdServiceCallback {
                        override fun success() = callback.success(userData.getInfo())
                        override fun failure(errMsg: ErrorInfo) {
                            UserInfoStorage.clearUserData()
                            callback.failure(errMsg)
                        }
                    })
                    return@launch
                }
                if (!WalletKeyManager.createCurrChainWallet(userData)) {
                    callback.failure(ErrorInfo("create wallet failed", 10000))
                    return@launch
                }
                callback.success(UserInfoStorage.getUserData()!!.getInfo())
            } catch (e: Exception) {
                callback.failure(errorOf(e))
            }
        }
    }

    fun disconnect(callback: AuthCoreServiceCallback<Unit>) {
        scope.launch {
            try {
                val userData = UserInfoStorage.getUserData()
                if (userData != null) {
                    UserApiService.logout(userData.uuid)
                }
                UserInfoStorage.clearUserData()
                callback.success(Unit)
            } catch (e: Exception) {
                callback.failure(errorOf(e))
            }
        }
    }

    // ------------------------------------------------------------------ verification code

    /** Sends a login code after the Cloudflare check; the result reaches [callback]. */
    fun sendCode(req: CodeReq, callback: Result1Callback) {
        pendingCodeReq = req
        sendCodeCallback = callback
        start(ParticleNetwork.getContext(), CloudflareActivity::class.java)
    }

    /** Called by the Cloudflare screen once its check passed: sends the pending code request. */
    fun sendCode(token: String) {
        val req = pendingCodeReq ?: return
        scope.launch {
            try {
                if (UserApiService.sendCode(req)) {
                    sendCodeCallback?.success()
                } else {
                    sendCodeCallback?.failure(ErrorInfo("send code failed", 10000))
                }
            } catch (e: Exception) {
                sendCodeCallback?.failure(errorOf(e))
            }
        }
    }

    fun sendCodeFailed(errorInfo: ErrorInfo) {
        sendCodeCallback?.failure(errorInfo)
    }

    // ------------------------------------------------------------------ master password

    fun setMasterPassword(callback: MasterPwdServiceCallback, setPwdSkipStep1: Boolean = false) {
        MasterPwdCallbackHolder.callback = callback
        start(ParticleNetwork.getContext(), MasterPwdActivity::class.java) {
            putExtra("type", MasterPwdType.SetPwd)
            putExtra("setPwdSkipStep1", setPwdSkipStep1)
        }
    }

    fun changeMasterPassword(callback: MasterPwdServiceCallback) {
        MasterPwdCallbackHolder.callback = callback
        start(ParticleNetwork.getContext(), MasterPwdActivity::class.java) {
            putExtra("type", MasterPwdType.SetPwd)
            putExtra("changePwd", true)
        }
    }

    /** Sets (or changes) the master password: every wallet is re-encrypted with it. */
    suspend fun changeMasterPassword(masterPassword: String?, userData: UserData?): Boolean {
        val data = userData ?: UserInfoStorage.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        return WalletKeyManager.setMasterPassword(data, masterPassword!!)
    }

    /** Opens the screen that asks for the master password to unlock the wallets on this device. */
    fun recoverWallet(callback: MasterPwdServiceCallback) {
        MasterPwdCallbackHolder.callback = callback
        start(ParticleNetwork.getContext(), MasterPwdActivity::class.java) {
            putExtra("type", MasterPwdType.RecoverPwd)
        }
    }

    /** Checks the master password against the stored wallets; false when it doesn't open them. */
    suspend fun recover(pwd: String): Boolean {
        val userData = UserInfoStorage.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        val ok = try {
            WalletKeyManager.verifyMasterPassword(userData, pwd)
        } catch (e: ServerException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (ok) {
            userData.setMasterPwdNeedRestore(false)
            UserInfoStorage.saveUserData(userData)
            WalletKeyManager.createCurrChainWallet(userData)
        }
        return ok
    }

    // ------------------------------------------------------------------ user info and payment password

    /**
     * Fetches the user from the server: a master password set elsewhere since this device stored
     * its keys gives MASTER_PASSWORD_CHANGED.
     */
    suspend fun syncUserInfo(): SyncUserInfoStatus {
        val local = UserInfoStorage.getUserData() ?: return SyncUserInfoStatus.USER_NOT_LOGIN
        val remote = UserApiService.api.getUserInfo(local.uuid)
        val changed = remote.wallets.any { r ->
            val l = local.wallets.firstOrNull { it.uuid == r.uuid }
            l != null && !r.encryptedKmsDataKey.isNullOrEmpty() && l.encryptedKmsDataKey != r.encryptedKmsDataKey
        }
        local.securityAccount = remote.securityAccount
        if (changed) {
            local.wallets = remote.wallets
            UserInfoStorage.saveUserData(local)
            return SyncUserInfoStatus.MASTER_PASSWORD_CHANGED
        }
        UserInfoStorage.saveUserData(local)
        return SyncUserInfoStatus.SUCCESS
    }

    /** Verifies the payment password hash with the server and returns the payment token. */
    suspend fun verifyPaymentPassword(paymentHash: String, faceId: Boolean): String? {
        val userData = UserInfoStorage.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        return UserApiService.api.verifyPaymentPassword(userData.uuid, mapOf("payment_password" to paymentHash)).paymentToken
    }

    fun openAccountAndSecurity(context: Context, callback: WebServiceCallback<WebOutput>? = null) {
        ServiceCallbacks.webServiceCallback = callback
        start(context, AccountActivity::class.java) { putExtra("path", WebPath.Security) }
    }

    /** Switches the chain; the wallet of the new chain is created when the user has none yet. */
    fun switchChain(chainInfo: ChainInfo, callback: ResultCallback) {
        scope.launch {
            val previous = ParticleNetwork.getChainInfo()
            try {
                ParticleNetwork.setChainInfo(chainInfo)
                val userData = UserInfoStorage.getUserData()
                if (userData == null || WalletKeyManager.createCurrChainWallet(userData)) {
                    callback.success()
                } else {
                    ParticleNetwork.setChainInfo(previous)
                    callback.failure()
                }
            } catch (e: Exception) {
                ParticleNetwork.setChainInfo(previous)
                callback.failure()
            }
        }
    }

    /** Drops the pending send-code request. */
    @JvmStatic
    fun a() {
        pendingCodeReq = null
    }
}
