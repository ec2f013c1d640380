/*
 * Wraps the sign-in service's HTTP API in suspend functions and keeps the locally stored user in
 * step with it. The Retrofit client is built once, on first use, with auth and common header
 * interceptors, plus body logging in debug mode. Calls that return user data save it through
 * UserInfoStorage before returning it. fetchCognitoResult attaches its result to the saved user if
 * one exists, and the other calls just report the response's success flag.
 */
package com.zendetor.core

import com.zendetor.auth.data.CognitoResult
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.data.req.SocialLoginReq
import com.zendetor.auth.data.req.UpdateUserWalletsReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.CodeReq
import com.zendetor.base.utils.NetworkUtil
import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object UserApiService {

    val api: UserApi = NetworkUtil.run {
        val builder = okHttpClient.newBuilder()
        // The auth header interceptor is added before the common one, so it runs first on each
        // request.
        builder.addInterceptor(AuthHeaderInterceptor(3))
        builder.addInterceptor(CommonHeaderInterceptor(1))

        if (ParticleNetwork.isDebug()) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(interceptor)
        }

        val retrofitClientFactory = builder.build()

        // The setting "auth.api.url" points the sign-in service at another host (a local stand-in).
        Retrofit.Builder().apply {
            baseUrl(System.getProperty("auth.api.url") ?: "https://api.wallet-sdk.example/")
                .client(retrofitClientFactory)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        }.build().create(UserApi::class.java)
    }
    suspend fun sendCode(req: CodeReq): Boolean {
        val result = api.sendCode(req)
        return result.success
    }

    suspend fun login(req: LoginReq): UserData {
        val userData = api.login(req)
        UserInfoStorage.saveUserData(userData)
        return userData
    }

    suspend fun fetchCognitoResult(): CognitoResult {
        // When no user is stored, the result is returned but not kept.
        val result = api.fetchCognitoResult("")
        val userData = UserInfoStorage.getUserData()
        userData?.let {
            it.cognitoResult = result
            UserInfoStorage.saveUserData(it)
        }
        return result
    }

    suspend fun socialLogin(req: SocialLoginReq): UserData {
        val userData =  api.socialLogin(req.provider, req.thirdpartyCode, req.nonce)

        UserInfoStorage.saveUserData(userData)

        return userData
    }

    suspend fun loginWithJwt(jwtToken: String): UserData {
        // Passes the fixed string "jwt" with the token, and the returned user replaces the stored
        // one.
        val userData = api.loginWithJwt("jwt", jwtToken)

        UserInfoStorage.saveUserData(userData)

        return userData
    }


    suspend fun logout(userId: String): Boolean {
        // Only the server's success flag is returned; the stored user data is left as is.
        val result = api.logout(userId)
        return result.success
    }

    suspend fun updateWallets(userId: String, req: UpdateUserWalletsReq): Boolean {

        val result =  api.updateWallets(userId, req)

        return result.success
    }

}
