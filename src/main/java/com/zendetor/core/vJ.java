package com.zendetor.core;

import com.google.gson.Gson;

/** The shared Gson (short name): {@code b()}; see {@link JsonUtils}. */
public final class vJ {
    private vJ() {
    }

    public static Gson b() {
        return JsonUtils.gson();
    }
}
