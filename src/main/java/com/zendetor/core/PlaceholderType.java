/*
 * Declares an empty final subclass of w3 with no added members or behavior.
 */
package com.zendetor.core;

public final class PlaceholderType extends w3 {}
