package com.zendetor.base.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points the SDK's service hosts at this machine: when the system property
 * "particle.hosts" holds a base URL (e.g. http://127.0.0.1:18545), every request to a host ending
 * in ".example" (or in the SDK's own particle.network / app-link.network domains) goes to that
 * address instead, keeping path and query; the original host travels
 * in the X-Original-Host header. Without the property requests are left as they are.
 */
class LocalHostsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
        if (base == null || !isServiceHost(request.url.host)) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(
            request.newBuilder().url(url).header("X-Original-Host", request.url.host).build()
        )
    }

    private fun isServiceHost(host: String): Boolean =
        host.endsWith(".example") || SERVICE_DOMAINS.any { host == it || host.endsWith(".$it") }

    companion object {
        const val PROPERTY = "particle.hosts"
        private val SERVICE_DOMAINS = listOf("particle.network", "app-link.network")
    }
}
