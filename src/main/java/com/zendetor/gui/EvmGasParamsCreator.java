/*
 * Rebuilds EvmGasParams from a Parcel. It reads, in a fixed order, a gas result, an int, a double,
 * a fee-mode name, a gas info and a final int. The order must match the order the parcel was
 * written in, or every later value is misread.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import com.zendetor.core.NullChecks;

public final class EvmGasParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NullChecks.checkNotNullParameter(parcel, "parcel");
        // Uses the EvmGasParams class loader to resolve the nested parcelable types.
        EvmGasResult evmGasResult = (EvmGasResult) parcel.readParcelable(EvmGasParams.class.getClassLoader());
        int readInt = parcel.readInt();
        double readDouble = parcel.readDouble();
        // valueOf throws IllegalArgumentException for a name that is not a GasFeeMode constant,
        // and NullPointerException if the string is null.
        GasFeeMode gasFeeMode = GasFeeMode.valueOf(parcel.readString());
        // Java evaluates arguments left to right, so the gas info is read before the final int,
        // which keeps the read order the same as the list above.
        return new EvmGasParams(evmGasResult, readInt, readDouble, gasFeeMode, (EvmGasInfo) parcel.readParcelable(EvmGasParams.class.getClassLoader()), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new EvmGasParams[size];
    }
}
