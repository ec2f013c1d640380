/*
 * An OkHttp interceptor that first adds four project and device headers to each request, then
 * inspects only failed replies. When the error parser recognises a failed reply's body, the
 * response is closed and the parsed error is thrown. Any other reply passes through unchanged,
 * including an unsuccessful one whose body does not parse.
 */
package com.zendetor.core

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.DeviceUtils
import com.zendetor.mpc.utils.ServerErrorHandler
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the project's headers to every call, and turns a reply that carries an error
 * ({error_code, message}) into a ServerException.
 */
class CommonHeaderInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set under the same name, so caller-set values are
        // overwritten.
        val request = chain.request().newBuilder()
            .header("project_uuid", ParticleNetwork.getProjectUUID())
            .header("project_client_key", ParticleNetwork.getProjectClientID())
            .header("project_app_uuid", ParticleNetwork.getProjectAppUUID())
            .header("device_id", DeviceUtils.getDeviceId())
            .build()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            // peekBody reads up to 1 MiB without consuming the body, so a reply that passes on can
            // still be read.
            val body = response.peekBody(1024 * 1024).string()
            // The response is closed before throwing so that its connection is released.
            ServerErrorHandler.parse(body)?.let { response.close(); throw ServerErrorHandler.getException(it) }
        }
        return response
    }
}
