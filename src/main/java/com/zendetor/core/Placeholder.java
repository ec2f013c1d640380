/*
 * An empty final class with no fields or methods.
 */
package com.zendetor.core;

public final class Placeholder {
}
