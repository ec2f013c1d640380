/*
 * Serializable snapshot of four configuration values that Java serialization turns into a
 * ResolvedConfig when it is read back.
 */
package com.zendetor.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.json.JSONException;

public final class SerializedConfig implements Serializable {
    public final String networkId;
    public final boolean isCheckpointsByDefault;
    public final boolean isDefaultNetworkParams;
    public final String initialPhrase;

    public SerializedConfig(String str, boolean z, boolean z2, String str2) {
        this.networkId = str;
        this.isCheckpointsByDefault = z;
        this.isDefaultNetworkParams = z2;
        this.initialPhrase = str2;
    }

    /**
     * Called by Java deserialization; the object returned replaces this one, so readers get a
     * ResolvedConfig built from the four stored values, and a JSONException from it propagates.
     */
    private final Object readResolve() throws JSONException, ObjectStreamException {
        Object companion = ResolvedConfig.Companion;
        return new ResolvedConfig(this.networkId, this.isCheckpointsByDefault, this.isDefaultNetworkParams, this.initialPhrase);
    }
}
