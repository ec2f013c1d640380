/*
 * Receives the outcome of a connect operation, either as a ConnectError or as a result string.
 */
package com.zendetor.gui;

import com.alvalix.common.model.ConnectError;

public interface ConnectResultCallback2 {
    void onError(ConnectError error);

    void onSuccess(String result);
}
