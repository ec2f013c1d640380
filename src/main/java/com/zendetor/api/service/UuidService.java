package com.zendetor.api.service;

import com.zendetor.core.x3;

import java.util.UUID;

public abstract class UuidService {
    public static String generateAndBind(String value) {
        // Each call gets a new random UUID, even for equal values.
        String uuid = UUID.randomUUID().toString();
        x3.k(uuid, value);
        return uuid;
    }
}
