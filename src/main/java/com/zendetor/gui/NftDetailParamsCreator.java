/*
 * Parcelable creator that rebuilds NftDetailParams from three strings read in order, and makes
 * typed arrays of it.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.nft_detail.NftDetailParams;

public final class NftDetailParamsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Arguments evaluate left to right, so the constructor gets the strings in the order they
      // were written to the parcel.
      return new NftDetailParams(parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new NftDetailParams[size];
   }
}
