package com.zendetor.core;

import org.json.JSONObject;

/** Not declared in the first commit; written from its users (UrlAction), with only what they use. */
public interface ActionRequest {
    JSONObject getPayload();
}
