/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.zendetor.core;

public abstract class BaseType {}
