package com.zendetor.core

import com.zendetor.auth.data.CognitoResult
import com.zendetor.auth.data.PaymentVerify
import com.zendetor.auth.data.SuccessResult
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.data.req.ThirdpartyAuthUrlReq
import com.zendetor.auth.data.req.ThirdpartyAuthUrlResp
import com.zendetor.auth.data.req.UpdateUserWalletsReq
import com.zendetor.base.model.CodeReq
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The sign-in service as UserApiService calls it.
 */
interface UserApi {
    @POST("code")
    suspend fun sendCode(@Body req: CodeReq): SuccessResult

    @POST("login")
    suspend fun login(@Body req: LoginReq): UserData

    @FormUrlEncoded
    @POST("login/thirdparty")
    suspend fun socialLogin(
        @Field("provider") provider: String,
        @Field("thirdparty_code") thirdpartyCode: String,
        @Field("nonce") nonce: String
    ): UserData

    @FormUrlEncoded
    @POST("login/thirdparty")
    suspend fun loginWithJwt(@Field("provider") provider: String, @Field("thirdparty_code") jwt: String): UserData

    @POST("thirdparty/auth-url")
    suspend fun getThirdpartyAuthUrl(@Body req: ThirdpartyAuthUrlReq): ThirdpartyAuthUrlResp

    @GET("cognito")
    suspend fun fetchCognitoResult(@Query("identity_id") identityId: String): CognitoResult

    @GET("users/{uuid}")
    suspend fun getUserInfo(@Path("uuid") uuid: String): UserData

    @PUT("users/{uuid}/wallets")
    suspend fun updateWallets(@Path("uuid") uuid: String, @Body req: UpdateUserWalletsReq): SuccessResult

    @POST("users/{uuid}/payment-password/verify")
    suspend fun verifyPaymentPassword(@Path("uuid") uuid: String, @Body body: Map<String, String>): PaymentVerify

    @POST("users/{uuid}/logout")
    suspend fun logout(@Path("uuid") uuid: String): SuccessResult
}
