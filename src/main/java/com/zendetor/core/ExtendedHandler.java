/*
 * Marker interface that adds no members to BaseHandler.
 */
package com.zendetor.core;

public interface ExtendedHandler extends BaseHandler {
}
