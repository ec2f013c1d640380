/*
 * Parcelable creator that rebuilds WalletSendParams from two strings and a serialized BigInteger,
 * and creates typed arrays of it.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.send.WalletSendParams;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;

public final class WalletSendParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the parcel is read as string, string, then
        // serializable; a value that is not a BigInteger makes the cast throw.
        return new WalletSendParams(parcel.readString(), parcel.readString(), (BigInteger) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given length holding only nulls.
        return new WalletSendParams[size];
    }
}
