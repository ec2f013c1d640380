/*
 * Defines measurement SDK feature flags in the group under the content URI for the
 * com.google.android.gms.measurement package, when the class is loaded.
 */
package com.zendetor.core;

import android.net.Uri;

public final class MeasurementFlags implements FlagSource {
    public static final SdkFlag sdkFlags;

    static {
        Uri uri = UriFactory.contentUriFor("com.google.android.gms.measurement");
        // A single builder creates all four flags, so they share this URI and the builder's
        // settings.
        FlagBuilder builder = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        builder.createBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        builder.createBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
        // Only this flag, which defaults to false, is kept in a field.
        sdkFlags = builder.createBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        builder.createLong(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
