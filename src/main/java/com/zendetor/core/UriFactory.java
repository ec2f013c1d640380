package com.zendetor.core;

import android.net.Uri;

/** Not declared in the first commit; written from its users (MeasurementFlags, ConsentFlags), with only what they use. */
public final class UriFactory {
    private UriFactory() {
    }

    /** The flag provider's content address for one package. */
    public static Uri contentUriFor(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
