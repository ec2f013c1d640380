package com.zendetor.core;

import android.os.Bundle;

/** Not declared in the first commit; written from its users (EventParcel), with only what they use. */
public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(this.bundle);
    }
}
