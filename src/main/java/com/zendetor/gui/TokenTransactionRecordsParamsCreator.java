/*
 * Parcelable creator that rebuilds TokenTransactionRecordsParams from a parcel holding one string,
 * and creates typed arrays of it.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams;
import kotlin.jvm.internal.Intrinsics;

public final class TokenTransactionRecordsParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one string, so the parcel must start with a single written string;
        // readString can yield null.
        return new TokenTransactionRecordsParams(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given length holding only nulls.
        return new TokenTransactionRecordsParams[size];
    }
}
