/*
 * Declares an empty interface that types implement only to be recognised as this type.
 */
package com.zendetor.core;

public interface Marker {}
