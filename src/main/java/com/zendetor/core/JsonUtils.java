/*
 * Holds one Gson instance with default settings and routes every conversion through it, so all
 * callers serialise and parse the same way.
 */
package com.zendetor.core;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The SDK's shared Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static Gson gson() {
        return GSON;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * For generic targets such as a list of some class, whose element type a Class object cannot
     * carry.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
