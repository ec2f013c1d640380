/*
 * Marker interface that adds no members to BaseExtension.
 */
package com.zendetor.core;

public interface Extension extends BaseExtension {
}
