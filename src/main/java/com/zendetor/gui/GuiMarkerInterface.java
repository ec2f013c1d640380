/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.zendetor.gui;

public interface GuiMarkerInterface {
}
