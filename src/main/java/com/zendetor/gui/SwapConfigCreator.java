/*
 * Rebuilds a SwapConfig by reading three strings from a parcel, in the same order they were
 * written. newArray returns a typed array of the requested size.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.swap.SwapConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SwapConfigCreator implements Parcelable.Creator<SwapConfig> {

    @Override
    public final SwapConfig createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SwapConfig(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final SwapConfig[] newArray(int i) {
        return new SwapConfig[i];
    }
}
