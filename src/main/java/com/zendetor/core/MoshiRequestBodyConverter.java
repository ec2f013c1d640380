package com.zendetor.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class MoshiRequestBodyConverter implements RequestBodyConverter {
    /**
     * Parsed once when the class loads and shared by every request body.
     */
    public static final r40 JSON_MEDIA_TYPE = Ny0.v("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public MoshiRequestBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override // com.zendetor.core.RequestBodyConverter
    public final Object convert(Object obj) {
        // Errors from the adapter, including IOException, leave through sneakyThrow without being
        // declared.
        try {
            // The JSON is written into ng and read back only after toJson finishes.
            Ng ng = new Ng();
            JsonWriter writer = JsonWriter.of(ng);
            this.adapter.toJson(writer, obj);
            ConnectAdapterHolder content = ng.b(ng.b);
            Intrinsics.l(content, "content");
            return new Cm0(JSON_MEDIA_TYPE, content);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type exists only so callers can write throw; this never returns.
        throw (T) thrown;
    }
}
