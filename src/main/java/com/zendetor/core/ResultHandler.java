/*
 * Callback with one method that receives a RefreshEvent.
 */
package com.zendetor.core;

public interface ResultHandler {
    void handle(RefreshEvent event);
}
