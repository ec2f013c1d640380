/*
 * Defines measurement consent flags bound to the measurement content URI, once, when the class
 * loads.
 */
package com.zendetor.core;

import android.net.Uri;

public final class ConsentFlags implements Tag {
    public static final SdkFlag consentFlags;

    static {
        Uri uri = UriFactory.contentUriFor("com.google.android.gms.measurement");
        FlagBuilder factory = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        // The boolean flags are created and their results discarded; only the long flag, with
        // default 203600, is kept in consentFlags.
        factory.createBoolean("measurement.client.consent_state_v1", true);
        factory.createBoolean("measurement.client.3p_consent_state_v1", true);
        factory.createBoolean("measurement.service.consent_state_v1_W36", true);
        consentFlags = factory.createLong(203600L, "measurement.service.storage_consent_support_version");
    }
}
