/*
 * Receives a failed request's URL, response code, exception, body and headers.
 */
package com.zendetor.core;

import java.io.IOException;
import java.util.Map;

public interface FailureCallback {
    void onFailure(String url, int responseCode, IOException exception, byte[] requestBody, Map headers);
}
