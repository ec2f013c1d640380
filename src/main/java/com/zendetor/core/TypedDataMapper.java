/*
 * Turns a loader input into a DataFetcher. The integer type fixed at construction decides how the
 * input is cast and which fetcher is built. The Uri cases return null when their asset or scheme
 * check fails.
 */
package com.zendetor.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class TypedDataMapper implements DataMapper {
    public final int type;

    public TypedDataMapper(int type) {
        this.type = type;
    }

    @Override
    public final DataFetcher mapData(Object data, RequestContext requestContext) {
        // Types 0, 3 and the default read data as a Uri. Types 1, 2 and 4 wrap a Bitmap,
        // ByteBuffer or Drawable with codes 0, 1 and 2. Type 5 wraps a File. Any other value, for
        // example 7, falls to the default, and input of the wrong type throws ClassCastException.
        int i = this.type;
        switch (i) {
            case 0:
                Uri uri = (Uri) data;
                return !UriUtils.isAssetUri(uri) ? null : new UriFetcher(uri, requestContext, 0);
            case 1:
                return new InMemoryFetcher((Bitmap) data, requestContext, 0);
            case 2:
                return new InMemoryFetcher((ByteBuffer) data, requestContext, 1);
            case 3:
                Uri uri2 = (Uri) data;
                // For example, a Uri with scheme content yields a UriFetcher with code 1, while a
                // Uri with scheme file yields null.
                return !KtChecks.areEqual(uri2.getScheme(), "content") ? null : new UriFetcher(uri2, requestContext, 1);
            case 4:
                return new InMemoryFetcher((Drawable) data, requestContext, 2);
            case 5:
                return new LocalFileFetcher((File) data);
            default:
                Uri uri3 = (Uri) data;
                // A Uri with scheme android.resource yields a UriFetcher with code 2; any other
                // scheme yields null.
                return !KtChecks.areEqual(uri3.getScheme(), "android.resource") ? null : new UriFetcher(uri3, requestContext, 2);
        }
    }
}
