package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import com.zendetor.core.HttpClientConfig;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.OkHttpClientBuilder;
import com.zendetor.core.RetrofitConverterFactory;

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

        OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
        okHttpClientBuilder.config = config;
        return new RetrofitConverterFactory(okHttpClientBuilder);

    }
}
