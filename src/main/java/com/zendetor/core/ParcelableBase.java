/*
 * Parcelable base whose describeContents always returns 0, meaning the parcel carries no special
 * contents such as file descriptors.
 */
package com.zendetor.core;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    public final int describeContents () {
        return 0;
    }
}
