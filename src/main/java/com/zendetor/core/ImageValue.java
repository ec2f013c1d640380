/*
 * Immutable pair of a Bitmap and an extras map, compared by value: two instances are equal when
 * both fields are equal, with nulls allowed through Intrinsics.areEqual.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.Map;

public final class ImageValue {
    public final Bitmap bitmap;

    public final Map extras;

    public ImageValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageValue)) {
            return false;
        }
        ImageValue value = (ImageValue) obj;
        return Intrinsics.areEqual(bitmap, value.bitmap) && Intrinsics.areEqual(extras, value.extras);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so they must be non-null; the result is 31
        // times the bitmap hash plus the extras hash.
        return (bitmap.hashCode() * 31) + extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + bitmap + ", extras=" + extras + ')';
    }
}
