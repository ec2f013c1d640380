/*
 * Holds analytics setup for one app: the application context, an optional install id, and values
 * copied from a ConfigParams object when one is given. Without params, collectionEnabled stays
 * true and every other copied field keeps its Java default of null or 0.
 */
package com.zendetor.core;

import android.content.Context;
import android.os.BaseBundle;

public final class AnalyticsSettings {

    public final Context appContext;
    public String apiKey;
    public String appId;
    public boolean collectionEnabled = true;
    public Boolean dataCollectionEnabled;
    public String projectId;
    public ConfigParams remoteConfig;
    public long timestamp;
    public String version;
    public final Long installId;

    public AnalyticsSettings(Context context, ConfigParams params, Long installId) {
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        // Only the application context is kept, not the context object passed in.
        this.appContext = applicationContext;
        this.installId = installId;
        if (params != null) {
            this.remoteConfig = params;
            this.apiKey = params.apiKey;
            this.projectId = params.projectId;
            this.appId = params.appId;
            this.collectionEnabled = params.collectionEnabled;
            this.timestamp = params.timestamp;
            this.version = params.version;
            BaseBundle baseBundle = params.extras;
            // dataCollectionEnabled stays null unless extras exist, and a missing key then reads
            // as true.
            if (baseBundle != null) {
                this.dataCollectionEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
