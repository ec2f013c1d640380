/*
 * Empty interface with no members; implementing it only tags a type.
 */
package com.zendetor.gui;

public interface Marker {}
