/*
 * Builds one process-wide API service the first time the class is loaded, from the shared HTTP
 * client plus a basic-auth interceptor.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.interceptor.BasicAuthInterceptor;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.utils.NetworkUtil;
import okhttp3.OkHttpClient;

public abstract class ApiServiceHolder {
    public static final AppApi apiService;

    static {
        NetworkUtil util = NetworkUtil.INSTANCE;
        // shared client extended with the project's basic-auth credentials
        OkHttpClient.Builder builder = util.getOkHttpClient().newBuilder();
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // Every request through the derived client carries the project UUID and client ID, while
        // the shared client's own builder state is left unchanged.
        builder.addInterceptor(new BasicAuthInterceptor(network.getProjectUUID(), network.getProjectClientID()));
        apiService = (AppApi) util.getRetrofit("https://api.service.example", new OkHttpClient(builder)).create(AppApi.class);
    }
}
