/*
 * Returns a fresh random UUID string; the argument serves only as the expression text for Kotlin's
 * not-null check.
 */
package com.zendetor.api.service;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public abstract class UuidService {
    public static String generateAndBind(String value) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, value);
        return uuid;
    }
}
