/*
 * Immutable holder for a swap token's address, name, logo and decimals, with equality, hashing and
 * text form over all four fields.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;

public final class SwapTokenInfo {

    public final String address;

    public final int decimals;

    public final Object logoURI;

    public final String name;

    public SwapTokenInfo(String address, String name, Object obj, int decimals) {
        this.address = address;
        this.name = name;
        this.logoURI = obj;
        this.decimals = decimals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapTokenInfo)) {
            return false;
        }
        SwapTokenInfo other = (SwapTokenInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so tokens with missing fields can still
        // match.
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoURI, other.logoURI)) {
            return false;
        }
        return this.decimals == other.decimals;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((address*31 + name)*31 + logo)*31 + decimals, with null hashing
        // to 0. For example, all three references null and decimals 6 give 6.
        return (((this.logoURI == null ? 0 : this.logoURI.hashCode()) + (((this.address == null ? 0 : this.address.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31)) * 31) + this.decimals;
    }

    @Override
    public final String toString() {
        // Gives text such as SwapTokenInfo(address=a, name=n, logoURI=null, decimals=6).
        StringBuilder append = new StringBuilder().append("SwapTokenInfo(address=").append(this.address).append(", name=").append(this.name).append(", logoURI=").append(this.logoURI).append(", decimals=");
        return append.append(this.decimals).append(')').toString();
    }
}
