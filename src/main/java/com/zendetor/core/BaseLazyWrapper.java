/*
 * Adds no members of its own and only fixes LazyBase as the supertype.
 */
package com.zendetor.core;

public abstract class BaseLazyWrapper extends LazyBase {}
