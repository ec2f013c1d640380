/*
 * Retrofit request-body converter. It writes a value through its Moshi JsonAdapter into an
 * in-memory okio Buffer and returns the bytes as a RequestBody with media type application/json;
 * charset=UTF-8. Any serialization failure, IOException included, propagates unchecked.
 */
package com.zendetor.core;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import okhttp3.MediaType;
import okio.Buffer;
import okio.ByteString;
import okhttp3.RequestBody;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class MoshiRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public MoshiRequestBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override // retrofit2.Converter
    public final Object convert(Object obj) {
        try {
            Buffer ng = new Buffer();
            JsonWriter writer = JsonWriter.of(ng);
            // The whole value is written before reading. size() then equals the full encoded
            // length, so readByteString drains the buffer completely.
            this.adapter.toJson(writer, obj);
            ByteString content = ng.readByteString(ng.size());
            Intrinsics.checkNotNullParameter(content, "content");
            return RequestBody.create(JSON_MEDIA_TYPE, content);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast means the caught throwable is thrown unchanged.
        throw (T) thrown;
    }
}
