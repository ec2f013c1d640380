/*
 * Declares an empty abstract class with no fields or methods, for subclasses to extend.
 */
package com.zendetor.core;

public abstract class AbstractMarker {}
