/*
 * Parcelable creator that rebuilds receive data from a single string read from the parcel and
 * allocates typed arrays of it.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.receive.ReceiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Exactly one string is read, so the parcel must hold that string at its current position.
        return new ReceiveData(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReceiveData[i];
    }
}
