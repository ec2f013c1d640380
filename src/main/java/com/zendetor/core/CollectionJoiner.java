/*
 * A grab bag of forwarding helpers. The three image methods are identical and all return
 * ImageTransformations.of(builder, view). The rest delegate to CollectionUtils or ToStringHelper,
 * or do plain string arithmetic.
 */
package com.zendetor.core;

import android.widget.ImageView;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/** Steps factored out of their callers: icon transformations, list copies, joins and hashes. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static ImageTransformations create(ImageRequestBuilder builder, ImageView view) {
        return ImageTransformations.of(builder, view);
    }

    public static ImageTransformations transformationFor(ImageRequestBuilder builder, ImageView view) {
        return ImageTransformations.of(builder, view);
    }

    public static ImageTransformations clipOutline(ImageRequestBuilder builder, ImageView view) {
        return ImageTransformations.of(builder, view);
    }

    public static <T> List<T> toImmutableList(Collection<? extends T> list) {
        return CollectionUtils.toImmutableList(list);
    }

    /**
     * This is plain concatenation, so a null side becomes "null".
     */
    public static String join(String first, String second) {
        return first + second;
    }

    /**
     * The arguments are reordered into ToStringHelper.combineHash(hash, multiplier, value), just
     * as combineHash does for any value.
     */
    public static int combineBigIntegerHash(BigInteger value, int hash, int multiplier) {
        return ToStringHelper.combineHash(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return ToStringHelper.combineHash(hash, multiplier, value);
    }

    /**
     * The length grows by the value's text length. For example, addedLength(3, 42) gives 5, and a
     * null value adds 4 for "null".
     */
    public static int addedLength(int length, Object value) {
        return length + String.valueOf(value).length();
    }
}
