/*
 * Abstract class with no members, used only as a shared supertype.
 */
package com.zendetor.core;

public abstract class BaseMarker {
}
