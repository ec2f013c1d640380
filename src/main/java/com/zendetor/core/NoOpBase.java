/*
 * Abstract class with no members; subclasses gain only the type.
 */
package com.zendetor.core;

public abstract class NoOpBase {}
