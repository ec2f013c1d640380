/*
 * Zero-argument function that builds a new OkHttp client on each call. The client's dispatcher has
 * its per-host request cap raised to the overall cap.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import okhttp3.Dispatcher;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

public final class SharedClientProvider extends Lambda implements Function0 {

    /**
     * One shared function instance; each invoke still returns a separate client and dispatcher.
     */
    public static final SharedClientProvider INSTANCE = new SharedClientProvider();

    public SharedClientProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Dispatcher config = new Dispatcher();
        // Requests per host are limited only by the overall request limit.
        config.setMaxRequestsPerHost(config.getMaxRequests());

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.dispatcher(config);
        return okHttpClientBuilder.build();

    }
}
