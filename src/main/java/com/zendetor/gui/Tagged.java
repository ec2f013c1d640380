/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.zendetor.gui;

public interface Tagged {
}
