package com.zendetor.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.Map;

/** Not declared in the first commit; written from its users (KeyParcel), with only what they use. */
public final class ParcelCreator implements Parcelable.Creator<KeyParcel> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public KeyParcel createFromParcel(Parcel source) {
        // The reverse of KeyParcel.writeToParcel: key, entry count, then key/value strings.
        String key = source.readString();
        int size = source.readInt();
        Map<String, String> extras = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            extras.put(source.readString(), source.readString());
        }
        return new KeyParcel(key, extras);
    }

    @Override
    public KeyParcel[] newArray(int size) {
        return new KeyParcel[size];
    }
}
