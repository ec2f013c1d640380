/*
 * An immutable value holding an address, a time value and a formatted form of the address, with
 * equality, hashing and text output that all cover these three fields.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.ToStringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecentAddress {
  public final long currTime;

  @NotNull
  public final String address;

  @NotNull
  public final String formatAddress;

  public RecentAddress(@NotNull String address, long currTime, @NotNull String formatAddress) {
    Intrinsics.checkNotNullParameter(address, "address");
    Intrinsics.checkNotNullParameter(formatAddress, "formatAddress");
    this.currTime = currTime;
    this.address = address;
    this.formatAddress = formatAddress;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) return true; 
    if (!(obj instanceof RecentAddress)) return false; 
    RecentAddress that = this;
    RecentAddress compare = (RecentAddress) obj;
    // All three fields must match, so two entries for the same address with different times are
    // unequal.
    if (that.currTime != compare.currTime) return false; 
    if (!Intrinsics.areEqual(that.address, compare.address)) return false; 
    if (!Intrinsics.areEqual(that.formatAddress, compare.formatAddress)) return false; 
    return true;
  }

  @Override
  public final int hashCode() {
    RecentAddress that = this;
    long time = that.currTime;
    // Folds the long into an int by XORing its high and low halves. For example, currTime
    // 4294967301 (2^32 + 5) gives 5 ^ 1 = 4, and times 31 that is 124, which combineHash then
    // mixes with the address.
    int hash = ToStringHelper.combineHash((int) (time ^ time >>> 32) * 31, 31, that.address);
    // Hashes the same fields that equals compares, so equal instances hash alike.
    return that.formatAddress.hashCode() + hash;
  }

  @Override
  @NotNull
  public final String toString() {
    RecentAddress that = this;
    // The prefix and the first two fields are appended here; formatAddress and the closing ')' are
    // handed to appendAndClose.
    return ToStringHelper.appendAndClose(new StringBuilder("RecentAddress(currTime=").append(that.currTime).append(", address=").append(that.address).append(", formatAddress="), that.formatAddress, ')');
  }
}
