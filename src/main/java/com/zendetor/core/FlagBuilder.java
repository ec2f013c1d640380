/*
 * Holds the shared settings for a group of SDK flags and creates boolean and long flags from them.
 * Each created SdkFlag keeps a reference to this builder, so it can read the settings later.
 */
package com.zendetor.core;

import android.net.Uri;

/** Not declared in the first commit; written from its users (MeasurementFlags, ConsentFlags), with only what they use. */
public final class FlagBuilder {
    /**
     * These settings are only stored here. This class itself reads only phenotypePrefix; the other
     * fields are available to the flags through their builder reference.
     */
    public final String sharedPrefsName;
    public final Uri contentProviderUri;
    public final String gservicesPrefix;
    public final String phenotypePrefix;
    public final boolean skipGservices;
    public final boolean preferGservices;
    public final boolean disableBypassPhenotypeForDebug;
    public final boolean autoStringifyBooleans;
    public final Object valueTransform;

    public FlagBuilder(String sharedPrefsName, Uri contentProviderUri, String gservicesPrefix, String phenotypePrefix, boolean skipGservices, boolean preferGservices, boolean disableBypassPhenotypeForDebug, boolean autoStringifyBooleans, Object valueTransform) {
        this.sharedPrefsName = sharedPrefsName;
        this.contentProviderUri = contentProviderUri;
        this.gservicesPrefix = gservicesPrefix;
        this.phenotypePrefix = phenotypePrefix;
        this.skipGservices = skipGservices;
        this.preferGservices = preferGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
        this.autoStringifyBooleans = autoStringifyBooleans;
        this.valueTransform = valueTransform;
    }

    public SdkFlag createBoolean(String name, boolean defaultValue) {
        // The flag's name is phenotypePrefix followed by the given name, with no separator. For
        // example, a prefix "p_" and the name "x" give "p_x". gservicesPrefix is not applied here.
        return new SdkFlag(this, this.phenotypePrefix + name, defaultValue);
    }

    /**
     * Unlike createBoolean, the default value comes before the name. The name is built the same
     * way, and the default is passed to SdkFlag as a long.
     */
    public SdkFlag createLong(long defaultValue, String name) {
        return new SdkFlag(this, this.phenotypePrefix + name, defaultValue);
    }
}
