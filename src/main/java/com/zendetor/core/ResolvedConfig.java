package com.zendetor.core;

/** Not declared in the first commit; written from its users (SerializedConfig), with only what they use. */
public final class ResolvedConfig {
    public static final Object Companion = new Object();
    public final String networkId;
    public final boolean isCheckpointsByDefault;
    public final boolean isDefaultNetworkParams;
    public final String initialPhrase;

    public ResolvedConfig(String networkId, boolean isCheckpointsByDefault, boolean isDefaultNetworkParams, String initialPhrase) {
        this.networkId = networkId;
        this.isCheckpointsByDefault = isCheckpointsByDefault;
        this.isDefaultNetworkParams = isDefaultNetworkParams;
        this.initialPhrase = initialPhrase;
    }
}
