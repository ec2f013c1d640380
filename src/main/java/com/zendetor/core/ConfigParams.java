package com.zendetor.core;

import android.os.Bundle;

/** Not declared in the first commit; written from its users (AnalyticsSettings), with only what they use. */
public final class ConfigParams {
    public String apiKey;
    public String projectId;
    public String appId;
    public boolean collectionEnabled;
    public long timestamp;
    public String version;
    public Bundle extras;
}
