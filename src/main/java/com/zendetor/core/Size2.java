/*
 * Immutable pair of width and height dimensions with value equality, where ZERO holds the
 * undefined dimension on both axes.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

public final class Size2 {
    public static final Size2 ZERO = new Size2(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);
    public final IconUtils height;
    public final IconUtils width;

    public Size2(IconUtils width, IconUtils height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (Intrinsics.areEqual(this.width, size.width) && Intrinsics.areEqual(this.height, size.height)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier mix keeps hashes consistent with equals: equal widths and heights give
        // equal hashes.
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
