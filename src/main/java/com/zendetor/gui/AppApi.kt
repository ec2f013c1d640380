/*
 * Retrofit endpoints as suspend functions: the dapp list, and a user's simple info for an app uuid
 * path segment plus token query parameter.
 */
package com.zendetor.gui

import com.zendetor.base.model.SecurityAccountResp
import com.zendetor.gui.api.data.DAppsItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppApi {
    @GET("/dapps")
    suspend fun getDApps(): List<DAppsItem>?

    @GET("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getUserSimpleInfo(@Path("projectAppUuid") projectAppUuid: String, @Query("token") token: String): SecurityAccountResp?
}
