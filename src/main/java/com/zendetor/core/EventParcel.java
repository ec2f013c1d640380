/*
 * Converts analytics events to and from a plain object holding name, origin, timestamp and a
 * Bundle of parameters.
 */
package com.zendetor.core;

import android.os.Bundle;

public final class EventParcel {
    public String name;
    public String origin;
    public long timestamp;
    public Bundle params;

    public static EventParcel fromEvent(Event event) {
        String name = event.name;
        // The parameters are flattened to a Bundle here, so the parcel carries no EventParams
        // object.
        Bundle bundle = event.params.toBundle();
        EventParcel eventParcel = new EventParcel();
        eventParcel.name = name;
        eventParcel.origin = event.origin;
        eventParcel.params = bundle;
        eventParcel.timestamp = event.timestamp;
        return eventParcel;
    }

    public final Event toEvent() {
        // Wraps a new Bundle built from params, so the returned Event does not hold this parcel's
        // Bundle instance.
        return new Event(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    public final String toString() {
        String str = String.valueOf(this.params);
        return ToStringHelper.finish(new StringBuilder("origin=").append(this.origin).append(",name="), this.name, ",params=", str);
    }
}
