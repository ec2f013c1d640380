package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import com.zendetor.core.HttpClientConfig;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

/**
 * Shared provider of the HTTP converter factory.
 */
public final class SharedClientProvider extends Lambda implements Function0 {

    public static final SharedClientProvider INSTANCE = new SharedClientProvider();

    public SharedClientProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new config and factory, so callers wanting one instance must cache
        // the result.
        HttpClientConfig config = new HttpClientConfig();
        synchronized (config) {
        }
        // The config is initialized before the builder receives it.
        config.initialize();

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.config = config;
        return new OkHttpClient(okHttpClientBuilder);

    }
}
