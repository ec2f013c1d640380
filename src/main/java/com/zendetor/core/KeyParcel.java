/*
 * Parcelable value pairing a key string with a map of string extras, compared by value over both
 * fields. writeToParcel writes the key, then the entry count, then each key and value in the map's
 * iteration order. CREATOR, a ParcelCreator built with 7, supplies the reading side.
 */
package com.zendetor.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KeyParcel implements Parcelable {
    public final String key;
    public final Map extras;

    public KeyParcel(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyParcel)) {
            return false;
        }
        KeyParcel keyParcel = (KeyParcel) other;
        return Intrinsics.areEqual(this.key, keyParcel.key) && Intrinsics.areEqual(this.extras, keyParcel.extras);
    }

    public final int hashCode() {
        // The key hash is multiplied by 31 and added to the map hash, so a key hash of 2 and a map
        // hash of 5 give 67.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        Map map = this.extras;
        dest.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values are cast to String, so a non-String entry throws ClassCastException
            // after the earlier fields are already written.
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            dest.writeString(key);
            dest.writeString(value);
        }
    }

    @Deprecated
    @JvmField
    @NotNull
    public static final Parcelable.Creator<KeyParcel> CREATOR = new ParcelCreator(7);
}
